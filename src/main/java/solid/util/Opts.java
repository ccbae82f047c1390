/*
 * Picks a value or a default, by a null check or by the given predicate.
 */
package solid.util;

public final class Opts {

    public static <T> T optional(T value, T def) {
        return value == null ? def : value;
    }

    public static <T> T optional(T value, Predicate<T> predicate, T def) {
        return predicate.apply(value) ? value : def;
    }

    private Opts() {
    }
}
