package lorriren.component.mine;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "lorriren.component.mine";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "n";
    public static final int VERSION_CODE = -1;
    public static final String VERSION_NAME = "";
    public static final boolean IS_M2017 = false;
    public static final String BUILD_DATE = "20171025";
}
