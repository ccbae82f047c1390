/*
 * Names a profiling phase. Equality and hash code depend only on the name, so two Phase objects
 * with the same name act as one key in hash-based collections.
 */
package solid.profiler;

import android.support.annotation.NonNull;

class Phase {

    @NonNull
    final String name;

    Phase(@NonNull String name) {
        this.name = name;
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        Phase phase = ((Phase) obj);
        return name.equals(phase.name);
    }

    @Override
    public String toString() {
        return "Phase{" +
                "name='" + name + '\'' +
                '}';
    }

}
