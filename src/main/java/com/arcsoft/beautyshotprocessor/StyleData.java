/*
 * Holds a style config byte array and its size. setParameters shares param's array rather than
 * copying it.
 */
package com.arcsoft.beautyshotprocessor;

public class StyleData {
	public byte[] configData;
	public int configDataSize;
	public StyleData(){
		configData = null;
		configDataSize = 0;
	}
	
	public void setParameters(StyleData param){
		configData = param.configData;
		configDataSize = param.configDataSize;
	}
}
