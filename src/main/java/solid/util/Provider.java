/*
 * Declares a single-method supplier that returns a value of type T on demand.
 */
package solid.util;

public interface Provider<T> {
  T provide();
}
