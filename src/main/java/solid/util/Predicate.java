/*
 * A one-method test that answers true or false for a value.
 */
package solid.util;

public interface Predicate<T> {
    boolean apply(T t);
}
