/*
 * Holds three values, any of which may be null, in public final fields. Equality and hashing both
 * combine all three parts, so equal tuples always hash alike.
 */
package solid.util;

/**
 * An immutable triple. Equal when all three parts are equal.
 */
public final class Tuple3<A, B, C> {
    public final A first;
    public final B second;
    public final C third;

    public Tuple3(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static <A, B, C> Tuple3<A, B, C> create(A first, B second, C third) {
        return new Tuple3<>(first, second, third);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Type arguments are erased at run time, so tuples of different declared types compare by
        // their parts alone.
        if (!(o instanceof Tuple3)) return false;
        Tuple3<?, ?, ?> t = (Tuple3<?, ?, ?>) o;
        return ObjectUtils.safeEquals(first, t.first) && ObjectUtils.safeEquals(second, t.second)
                && ObjectUtils.safeEquals(third, t.third);
    }

    @Override
    public int hashCode() {
        // A null part counts as 0. Multiplying by 31 before each addition makes the order of the
        // parts matter.
        int h = first == null ? 0 : first.hashCode();
        h = 31 * h + (second == null ? 0 : second.hashCode());
        return 31 * h + (third == null ? 0 : third.hashCode());
    }

    @Override
    public String toString() {
        return "Tuple3{" + first + ", " + second + ", " + third + "}";
    }
}
