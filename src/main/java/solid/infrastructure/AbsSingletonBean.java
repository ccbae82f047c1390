package solid.infrastructure;

/**
 * Base of a bean of which the app holds a single instance.
 */
public abstract class AbsSingletonBean extends AbsBean {
}
