/*
 * Native library names shared across modules. BeautyShot_Processor reports the two _S variants as
 * its framework and GL render library names.
 */
package com.arcsoft.framework;

public class AISFModuleNames {
	public final static String AISFFRAMEWORK_LIB_NAME = "aisfframework_v3_0";
	public final static String AISFFRAMEWORK_LIB_NAME_S = "aisfframework_s_v3_0";
	public final static String AISFIMAGECODEC_LIB_NAME = "aisfimagecodec_v3_0";
	public final static String AISFIMAGECODEC_LIB_NAME_S = "aisfimagecodec_s_v3_0";
	public final static String AISFGLRENDER_LIB_NAME = "aisfglrender_v3_0";
	public final static String AISFGLRENDER_LIB_NAME_S = "aisfglrender_s_v3_0";
}
