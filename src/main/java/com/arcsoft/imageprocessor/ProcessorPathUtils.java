/*
 * Builds and parses the file paths used for image and video processing on external storage. Folder
 * getters chain from the external storage root down to DCIM, an app folder and its src_img,
 * res_img and dump subfolders, and GetFileSavePath joins one of these with an underscore-separated
 * name holding prefix, index and WIDTHXHEIGHT size. GetFileInfoByName reverses that step: it tries
 * five name patterns and then an extension-only fallback in a fixed order, filling a
 * ProcessorFileInfo from the name or, for some formats, from EXIF or video metadata. Two tables
 * convert extension strings and numeric format codes in both directions, and the sorting and
 * grouping helpers compare the same underscore-separated parts.
 */
package com.arcsoft.imageprocessor;

import android.graphics.Point;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.os.Environment;

import com.arcsoft.framework.AISFLog;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Holds no fields; every method is static and works only on its arguments, the storage root and
 * the files it reads.
 */
public class ProcessorPathUtils {  
	/**
	 * Creates the five folders in parent-first order, because File.mkdir makes only the last path
	 * element and fails when its parent is missing; reordering the steps would leave deeper
	 * folders uncreated. The boolean from mkdir is ignored, so a failed creation is silent and
	 * only shows up when something is later written there. Folders that already exist are left as
	 * they are.
	 */
	public static void CreateRelatedFolders(String strAppName){
		File _fileFold = null;
		
		// 1. create folder of "DCIM"
        _fileFold = new File(GetDCIMFolder());
        if (!_fileFold.exists()) {
        	_fileFold.mkdir();
          }
        
        // 2. create folder of "DCIM/AppName"
        _fileFold = new File(GetAppFolderUnderDCIM(strAppName));
        if (!_fileFold.exists()) {
        	_fileFold.mkdir();
          }
                
        // 3. create folder of "src_img" under "DCIM/AppName"
        _fileFold = new File(GetSrcFolderUnderApp(strAppName));
        if (!_fileFold.exists()) {
        	_fileFold.mkdir();
          }
        
        // 4. create folder of "res_img" under "DCIM/AppName"
        _fileFold = new File(GetResultFolderUnderApp(strAppName));
        if (!_fileFold.exists()) {
        	_fileFold.mkdir();
          }
        
        // 5. create folder of "dump" under "DCIM/AppName"        
        _fileFold = new File(GetDumpFolderUnderApp(strAppName));
        if (!_fileFold.exists()) {
        	_fileFold.mkdir();
        	}        
	}

	public static String GetSDCardFolder()
	{
		// Root path as the platform gives it, with no trailing separator; the getters below add
		// "/" themselves.
		String sdFolder = Environment.getExternalStorageDirectory().getPath();		
		return sdFolder;
	}
	
    public static String GetDCIMFolder()
    {
    	// Every folder getter returns a path ending in "/", so callers append a bare file name
    	// without adding a separator.
    	return new StringBuilder().append(GetSDCardFolder()).append("/DCIM/").toString();
    }
                    	 
    public static String GetAppFolderUnderDCIM(String strAppName)
    {
    	// strAppName is used verbatim as one path element between the DCIM folder and the trailing
    	// "/".
    	return new StringBuilder().append(GetDCIMFolder()).append(strAppName).append("/").toString();
    }
       
    public static String GetSrcFolderUnderApp(String strAppName)
    {
    	// GetFileSavePath picks this folder when bIsSrcFolder is true and the res_img folder
    	// otherwise.
    	return new StringBuilder().append(GetAppFolderUnderDCIM(strAppName)).append("src_img/").toString();
    }
    
    public static String GetResultFolderUnderApp(String strAppName)
    {
    	return new StringBuilder().append(GetAppFolderUnderDCIM(strAppName)).append("res_img/").toString();
    }
    
    public static String GetDumpFolderUnderApp(String strAppName)
    {
    	return new StringBuilder().append(GetAppFolderUnderDCIM(strAppName)).append("dump/").toString();
    } 
    
    public static String GetTimeStamp()
    {
    	// Milliseconds since the epoch as a decimal string, so it is all digits and fits the
    	// digit-only parts that the name patterns below expect.
    	return (Long.valueOf(System.currentTimeMillis())).toString();
    }
    
    public static String GetImageSavePath(String strAppName, String strPrefix, int nIndex, int nWidth, int nHeight, boolean bIsSrcFolder,String strSuffix, String strExtent)
    {
    	// Same as GetFileSavePath with the flag fixed to "IMG".
    	return GetFileSavePath(strAppName, "IMG", strPrefix, nIndex, nWidth, nHeight, bIsSrcFolder,strSuffix, strExtent);
    }
    
    public static String GetVideoSavePath(String strAppName, String strPrefix, int nIndex, int nWidth, int nHeight, boolean bIsSrcFolder,String strSuffix, String strExtent)
    {
    	// Same as GetFileSavePath with the flag fixed to "VID".
    	return GetFileSavePath(strAppName, "VID",strPrefix, nIndex, nWidth, nHeight, bIsSrcFolder,strSuffix, strExtent);    	
    }
    
