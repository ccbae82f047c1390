package solid.util;

import android.text.TextUtils;

public final class Predicates {

    private Predicates() {
    }

    /**
     * True for text that is neither null nor empty.
     */
    public static <T extends CharSequence> Predicate<T> notEmpty() {
        return t -> !TextUtils.isEmpty(t);
    }
}
