package com.beltevik.sdk;

/**
 * Stand-in for the 3-D photo SDK's resource class: the ids of the FyuseView attributes, equal to
 * the ones the app's own R classes give these names.
 */
public final class R {
    public static final class attr {
        public static final int enableMotion = 0x7f0100d3;
        public static final int enableGesture = 0x7f0100d4;
        public static final int showProgress = 0x7f0100d5;
        public static final int placeHolder = 0x7f0100d6;
    }

    public static final class styleable {
        public static final int[] FyuseView = {0x7f0100d3, 0x7f0100d4, 0x7f0100d5, 0x7f0100d6};
        public static final int FyuseView_enableMotion = 0;
        public static final int FyuseView_enableGesture = 1;
        public static final int FyuseView_showProgress = 2;
        public static final int FyuseView_placeHolder = 3;
    }
}