    /**
     * Name layout is flag_prefix_index_WIDTHXHEIGHT[_suffix] followed by strExtent with no
     * separator, so strExtent must carry its own dot. Example: ("Demo", "IMG", "1700", 0, 640,
     * 480, true, null, ".NV21") gives <root>/DCIM/Demo/src_img/IMG_1700_0_640X480.NV21, a name
     * that _Matches1 accepts and _GetFileInfoByName1 splits back into group IMG_1700, index 0 and
     * 640 by 480.
     */
    public static String GetFileSavePath(String strAppName, String strFlag, String strPrefix, int nIndex, int nWidth, int nHeight, boolean bIsSrcFolder,String strSuffix, String strExtent)
    {    	
    	// A null strFlag drops the flag and its underscore and a null strSuffix drops the suffix
    	// part, while a null strPrefix or strExtent is appended by StringBuilder as the text
    	// "null".
    	String strImgFileName = ((strFlag == null) ? new StringBuilder() : new StringBuilder().append(strFlag).append("_")).append(strPrefix).append("_").append(nIndex).append("_").append(nWidth).append("X").append(nHeight).append(strSuffix==null?"":"_"+strSuffix).append(strExtent).toString();
    		
    	return bIsSrcFolder? new StringBuilder().append(GetSrcFolderUnderApp(strAppName)).append(strImgFileName).toString() : new StringBuilder().append(GetResultFolderUnderApp(strAppName)).append(strImgFileName).toString();
    }    
       
    /**
     * Maps an extension to a numeric format code; the leading dot is optional and each letter
     * matches in either case, so ".jpg", "JPEG" and ".Jpg" all give 256. String.matches needs the
     * whole string to match, so ".gray16" only hits the GRAY16 branch and never the GRAY one, and
     * the branch order has no effect on the result. Null, empty or unlisted extensions all return
     * 0.
     */
    public static int GetAISFormatByFileExt(String strExt)
    {
    	int retAISImageFormat = 0;
    	if((strExt != null) && (strExt.length() > 0))
    	{    		
    		if(strExt.matches("[\\.]?[iI]420"))
    		{
    			retAISImageFormat = 3;
    		}
    		else if(strExt.matches("[\\.]?[yY][vV]12"))
    		{
    			retAISImageFormat = 4;
    		}
    		else if(strExt.matches("[\\.]?[nN][vV]21"))
    		{
    			retAISImageFormat = 1;
    		}
    		else if(strExt.matches("[\\.]?[nN][vV]12"))
    		{
    			retAISImageFormat = 2;
    		}    		
    		else if(strExt.matches("[\\.]?[yY][uU][yY][vV]"))
    		{
    			retAISImageFormat = 5;
    		}
    		else if(strExt.matches("[\\.]?[iI]444"))
    		{
    			retAISImageFormat = 8;
    		}
    		else if(strExt.matches("[\\.]?[jJ][pP][eE][gG]") || strExt.matches("[\\.]?[jJ][pP][gG]"))
    		{
    			retAISImageFormat = 256;
    		}
    		else if(strExt.matches("[\\.]?[pP][nN][gG]") )
    		{
    			retAISImageFormat = 257;
    		}
    		else if(strExt.matches("[\\.]?[aA][rR][gG][bB]") )
    		{
    			retAISImageFormat = 129;
    		}
    		else if(strExt.matches("[\\.]?[bB][gG][rR][aA]") )
    		{
    			retAISImageFormat = 128;
    		}
    		else if(strExt.matches("[\\.]?[bB][gG][rR]") )
    		{
    			retAISImageFormat = 130;
    		}
    		else if(strExt.matches("[\\.]?[rR][gG][bB]") )
    		{
    			retAISImageFormat = 131;
    		}
    		else if(strExt.matches("[\\.]?[gG][rR][aA][yY]") )
    		{
    			retAISImageFormat = 134;
    		}    		
    		else if(strExt.matches("[\\.]?[gG][rR][aA][yY]16") )
    		{
    			retAISImageFormat = 135;
    		}       	
           	else if(strExt.matches("[\\.]?[rR][aA][wW]10[rR][gG][gG][bB]10") )
        	{
        	    retAISImageFormat = 136;
        	}
	        else if(strExt.matches("[\\.]?[rR][aA][wW]10[gG][rR][bB][gG]10") )
	        {
	            retAISImageFormat = 137;
	        }
	        else if(strExt.matches("[\\.]?[rR][aA][wW]10[gG][bB][rR][gG]10") )
	        {
	            retAISImageFormat = 138;
	        } 
	        else if(strExt.matches("[\\.]?[rR][aA][wW]10[bB][gG][gG][rR]10") )
	        {
	            retAISImageFormat = 139;
	        } 
	        else if(strExt.matches("[\\.]?[rR][aA][wW]12[rR][gG][gG][bB]12") )
        	{
        	    retAISImageFormat = 140;
        	}
        	else if(strExt.matches("[\\.]?[rR][aA][wW]12[gG][rR][bB][gG]12") )
        	{
        	    retAISImageFormat = 141;
        	}
        	else if(strExt.matches("[\\.]?[rR][aA][wW]12[gG][bB][rR][gG]12") )
        	{
        	    retAISImageFormat = 142;
        	} 
        	else if(strExt.matches("[\\.]?[rR][aA][wW]12[bB][gG][gG][rR]12") )
        	{
        	    retAISImageFormat = 143;
        	} 
           	else if(strExt.matches("[\\.]?[rR][aA][wW]10[rR][gG][gG][bB]16") )
        	{
        	    retAISImageFormat = 144;
        	}
	        else if(strExt.matches("[\\.]?[rR][aA][wW]10[gG][rR][bB][gG]16") )
	        {
	            retAISImageFormat = 145;
	        }
	        else if(strExt.matches("[\\.]?[rR][aA][wW]10[gG][bB][rR][gG]16") )
	        {
	            retAISImageFormat = 146;
	        } 
	        else if(strExt.matches("[\\.]?[rR][aA][wW]10[bB][gG][gG][rR]16") )
	        {
	            retAISImageFormat = 147;
	        } 
    		else if(strExt.matches("[\\.]?[mM][pP][4]") )
    		{
    			retAISImageFormat = 268435457;
    		}
    		else if(strExt.matches("[\\.]?[aA][vV][iI]") )
    		{
    			retAISImageFormat = 268435458;
    		}
    	}
    	else
    	{
    		retAISImageFormat = 0;
    	}
    	return retAISImageFormat;
    }
    
