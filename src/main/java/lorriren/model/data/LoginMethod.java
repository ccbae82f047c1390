/*
 * Integer codes, numbered from zero, for the supported ways of signing in.
 */
package lorriren.model.data;

public final class LoginMethod {
    public static final int MOBILE = 0;
    public static final int WEIXIN = 1;
    public static final int GIONEE = 2;
    public static final int QQ = 3;
}
