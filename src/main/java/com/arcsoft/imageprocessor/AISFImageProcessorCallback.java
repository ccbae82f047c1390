/*
 * Contract for per-file progress reports and an abort query during processing.
 */
package com.arcsoft.imageprocessor;

public interface AISFImageProcessorCallback
{
	public void OnProcessCallBack(int nProcessType, int progress, int nCurFileIndex, int nTotalFile, Object imageObj, int nError);
	public boolean IsAborted();
}
