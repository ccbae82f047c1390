package com.obtatec.feedback;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.obtatec.feedback";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "n";
    public static final int VERSION_CODE = 601;
    public static final String VERSION_NAME = "6.0.1.a";

	public static final boolean IS_M2017 = false;
}
