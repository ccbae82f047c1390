/*
 * Describes one input file for batch processing, and ProcessFileData2 reads the format from the
 * first entry only.
 */
package com.arcsoft.imageprocessor;

import java.io.Serializable;

public class ProcessorFileInfo implements Serializable{
	public String mPath;
	public int nWidth;
	public int nHeight;
	public String strPrefix;
	public String strTimestamp;
	public String strGroup;
	public int nIndex;
	public int mAISFormat;
	public String strExt;

	/**
	 * String fields stay null until the caller sets them.
	 */
	public ProcessorFileInfo() {
		nWidth = 0;
		nHeight = 0;
		nIndex = 0;
		mAISFormat = 0;
	}
}