    public static String GetFileExtByAISFormat(int nAISFFormat)
    {
    	// Inverse of GetAISFormatByFileExt; codes not listed yield ".Unknown". Extensions come
    	// back upper-case with a dot, and 256 always as ".JPEG", so a round trip of ".jpg" gives
    	// ".JPEG", while ".Unknown" maps back to 0.
    	String retExt = ".Unknown";    	
    	switch(nAISFFormat)
    	{
    		case 3:
    			retExt = ".I420";
    			break;
    		case 4:
    			retExt = ".YV12";
    			break;
    		case 1:
    			retExt = ".NV21";
    			break;
    		case 2:
    			retExt = ".NV12";
    			break;
    		case 5:
    			retExt = ".YUYV";
    			break;
    		case 8:
    			retExt = ".I444";
    			break;    		
    		case 256:
    			retExt = ".JPEG";
    			break;
    		case 257:
    			retExt = ".PNG";
    			break;    		
    		case 129:
    			retExt = ".ARGB";
    			break;
    		case 128:
    			retExt = ".BGRA";
    			break;
    		case 130:
    			retExt = ".BGR";
    			break;
    		case 131:
    			retExt = ".RGB";
    			break;    		
    		case 134:
    			retExt = ".GRAY";
    			break;
    		case 135:
    			retExt = ".GRAY16";
    			break;
           	case 136:
            	retExt = ".RAW10RGGB10";
            	break;
            case 137:
                retExt = ".RAW10GRBG10";
                break;
            case 138:
                retExt = ".RAW10GBRG10";
                break;  
            case 139:
                retExt = ".RAW10BGGR10";
                break;
            case 140:
            	retExt = ".RAW12RGGB12";
            	break;
            case 141:
                retExt = ".RAW12GRBG12";
                break;
            case 142:
                retExt = ".RAW12GBRG12";
                break;  
            case 143:
                retExt = ".RAW12BGGR12";
                break;
           	case 144:
            	retExt = ".RAW10RGGB16";
            	break;
            case 145:
                retExt = ".RAW10GRBG16";
                break;
            case 146:
                retExt = ".RAW10GBRG16";
                break;  
            case 147:
                retExt = ".RAW10BGGR16";
                break;                	 
    		case 268435457:        			
    			retExt = ".MP4";
    			break;
    		case 268435458:
    			retExt = ".AVI";
    			break;    		    		
    		default:
    			break;    	
    	}    	
    	return retExt;
    }
    
    /**
     * True only for the codes of the jpg/jpeg, png, mp4 and avi extensions; the I420, YV12, NV21
     * and NV12 codes fall through with false, as does every other code, including 0 for an unknown
     * extension.
     */
    private static boolean needDecoderByFileExt(String strExt){
    	boolean needDecoder = false;
    	
    	int retAISImageFormat = GetAISFormatByFileExt(strExt);
    	
    	switch(retAISImageFormat)
    	{
    	case 3:
        case 4:
        case 1:
        case 2:
		{
			break;
		}    		    		
		case 256:
		case 257:
		case 268435457:
		case 268435458:
		{
			needDecoder = true;
			break;
		}
		default:
		{
			break;
		}
    	}
    	
    	AISFLog.e("PathUtils","needDecoderByFileExt needDecoder:"+needDecoder);
    	return needDecoder;
    }
    
    /**
     * Two names are one group when they split into the same number of underscore parts and every
     * part is equal, except that the third part (index 2) may differ when both are all digits.
     * Example: "IMG_1700_0_640X480.NV21" and "IMG_1700_3_640X480.NV21" are one group, but names
     * differing in size or extension are not, since the last part includes the extension. The
     * whole string is split, so underscores in a folder path shift the part positions. Null on
     * either side gives false.
     */
    public static boolean isOneGroup(String file1, String file2){
        boolean result =false;
        if(file1 != null && file2 != null){
            String[] temp1 = file1.split("_");
            String[] temp2 = file2.split("_");
            if(temp1 !=null && temp2 != null && temp1.length ==temp2.length){
                int index=0 ;
                while(index< temp1.length){
                    if(temp1[index].compareTo(temp2[index]) !=0){
                        if(index == 2 && temp1[index].matches("\\d+") && temp2[index].matches("\\d+"))
                        {
                            // a differing numeric index part still belongs to the same group
                        }
                        else{
                            return result;
                        }
                    }
                    index++;
                }
                if(index == temp1.length){
                    result =true;
                }
            }
        }
        return result;
    }
    
