package lorriren.component.folder;

public final class BuildConfig {
  public static final String APPLICATION_ID = "lorriren.component.folder";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "n";
  public static final boolean IS_M2017 = false;
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  public static final boolean DEBUG = false;
}
