/*
 * Native result codes. AISF_OK is zero, and AISF_NOIMP works out to 0x9e00000e, which is a
 * negative int because the base's top bit is set.
 */
package com.arcsoft.framework;

public class AISFFrameworkError {
    public static final int AISF_OK                         = 0;
    public static final int AISF_FAIL                    = -1;
    public static final int AISF_BASIC_BASE          = 0x9e000000;
    public static final int AISF_NOIMP                 = AISF_BASIC_BASE + 0x0e; // not implemented

}
