/*
 * Raw image bytes with width w and height h, which are empty by default.
 */
package com.arcsoft.beautyshotprocessor;

public class ImageData {
	public byte[] data=null;
	public int w=0;
	public int h=0;
}
