/*
 * Adds a GL renderer to the inherited processor wrapper, created through the same framework
 * factory from the library named by GetGLRenderLibName. InitGLRender must succeed before the
 * surface callbacks do anything, and UnInitGLRender releases the renderer.
 */
package com.arcsoft.imageprocessor;

import com.arcsoft.framework.AISFFramework;
import com.arcsoft.framework.AISFLog;
import com.arcsoft.glrender.AISFGLRender;

public abstract class  AISFImageProcessorWrapperWithGLRender extends AISFImageProcessorWrapperBase {
	private static final String TAG = "AISFImageProcessorWrapperWithGLRender";
	private   AISFGLRender mGLRender = null;
	
	public boolean InitGLRender(){
		boolean bRet = false;
		AISFLog.d(TAG, "InitGLRender begin!");
		AISFFramework framework = AISFFramework.GetInstance();
		if (framework != null) {
			mGLRender = (AISFGLRender) framework
					.CreateProcessorByLibName(GetGLRenderLibName(),
							2, 0);
			// Init reports success with 0. If Init fails, the renderer stays assigned, so the
			// surface callbacks still forward to it until UnInitGLRender runs.
			if (mGLRender != null && mGLRender.Init() == 0) {
				AISFLog.d(TAG, "InitGLRender after!");
				bRet = true;
			}
		}
		AISFLog.d(TAG, "InitGLRender end : result = " + bRet);
		return bRet;
	}
	
	
	public void UnInitGLRender(){
		if (mGLRender != null) {
			AISFLog.d(TAG, "UnInitGLRender begin!");
			mGLRender.UnInit();
			// Clearing the field turns the later surface callbacks into no-ops.
			mGLRender = null;
			AISFLog.d(TAG, "UnInitGLRender end!");
		}
	}
	
	public void OnSurfaceCreate(int isMirror, int AISpixelFormat) {
		AISFLog.d(TAG, "OnSurfaceCreate!");
		if (mGLRender != null) {
			mGLRender.OnSurfaceCreate(isMirror, AISpixelFormat);
		}
	}
	
	public void OnSurfaceChanged(int nSurfaceWidth, int nSurfaceHeight){
		AISFLog.d(TAG, "OnSurfaceChanged begin!");
		if (mGLRender != null) {
			mGLRender.OnSurfaceChanged(nSurfaceWidth, nSurfaceHeight);
		} 
		AISFLog.d(TAG, "OnSurfaceChanged end!");
	}
	
	
	public void OnDrawFrame() {
		AISFLog.d(TAG, "OnDrawFrame begin!");
		if (mGLRender != null) {
			mGLRender.OnDrawFrame();
		}
		AISFLog.d(TAG, "OnDrawFrame end!");
	}
}
