/*
 * Mutable, serializable integer point that converts to and from android.graphics.Point by copying
 * x and y.
 */
package com.arcsoft.imageprocessor;

import android.graphics.Point;

import java.io.Serializable;

public class AISFPoint implements Serializable{
	public int x;
	public int y;
	
	public AISFPoint(){}

	public AISFPoint(int x, int y) {
		this.x = x;
		this.y = y;
	}
	
	public AISFPoint(Point pt) {
		this.x = pt.x;
		this.y = pt.y;
	}
	
	public AISFPoint(AISFPoint src) {
		this.x = src.x;
		this.y = src.y;
	}
	
	public void set(int x, int y){
		this.x = x;
		this.y = y;
	}
	
	/**
	 * Each call returns a new Point, so changing it does not affect this object.
	 */
	public Point ToPoint(){
		Point pt = new Point(this.x, this.y);
		return pt;
	}
}
