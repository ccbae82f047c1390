package com.beltevik.sdk.viewer.ext.localfyuse;

public final class R {

	
	public static final class styleable {
		public static int[] FyuseView = com.beltevik.sdk.R.styleable.FyuseView;
		public static int FyuseView_enableGesture = com.beltevik.sdk.R.styleable.FyuseView_enableGesture;
		public static int FyuseView_enableMotion = com.beltevik.sdk.R.styleable.FyuseView_enableMotion;
		public static int FyuseView_placeHolder = com.beltevik.sdk.R.styleable.FyuseView_placeHolder;
		public static int FyuseView_showProgress = com.beltevik.sdk.R.styleable.FyuseView_showProgress;
	}

	
	public static final class attr {
		public static int enableGesture = com.beltevik.sdk.R.attr.enableGesture;
		public static int enableMotion = com.beltevik.sdk.R.attr.enableMotion;
		public static int placeHolder = com.beltevik.sdk.R.attr.placeHolder;
		public static int showProgress = com.beltevik.sdk.R.attr.showProgress;
	}
}
