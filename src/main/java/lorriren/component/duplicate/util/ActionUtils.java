/*
 * Provides a no-op RxJava Action1 for callers that must pass one but ignore the value.
 */
package lorriren.component.duplicate.util;

import rx.functions.Action1;

public final class ActionUtils {
    private ActionUtils() {
    }

    public static <T> Action1<T> emptyAction1() {
        return t -> {};
    }
}
