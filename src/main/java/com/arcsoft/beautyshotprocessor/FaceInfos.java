/*
 * Holds detection output: face rectangles, per-face age and gender, and a face count.
 */
package com.arcsoft.beautyshotprocessor;

import android.graphics.Rect;

public class FaceInfos {
	 public Rect[] mFaceRects;
     public AgeGenderInfo[] mAgeGenderInfos;
     public int mFaceNum;

	 public static class AgeGenderInfo{
        public int mAge = 0;
        public int mGender = -1;
     }
     
     /**
      * Clears the rectangles and the count before each detection.
      */
     public void reset(){
    	 mFaceRects = null;
    	 mFaceNum=0;
     }
}
