/*
 * Enumerates operation kinds, each with a fixed int code and a string name. Codes map back to
 * constants through a lookup table that is filled once when the class loads.
 */
package lorriren.model.data;

import android.support.annotation.NonNull;
import android.util.SparseArray;

public enum  Operation {
    UNKNOWN(0, "unknown"),
    DELETE(1, "delete"),
    CREATE(2, "create"),
    UPDATE(3, "update"),
    REMOVE(4, "remove"),
    ADD(5, "add"),
    ENCRYPT(6, "encrypt"),
    DECRYPT(7, "decrypt"),
    SIMILAR(8, "sim_ignore"),
    HIDE_PEOPLE(9, "hide_people"),
    NO_BACKUP(10, "no_backup"),
    SECRET_ADD(11, "secret_add"),
    SECRET_REMOVE(12, "secret_remove");

    /**
     * Keyed by each constant's getInt() code and filled from values() by the static block below.
     */
    private static final SparseArray<Operation> map = new SparseArray<>(11);

    static {
        Operation[] operations = values();
        int count = operations.length;

        for(int i = 0; i < count; ++i) {
            Operation op = operations[i];
            map.put(op.getInt(), op);
        }

    }

    private final int operation;
    private final String name;

    Operation(int value, String name) {
        this.operation = value;
        this.name = name;
    }

    public int getInt() {
        return this.operation;
    }

    @NonNull
    public String getName() {
        return this.name;
    }

    /**
     * Returns UNKNOWN for any code not in the table: wrap(8) gives SIMILAR, while wrap(42) gives
     * UNKNOWN.
     */
    public static Operation wrap(int op) {
        Operation result = map.get(op);
        return result == null ? UNKNOWN : result;
    }
}
