/*
 * Holds one app's registration record as a plain mutable bean: its package name, an integer state
 * and a rid, which RegisterDataManager stores and reads back as one table row.
 */
package com.obtatec.cloud.gpe.core.common.bean;

public class RegisterData {

    private String mPackagename;
    /**
     * A new object starts at STATE_REGISTER (1); the class enforces no order of state changes, so
     * setState accepts any int, including values outside the constants below.
     */
    private int mState = STATE_REGISTER;
    private String mRid;

    /** 注册中 */
    public static final int STATE_REGISTERING = 2;
    /** 已注册 */
    public static final int STATE_REGISTERED = 3;
    /** 反注册中 */
    public static final int STATE_UNREGISTERING = 5;
    public static final int STATE_UNREGISTER = 4;
    /** 已反注册 */
    public static final int STATE_UNREGISTERED = 6;
    public static final int STATE_REGISTER = 1;

    /**
     * The three _WHEN_SWITCH_ON states take the values 7 to 9, after the 1 to 6 range above; the
     * constants are not declared in numeric order.
     */
    public static final int STATE_UNREGISTERING_WHEN_SWITCH_ON = 8;
    public static final int STATE_UNREGISTERED_WHEN_SWITCH_ON = 9;
    public static final int STATE_UNREGISTER_WHEN_SWITCH_ON = 7;

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        mState = state;
    }

    public String getPackagename() {
        return mPackagename;
    }

    public void setPackagename(String packagename) {
        mPackagename = packagename;
    }

    public String getRid() {
        return mRid;
    }

    public void setRid(String rid) {
        mRid = rid;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() //
                + "[" + mState + ", " + mPackagename + ", " + mRid + "]";
    }

}
