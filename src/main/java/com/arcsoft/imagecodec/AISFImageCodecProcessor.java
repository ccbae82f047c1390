/*
 * Declares a processor subclass whose only Java behaviour is to forward construction to the base
 * class and log it. Its static native methods cover encoding an image to a file or buffer and
 * decoding from a data object or a file, with formats and quality passed as plain ints.
 */
package com.arcsoft.imagecodec;

import com.arcsoft.framework.AISFLog;
import com.arcsoft.framework.AISFProcessorBase;

public class AISFImageCodecProcessor extends AISFProcessorBase
{
    private static final String TAG = "AISFImageCodecProcessor" ;

    public AISFImageCodecProcessor(String strProcessorLibName, int nProcessorType, int ProcessorUID)
    {
        super(strProcessorLibName, nProcessorType, ProcessorUID);
        
        AISFLog.d(TAG, "AISFImageCodecProcessor created");
    }
    
    private native static int native_encodingToFile(Object image,String filename,int qualityEncoding);
    private native static Object native_encoding(Object aisImage,int imageFormat,int qualityEncoding);
    private native static Object native_decoding(Object data, int imageFormat);
    private native static Object native_decodingfile(String fileName,int dataFormat,int outputFormat);
}