    /**
     * Sorts list in place, part by part on the "_" split: the first differing part decides,
     * numerically through BigInteger when both parts are all digits, so digit runs of any length
     * compare without overflow, and lexically otherwise. Example: "IMG_1700_9_640X480" sorts
     * before "IMG_1700_10_640X480" because 9 < 10, where plain string order would put the "10"
     * name first.
     */
    public static void fixFileSort(List<String> list)
    {
         // The raw Comparator casts each element to String before splitting.
         Collections.sort(list,new Comparator() {
             @Override
             public int compare(Object lhs, Object rhs) {
                 String[] lista= ((String)lhs).split("_");
                 String[] listb= ((String)rhs).split("_");
                 
                 int len = Math.min(lista.length, listb.length);
                 if(len >0)
                 {
                     for(int i=0; i< len; i++){
                    	 if(lista[i].compareTo(listb[i]) !=0){
                    		 String value_a = lista[i];
                    		 String value_b = listb[i];
                    		 // Parts such as "01" and "1" differ as strings but are equal as
                    		 // numbers; the comparator then returns 0 at once without looking at
                    		 // later parts, so "A_01_5" and "A_1_2" tie and the stable
                    		 // Collections.sort keeps their input order.
                    		 if(value_a.matches("\\d+") && value_b.matches("\\d+")){
                    			 BigInteger big_a = new BigInteger(value_a);
                    			 BigInteger big_b= new BigInteger(value_b);
                    			 return big_a.compareTo(big_b); 
                    		 }else{
                    			 // Non-numeric parts use String.compareTo, which is
                    			 // case-sensitive, so upper-case letters sort before lower-case
                    			 // ones.
                    			 return lista[i].compareTo(listb[i]); 
                    		 }
                    	 }   
                     }
                 }
                                  
                 // When all shared parts match, the name with fewer parts sorts first; equal
                 // counts give 0.
                 return lista.length - listb.length; 
             }
         });
    }
	
    /**
     * True when any of the six checks accepts the name, in the same order GetFileInfoByName tries
     * its parsers. A true result does not promise a non-null file info, since the parsers apply
     * further checks after matching, such as the size part splitting into exactly two numbers.
     */
    public static boolean Matches(String strImgFileName)
    {
    	return _Matches1(strImgFileName) || _Matches2(strImgFileName) || _Matches3(strImgFileName) ||_Matches4(strImgFileName) || _Matches5(strImgFileName) || _MatchesExt(strImgFileName);
    }
    
    /**
     * Extension-only check: accepts any name whose text from the last dot on maps to a code that
     * needDecoderByFileExt flags, such as "clip.mp4" or "photo.PNG", whatever the base name is.
     */
    private static boolean _MatchesExt(String strImgFileName)
    {
        boolean bMatch = false;
        if (strImgFileName != null)
        {        
            int extStart = strImgFileName.lastIndexOf(".");
            if(extStart != -1)
            {    
                String strExt = strImgFileName.substring(extStart,strImgFileName.length());
                if(strExt != null && strExt.length() !=0)
                {
                    AISFLog.d("PathUtils","Matches file ext ="+strExt);
                    bMatch = needDecoderByFileExt(strExt);
                }
            }
        }
        
        return bMatch;
    }
    
           
	/**
	 * Name pattern: a word prefix, which may hold underscores since \w includes them, then three
	 * underscore-led digit runs, the last followed by x or X and more digits, then optional word
	 * characters. "IMG_1700_0_640X480_SUF.NV21" matches; "IMG_PFX_0_640X480.NV21" does not,
	 * because only two digit runs precede the X.
	 */
	private static boolean _Matches1(String strImgFileName)
    {
    	boolean bMatch = false;
    	if (strImgFileName != null)
		{		
			// The base name lies between the last "/" and the last "."; with no "/", lastIndexOf
			// gives -1 and start+1 is 0, so a bare file name works too.
			int start = strImgFileName.lastIndexOf("/");    		
			int extStart = strImgFileName.lastIndexOf(".");
			if(extStart != -1)
			{	
				String strName = strImgFileName.substring(start+1,extStart);
				if(strName != null && strName.length() !=0)
				{
					AISFLog.d("PathUtils","Matches filename ="+strName);
					bMatch = strName.matches("[\\w]+_\\d+_\\d+_\\d+[xX]\\d+[\\w]*");
				}
			}
    	}
    	
    	return bMatch;
    }

	/**
	 * Like _Matches1 without the word prefix: digits_digits_WIDTHxHEIGHT then optional word
	 * characters, as in "1700_0_640x480.NV21".
	 */
	private static boolean _Matches2(String strImgFileName)
    {
    	boolean bMatch = false;
    	if (strImgFileName != null)
		{		
			int start = strImgFileName.lastIndexOf("/");    		
			int extStart = strImgFileName.lastIndexOf(".");
			if(extStart != -1)
			{	
				String strName = strImgFileName.substring(start+1,extStart);
				if(strName != null && strName.length() !=0)
				{
					AISFLog.d("PathUtils","Matches filename ="+strName);
					bMatch = strName.matches("\\d+_\\d+_\\d+[xX]\\d+[\\w]*");
				}
			}
    	}
    	
    	return bMatch;
    }
	
	/**
	 * Accepts only extensions that map to 256 (jpg or jpeg) and needs no size part: a word prefix,
	 * two underscore-led digit runs and optional word characters, as in "IMG_1700_0.jpg".
	 * "IMG_1700_0_640X480.jpg" also matches here, but GetFileInfoByName tries the _Matches1 parser
	 * first.
	 */
	public static boolean _Matches3(String strImgFileName)
    {
    	boolean bMatch = false;
    	if (strImgFileName != null)
		{		
			int start = strImgFileName.lastIndexOf("/");    		
			int extStart = strImgFileName.lastIndexOf(".");
			if(extStart != -1)
			{	
				String strName = strImgFileName.substring(start+1,extStart);
				if(strName != null && strName.length() !=0)
				{
					AISFLog.d("PathUtils","Matches filename ="+strName);					
					String strExt = strImgFileName.substring(extStart,strImgFileName.length());
					if(strExt != null && strExt.length() !=0)
					{
						int iAISFormat = GetAISFormatByFileExt(strExt);
						 if(256 == iAISFormat)
						 {
							 bMatch = strName.matches("[\\w]+_\\d+_\\d+[\\w]*");
						 }   
					}
				}
			}
    	}
    	return bMatch;
    }
	
