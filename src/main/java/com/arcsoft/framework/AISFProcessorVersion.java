/*
 * Four-part version holder whose fields all default to zero.
 */
package com.arcsoft.framework;

public class AISFProcessorVersion {
	public int mMajor;
	public int mMinor;
	public int mRevison;
	public int mBuild;
}
