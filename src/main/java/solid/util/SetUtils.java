package solid.util;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unused")
public final class SetUtils {

    private SetUtils() {
    }

    /**
     * A mutable set of the given elements; duplicates collapse into one.
     */
    @SafeVarargs
    public static <T> Set<T> newHashSet(T... a) {
        final Set<T> set = new HashSet<>(a.length > 0 ? a.length * 2 : 1);
        Collections.addAll(set, a);
        return set;
    }
}
