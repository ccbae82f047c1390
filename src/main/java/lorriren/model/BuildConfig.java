package lorriren.model;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "lorriren.model";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 60001114;
  public static final String VERSION_NAME = "6.0.1.dw";
  public static final int APP_DB_VERSION = 38;
  public static final int SESSION_DB_VERSION = 53;
  public static final int APP_STATE_VERSION = 39;
  public static final int SESSION_STATE_VERSION = 40;
}
