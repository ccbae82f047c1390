/*
 * Wraps a native OpenGL renderer as a processor. Init and each surface, draw and colour-mode
 * method forward to a static native function, passing the inherited mProcessorUID so the native
 * side can tell which renderer instance a call targets. UnInit adds nothing to the base class
 * teardown.
 */
package com.arcsoft.glrender;

import com.arcsoft.framework.AISFLog;
import com.arcsoft.framework.AISFProcessorBase;

public class AISFGLRender extends AISFProcessorBase
{
	private static final String TAG = "AISGLRender";
	public AISFGLRender(String strProcessorLibName, int nProcessorType, int ProcessorUID)
	{
		super(strProcessorLibName, nProcessorType, ProcessorUID);
		
		AISFLog.d(TAG, "AISGLRender created");
	}
		
	public int Init()
	{		
		// Returns the native result unchanged; the caller decides what counts as success.
		return native_InitGLRender(mProcessorUID);
	}
	@Override
	public void UnInit()
	{
		super.UnInit();
	}

        public void OnSurfaceCreate(int isMirror,int pixelFormat)
        {
            native_SurfaceCreate(mProcessorUID,isMirror, pixelFormat);
        }

        /**
         * Same as OnSurfaceCreate, but it also hands the display orientation to the native side.
         */
        public void OnSurfaceCreate2(int isMirror, int pixelFormat, int nDisplayOrientation)
        {
    	native_SurfaceCreate2(mProcessorUID, isMirror, pixelFormat, nDisplayOrientation);
        }

        public void OnSurfaceChanged(int nSurfaceWidth,int nSurfaceHeight)
        {
    	native_SurfaceChange(mProcessorUID, nSurfaceWidth,nSurfaceHeight);
        }

        public void OnDrawFrame()
        {
    	native_Render(mProcessorUID);
        }

        public void SetColorMode(int mode)
        {
    	   native_SetColorMode(mProcessorUID,mode);
        }
	private native static int native_InitGLRender(int nProcessorUID);
        private native static int native_SurfaceCreate(int nProcessorUID,int isMirror,int pixelFormat);
        private native static int native_SurfaceCreate2(int nProcessorUID,int isMirror,int pixelFormat,int nDisplayOrientation);
        private native static void native_SurfaceChange(int nProcessorUID, int nSurfaceWidth,int nSurfaceHeight);
        private native static void native_Render(int nProcessorUID);
        private native static void native_SetColorMode(int nProcessorUID, int mode);
}
