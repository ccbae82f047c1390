package com.obtatec.gallery.core.common;

/**
 * The editor's helpers: clamp and the rest come from the preview's Utils; this adds assertTrue.
 */
public class Utils extends lorriren.preview.utils.Utils {

    public static void assertTrue(boolean cond) {
        if (!cond) {
            throw new AssertionError();
        }
    }
}
