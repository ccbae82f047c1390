package solid.infrastructure;

/**
 * An object whose life is run by {@link BeanRegistry}: onCreate when it is added, onDestroy when
 * it is replaced or cleared.
 */
public interface Bean {
    void onCreate();

    void onDestroy();
}
