/*
 * Processor kinds checked by AISFFramework; only ALGORITHM, OPENGL_RENDER and USER_CUSTOM yield an
 * object.
 */
package com.arcsoft.framework;

public class AISFProcessorTypeDefine {
	public static final int IMAGE_ALGORITHM_PROCESSOR = 0;	
	public static final int IMAGE_CODEC_PROCESSOR = 1;
	public static final int OPENGL_RENDER = 2;
	public static final int USER_CUSTOM = 100;
}
