package lorriren.component.privacy;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "lorriren.component.privacy";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "n";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  public static final boolean IS_M2017 = Boolean.parseBoolean("false");
}