	/**
	 * Same jpg/jpeg gate as _Matches3; the name is digits_digits with optional word characters
	 * after, as in "1700_0.jpeg".
	 */
	public static boolean _Matches4(String strImgFileName)
    {
    	boolean bMatch = false;
    	if (strImgFileName != null)
		{		
			int start = strImgFileName.lastIndexOf("/");    		
			int extStart = strImgFileName.lastIndexOf(".");
			if(extStart != -1)
			{	
				String strName = strImgFileName.substring(start+1,extStart);
				if(strName != null && strName.length() !=0)
				{
					AISFLog.d("PathUtils","Matches filename ="+strName);					
					String strExt = strImgFileName.substring(extStart,strImgFileName.length());
					if(strExt != null && strExt.length() !=0)
					{
						int iAISFormat = GetAISFormatByFileExt(strExt);
						 if(256 == iAISFormat)
						 {
							 bMatch = strName.matches("\\d+_\\d+[\\w]*");
						 }   
					}
				}
			}
    	}
    	return bMatch;
    }
	
	/**
	 * Word prefix, one underscore, a digit run, x or X, and optional digits, as in
	 * "cap_640x480.png". Because the height digits are optional, "cap_640x.png" also matches, yet
	 * splitting "640x" on x gives a single piece, so _GetFileInfoByName5 returns null for it.
	 */
	private static boolean _Matches5(String strImgFileName)
    {
    	boolean bMatch = false;
    	if (strImgFileName != null)
		{		
			int start = strImgFileName.lastIndexOf("/");    		
			int extStart = strImgFileName.lastIndexOf(".");
			if(extStart != -1)
			{	
				String strName = strImgFileName.substring(start+1,extStart);
				if(strName != null && strName.length() !=0)
				{
					AISFLog.d("PathUtils","Matches filename ="+strName);
					bMatch = strName.matches("[\\w]+_\\d+[xX]\\d*");
				}
			}
    	}
    	
    	return bMatch;
    }
    
