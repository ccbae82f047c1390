package com.obtatec.cloud.gpe.core.common;

/**
 * Device, app and service details. Every method is a parameterless getter, so any caching or lazy
 * lookup is up to the implementation.
 */
public interface Infomation {

    /**
     * 获取是否以独立应用运行的开关
     * @return
     */
    public boolean isGpe();

    /**
     * 获取设备的imei号
     * @return
     */
    public String getImei();

    /**
     * 获取应用的版本号
     * @return
     */
    public int getAppVersionCode();

    /**
     * 获取应用版本名称
     * @return
     */
    public String getAppVersionName();

    /**
     * 获取应用的包名
     * @return
     */
    public String getAppPackagename();
    
    /**
     * 获取gpe应用内部服务的版本号
     * @return
     */
    public int getServiceVersionCode();

    /**
     * 获取gpe应用内部服务的版本名称
     * @return
     */
    public String getServiceVersionName();

    /**
     * 获取手机厂商的品牌信息
     * @return
     */
    public String getBrand();

    /**
     * 获取手机的机型
     * @return
     */
    public String getModel();

    /**
     * 获取安卓的版本
     * @return
     */
    public String getAndroidVersion();

    public String getBuildVersion();

    public String getRomVersion();

    public String getLanguage();

    /**
     * Width and height are in pixels. InfomationImpl measures them once, when it is built.
     */
    public int getWidth();

    public int getHeight();

    /**
     * 获取手机像素密度，单位是dpi
     * @return
     */
    public int getDensity();
}
