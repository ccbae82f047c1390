package lorrotia.app;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String APPLICATION_ID = "lorrotia.app";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "n";
    public static final int VERSION_CODE = 602;
    public static final String VERSION_NAME = "6.0.2.at";
    
//this is amigo version macro
    public static final boolean IS_M2017 = false; 
    
}
