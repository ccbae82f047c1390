package lorriren.component.base;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  /**
   * 版本 debug/release ..
   */
  public static final String BUILD_TYPE = "release";
  /**
   * 渠道包
   */
  public static final String FLAVOR = "n";

  public static final String GIT_SHA = "12f33d6c93";
  public static final String BUILD_DATE = "20171025";
  public static final String BUILD_TIME = "20171025170912";
  /**
   * 服务器api版本
   */
  public static final String API_VERSION = "20160808";
  /**
   * 存储数据库版本
   */
  public static final int APP_DB_VERSION = 38;

  /**
   * 存储状态版本
   */
  public static final int APP_STATE_VERSION = 39;

  /**
   * session数据库版本
   */
  public static final int SESSION_DB_VERSION = 53;

  /**
   * session 状态版本
   */
  public static final int SESSION_STATE_VERSION = 40;

  /**
   * 访客数据库版本
   */
  public static final int GUEST_DB_VERSION = 7;

  /**
   * 访客模式状态版本
   */
  public static final int GUEST_STATE_VERSION = 39;

  /**
   * 是否M2017
   */
  public static final boolean IS_M2017 = false;
  /**
   * 是否Debug模式
   */
  public static final boolean DEBUG = false;


  public static final String BUILD_NUMBER = "";


  public static final String VERSION_NAME = "";

  public static final int VERSION_CODE = -1;

  public static final String GIONEE_ACCOUNT_APP_ID = "YOUR_ACCOUNT_APP_ID";
  public static final int GIONEE_DB_VERSION = 2;
  public static final String APPLICATION_ID = "lorriren.component.base";
  public static final String UMENG_APPKEY = "YOUR_UMENG_APPKEY";
}