    /**
     * Tries the parsers in a fixed order and returns the first non-null ProcessorFileInfo, or
     * null. The order matters because patterns overlap: "IMG_1700_0_640X480.jpg" satisfies both
     * _Matches1 and _Matches3, and since the first parser wins, its size comes from the name
     * rather than from EXIF. The return type is Object, so callers cast, as
     * GetGroupNameByNormalName does.
     */
    public static Object GetFileInfoByName(String strImgFileName)
    {
        ProcessorFileInfo fileinfo = _GetFileInfoByName1(strImgFileName);
        if (fileinfo == null)
        {
            fileinfo = _GetFileInfoByName2(strImgFileName);
            if (fileinfo == null)
            {
                fileinfo = _GetFileInfoByName3(strImgFileName);  
                if (fileinfo == null)
                {
                    fileinfo = _GetFileInfoByName4(strImgFileName);
                    if (fileinfo == null)
                    {
                        fileinfo = _GetFileInfoByName5(strImgFileName);
                        if (fileinfo == null)
                        {
                            fileinfo = _GetFileInfoByExt(strImgFileName);
                            if(fileinfo == null)
                            {
                                fileinfo = null;
                            }
                        }
                    }
                }
            }
        }
        
            return fileinfo;
    }
    /**
     * Fallback for names no pattern accepts: builds a record with empty group, prefix and
     * timestamp and index 0. Only the jpg/jpeg, mp4 and avi codes get one; a PNG passes
     * _MatchesExt but reaches the else branch and yields null.
     */
    private static ProcessorFileInfo _GetFileInfoByExt(String strImgFileName)
    {
    	ProcessorFileInfo fileinfo = null;
    	
    	if (strImgFileName != null && _MatchesExt(strImgFileName))
		{		
			int start = strImgFileName.lastIndexOf(File.separator);    		
			int extStart = strImgFileName.lastIndexOf(".");
			if(extStart != -1)
			{	
				String strName = strImgFileName.substring(start+1,extStart);
				if(strName != null && strName.length() !=0)
				{
					AISFLog.d("PathUtils","filename ="+strName);
					String strExt = strImgFileName.substring(extStart,strImgFileName.length());
					
					if(strExt != null && strExt.length() !=0)
					{						
						int iAISFormat = GetAISFormatByFileExt(strExt);
						
						int width  = 0;
						int height = 0;
						
						// For jpg/jpeg the size comes from EXIF; a missing tag gives the default
						// 0, and an IOException is printed while width and height stay 0, so a
						// record is still returned, with a zero size.
						if(256 == iAISFormat)
						{
							try
							{
								ExifInterface exif = new ExifInterface(strImgFileName);
								
								width  = exif.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0);
								height = exif.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 0);
								exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
							}
							catch (IOException e)
							{
								e.printStackTrace();
							}
						}
						else if(268435457 == iAISFormat)
						{
							// Both video codes read the size through getVideoSizeAfterSDK17, which
							// returns a Point for any non-null path, holding zeros where reading
							// failed.
							Point pt = getVideoSizeAfterSDK17(strImgFileName);
							if(pt != null)
							{
								width  = pt.x;
								height = pt.y;				
							}
						}
						else if(268435458 == iAISFormat)
						{
							Point pt = getVideoSizeAfterSDK17(strImgFileName);
							if(pt != null)
							{
								width  = pt.x;
								height = pt.y;				
							}
						}
						else
						{
							return fileinfo;
						}
						
						
						fileinfo = new ProcessorFileInfo();
						fileinfo.mPath = strImgFileName;
						fileinfo.strExt  =  strExt;
						fileinfo.strGroup = "";
						fileinfo.strPrefix = "";
						fileinfo.strTimestamp = "";
						fileinfo.nIndex = 0;																	
						fileinfo.nWidth = width;
						fileinfo.nHeight = height;	
						// Derived again from strExt, so it equals iAISFormat.
						fileinfo.mAISFormat = GetAISFormatByFileExt(fileinfo.strExt);													
						AISFLog.d("PathUtils","GetFileInfoByName  :"+ fileinfo.strGroup+","+fileinfo.strTimestamp+","+","+fileinfo.mAISFormat);												
					}
				}
			}    		    		    	
		}            	    	
    	return fileinfo;
    }
    /**
     * Parses the _Matches1 layout: temp[0] is the prefix, temp[1] the timestamp, temp[2] the index
     * and temp[3] the size. For "IMG_1700_0_640X480_SUF.NV21" that gives group "IMG_1700", index
     * 0, width 640, height 480 and the NV21 code; the suffix is dropped. A prefix holding
     * underscores shifts these positions, which can give null or a NumberFormatException from
     * parseInt, as can a digit run too long for int.
     */
    private static ProcessorFileInfo _GetFileInfoByName1(String strImgFileName)
    {
    	ProcessorFileInfo fileinfo = null;
    	
    	if (strImgFileName != null && _Matches1(strImgFileName))
		{		
			int start = strImgFileName.lastIndexOf(File.separator);    		
			int extStart = strImgFileName.lastIndexOf(".");
			if(extStart != -1)
			{	
				String strName = strImgFileName.substring(start+1,extStart);
				if(strName != null && strName.length() !=0)
				{
					AISFLog.d("PathUtils","filename ="+strName);
					String strExt = strImgFileName.substring(extStart,strImgFileName.length());
					
					if(strExt != null && strExt.length() !=0)
					{						
						String[] temp = strName.split("_");
						if(temp != null && temp.length >=4)
						{
							String[] tempWH = temp[3].split("x|X");
							if(tempWH != null && tempWH.length == 2)
							{								
								fileinfo = new ProcessorFileInfo();
								fileinfo.mPath = strImgFileName;
								fileinfo.strExt  =  strExt;
								fileinfo.strGroup = temp[0] + "_" + temp[1];
								fileinfo.strPrefix = temp[0];
								fileinfo.strTimestamp = temp[1];
								fileinfo.nIndex = Integer.parseInt(temp[2]);																	
								fileinfo.nWidth = Integer.parseInt(tempWH[0]);
								fileinfo.nHeight = Integer.parseInt(tempWH[1]);	
								fileinfo.mAISFormat = GetAISFormatByFileExt(fileinfo.strExt);													
								AISFLog.d("PathUtils","GetFileInfoByName  :"+ temp[0]+","+temp[1]+","+temp[2]+","+temp[3]+","+fileinfo.mAISFormat);																													
							}
						}
					}
				}
			}    		    		    	
		}            	    	
    	return fileinfo;
    }
    
	/**
	 * Parses the _Matches2 layout: temp[0] serves as both group and timestamp, the prefix is
	 * empty, temp[1] is the index and temp[2] the size; "1700_0_640x480.NV21" gives group "1700",
	 * index 0 and 640 by 480.
	 */
	private static ProcessorFileInfo _GetFileInfoByName2(String strImgFileName)
	{
		ProcessorFileInfo fileinfo = null;
    	
    	if (strImgFileName != null && _Matches2(strImgFileName))
		{		
			int start = strImgFileName.lastIndexOf(File.separator);    		
			int extStart = strImgFileName.lastIndexOf(".");
			if(extStart != -1)
			{	
				String strName = strImgFileName.substring(start+1,extStart);
				if(strName != null && strName.length() !=0)
				{
					AISFLog.d("PathUtils","filename ="+strName);
					String strExt = strImgFileName.substring(extStart,strImgFileName.length());
					
					if(strExt != null && strExt.length() !=0)
					{						
						String[] temp = strName.split("_");
						if(temp != null && temp.length >=3)
						{
							String[] tempWH = temp[2].split("x|X");
							if(tempWH != null && tempWH.length == 2)
							{								
								fileinfo = new ProcessorFileInfo();
								fileinfo.mPath = strImgFileName;
								fileinfo.strExt  =  strExt;
								fileinfo.strGroup = temp[0];
								fileinfo.strPrefix = "";
								fileinfo.strTimestamp = temp[0];
								fileinfo.nIndex = Integer.parseInt(temp[1]);																	
								fileinfo.nWidth = Integer.parseInt(tempWH[0]);
								fileinfo.nHeight = Integer.parseInt(tempWH[1]);	
								fileinfo.mAISFormat = GetAISFormatByFileExt(fileinfo.strExt);													
								AISFLog.d("PathUtils","GetFileInfoByName  :"+ temp[0]+","+temp[1]+","+temp[2]+","+fileinfo.mAISFormat);																													
							}
						}
					}
				}
			}    		    		    	
		}            	    	
    	return fileinfo;
	}
	
	/**
	 * For _Matches3 names the size is read from the file, not the name; the name supplies prefix,
	 * timestamp and index, and temp[2] must be all digits or the result is null. "IMG_1700_0.jpg"
	 * gives group "IMG_1700" and index 0.
	 */
	private static ProcessorFileInfo _GetFileInfoByName3(String strImgFileName)
	{
		ProcessorFileInfo fileinfo = null;
    	
    	if (strImgFileName != null && _Matches3(strImgFileName))
		{		
			int start = strImgFileName.lastIndexOf(File.separator);    		
			int extStart = strImgFileName.lastIndexOf(".");
			if(extStart != -1)
			{	
				String strName = strImgFileName.substring(start+1,extStart);
				if(strName != null && strName.length() !=0)
				{
					AISFLog.d("PathUtils","filename ="+strName);
					String strExt = strImgFileName.substring(extStart,strImgFileName.length());
					
					if(strExt != null && strExt.length() !=0)
					{						
						int iAISFormat = GetAISFormatByFileExt(strExt);
						
						int width  = 0;
						int height = 0;
						
						if(256 == iAISFormat)
						{
							try
							{
								ExifInterface exif = new ExifInterface(strImgFileName);
								width  = exif.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0);
								height = exif.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 0);
								exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
							}
							catch (IOException e)
							{
								e.printStackTrace();
							}
						}
						else if(268435457 == iAISFormat)
						{
							Point pt = getVideoSizeAfterSDK17(strImgFileName);
							if(pt != null)
							{
								width  = pt.x;
								height = pt.y;				
							}
						}
						else if(268435458 == iAISFormat)
						{
							Point pt = getVideoSizeAfterSDK17(strImgFileName);
							if(pt != null)
							{
								width  = pt.x;
								height = pt.y;				
							}
						}
						else
						{
							// Any other code returns null before the name is split.
							return fileinfo;
						}
						
						String[] temp = strName.split("_");
						if(temp != null && temp.length >=3 && temp[2].matches("\\d+"))
						{																							
							fileinfo = new ProcessorFileInfo();
							fileinfo.mPath = strImgFileName;
							fileinfo.strExt  =  strExt;
							fileinfo.strGroup = temp[0]+ "_" + temp[1];
							fileinfo.strPrefix = temp[0];
							fileinfo.strTimestamp = temp[1];
							fileinfo.nIndex = Integer.parseInt(temp[2]);																	
							fileinfo.nWidth = width;
							fileinfo.nHeight = height;
							fileinfo.mAISFormat = GetAISFormatByFileExt(fileinfo.strExt);													
							AISFLog.d("PathUtils","GetFileInfoByName  :"+ temp[0]+","+temp[1]+","+temp[2]+","+fileinfo.mAISFormat);							
						}		
					}
				}
			}    		    		    	
		}            	    	
    	return fileinfo;
	}
	
	/**
	 * Reads the width and height strings from MediaMetadataRetriever; a missing key leaves that
	 * coordinate 0, and a failure in setDataSource or in parsing leaves the coordinates not yet
	 * read at 0. The retriever is released in finally so its resources are freed on every path,
	 * with any exception from release ignored.
	 */
	private static Point getVideoSizeAfterSDK17(String path) {		
        if (path == null) {
            return null;
        }        
        
        Point size = new Point(0,0);
        
        MediaMetadataRetriever m = null;
        try {
	        m = new MediaMetadataRetriever();
	        m.setDataSource(path);
		
	        String s = m.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
	        if (s != null)
	            size.x = Integer.parseInt(s);
	
	        s = m.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
	        if (s != null)
	            size.y = Integer.parseInt(s);
        } catch (Exception e)   
        {  
            // keep whatever size was read so far
        } finally
        {        	
            if (m != null)
            {
            	try { m.release(); } catch (java.io.IOException e) { }
            }            
        }
	
        return size;
    }
	
	/**
	 * Parses the _Matches4 layout, jpg/jpeg only: temp[0] is group and timestamp, the prefix is
	 * empty, temp[1] is the index and the size comes from EXIF; "1700_0.jpeg" gives group "1700"
	 * and index 0.
	 */
	private static ProcessorFileInfo _GetFileInfoByName4(String strImgFileName)
	{
		ProcessorFileInfo fileinfo = null;
    	
    	if (strImgFileName != null && _Matches4(strImgFileName))
		{		
			int start = strImgFileName.lastIndexOf(File.separator);    		
			int extStart = strImgFileName.lastIndexOf(".");
			if(extStart != -1)
			{	
				String strName = strImgFileName.substring(start+1,extStart);
				if(strName != null && strName.length() !=0)
				{
					AISFLog.d("PathUtils","filename ="+strName);
					String strExt = strImgFileName.substring(extStart,strImgFileName.length());
					
					if(strExt != null && strExt.length() !=0)
					{						
						int iAISFormat = GetAISFormatByFileExt(strExt);
						
						int width  = 0;
						int height = 0;
						
						if(256 == iAISFormat)
						{
							try
							{
								ExifInterface exif = new ExifInterface(strImgFileName);
								width  = exif.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0);
								height = exif.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 0);
								exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
							}
							catch (IOException e)
							{
								e.printStackTrace();
							}
						}
						else if(268435457 == iAISFormat)
						{
							Point pt = getVideoSizeAfterSDK17(strImgFileName);
							if(pt != null)
							{
								width  = pt.x;
								height = pt.y;				
							}
						}
						else if(268435458 == iAISFormat)
						{
							Point pt = getVideoSizeAfterSDK17(strImgFileName);
							if(pt != null)
							{
								width  = pt.x;
								height = pt.y;				
							}
						}
						else
						{
							return fileinfo;
						}
						
						String[] temp = strName.split("_");
						if(temp != null && temp.length >=2 && temp[1].matches("\\d+"))
						{																							
							fileinfo = new ProcessorFileInfo();
							fileinfo.mPath = strImgFileName;
							fileinfo.strExt  =  strExt;
							fileinfo.strGroup = temp[0];
							fileinfo.strPrefix = "";
							fileinfo.strTimestamp = temp[0];
							fileinfo.nIndex = Integer.parseInt(temp[1]);																	
							fileinfo.nWidth = width;
							fileinfo.nHeight = height;
							fileinfo.mAISFormat = GetAISFormatByFileExt(fileinfo.strExt);													
							AISFLog.d("PathUtils","GetFileInfoByName  :"+ temp[0]+","+temp[1]+",,"+fileinfo.mAISFormat);	
						}		
					}
				}
			}    		    		    	
		}            	    	
    	return fileinfo;
	}
	
	/**
	 * Parses the _Matches5 layout: only the size comes from the name; group, prefix and timestamp
	 * are empty and nIndex is -1, unlike the 0 set by the extension fallback. "cap_640x480.png"
	 * gives 640 by 480 with the PNG code.
	 */
	private static ProcessorFileInfo _GetFileInfoByName5(String strImgFileName)
	{
		ProcessorFileInfo fileinfo = null;
    	
    	if (strImgFileName != null && _Matches5(strImgFileName))
		{		
			int start = strImgFileName.lastIndexOf(File.separator);    		
			int extStart = strImgFileName.lastIndexOf(".");
			if(extStart != -1)
			{	
				String strName = strImgFileName.substring(start+1,extStart);
				if(strName != null && strName.length() !=0)
				{
					AISFLog.d("PathUtils","filename ="+strName);
					String strExt = strImgFileName.substring(extStart,strImgFileName.length());
					
					if(strExt != null && strExt.length() !=0)
					{						
						String[] temp = strName.split("_");
						if(temp != null && temp.length >=2)
						{
							String[] tempWH = temp[1].split("x|X");
							if(tempWH != null && tempWH.length == 2)
							{								
								fileinfo = new ProcessorFileInfo();
								fileinfo.mPath = strImgFileName;
								fileinfo.strExt  =  strExt;
								fileinfo.strGroup = "";
								fileinfo.strPrefix = "";
								fileinfo.strTimestamp = "";
								fileinfo.nIndex = -1;																	
								fileinfo.nWidth = Integer.parseInt(tempWH[0]);
								fileinfo.nHeight = Integer.parseInt(tempWH[1]);	
								fileinfo.mAISFormat = GetAISFormatByFileExt(fileinfo.strExt);													
								AISFLog.d("PathUtils","GetFileInfoByName  :"+ temp[0]+","+temp[1]+","+fileinfo.mAISFormat);																													
							}
						}
					}
				}
			}    		    		    	
		}            	    	
    	return fileinfo;
	}

	/**
	 * Replaces everything after the group with strSuffix and strExtent and drops the folder:
	 * "IMG_1700_0_640X480.NV21" with ("res", ".jpg") gives "IMG_1700_res.jpg". A name parsed by
	 * _GetFileInfoByName5 or the extension fallback has an empty group and gives "_res.jpg". If no
	 * parser accepts the name, it is returned unchanged, folder and all.
	 */
	public static String GetGroupNameByNormalName(String strFileName, String strSuffix,String strExtent)
	{
		ProcessorFileInfo fileinfo = (ProcessorFileInfo)GetFileInfoByName(strFileName);
		if(fileinfo != null)
		{
			return (new StringBuilder().append(fileinfo.strGroup).append("_").append(strSuffix).append(strExtent).toString());
		}

		return strFileName;
	}
	
	/**
	 * libPath is used as given, so it needs its trailing separator: ("/data/data/pkg/lib/", "foo")
	 * gives "/data/data/pkg/lib/libfoo.so", the form MakeAppPackageLibPath returns.
	 */
	public static String MakeFullLibPath(String libPath, String libBareName) {
		String libFullName = new StringBuilder(libPath).append("lib").append(libBareName).append(".so").toString();
		return libFullName;
	}
	
	public static String MakeAppPackageLibPath(String strPackageName) {
		// Built from the package name with no checks, always ending in "/lib/" so MakeFullLibPath
		// can append to it directly.
		String path = "/data/data/"+strPackageName+"/lib/";
		return path;
	}
	
	/**
	 * Base name between the last separator and the last dot, so "/a/b.c.jpg" gives "b.c". Returns
	 * null when either is missing, so a bare "b.jpg" gives null; a null argument throws
	 * NullPointerException.
	 */
	public static String GetFileName(String pathandname)
	{
		int start = pathandname.lastIndexOf(File.separator);    		
		int end = pathandname.lastIndexOf(".");
		if (start!=-1 && end!=-1)
		{
			return pathandname.substring(start+1, end);
		}
		else
		{
			return null;
		}
	}

	/**
	 * end is the string length and never -1, so only a missing separator yields null; "/a/b.jpg"
	 * gives "b.jpg".
	 */
	public static String GetFileNameWithExt(String pathandname)
	{
		int start = pathandname.lastIndexOf(File.separator);    		
		int end = pathandname.length();
		if (start!=-1 && end!=-1)
		{
			return pathandname.substring(start+1, end);
		}
		else
		{
			return null;
		}
	}
	
	/**
	 * Keeps the trailing separator, so "/a/b.jpg" gives "/a/"; with no separator lastIndexOf is
	 * -1, the end index becomes 0 and the result is the empty string.
	 */
	public static String GetFileFolder(String filepath)
	{
		return filepath.substring(0, filepath.lastIndexOf(File.separator)+1);
	}
	
	
}
