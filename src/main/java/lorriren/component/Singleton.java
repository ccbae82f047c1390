package lorriren.component;

/**
 * singleton
 */
public interface Singleton {
}
