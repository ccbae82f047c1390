package solid.db;

import android.database.sqlite.SQLiteDatabase;

/**
 * A table described by its columns (name/type pairs), table constraints and indexed columns, as
 * {@link TableHelper#createTable} takes them. Subclasses may add to onCreate, e.g. seed rows.
 */
public abstract class AbsTableContract implements TableContact {

    @Override
    public abstract String name();

    protected abstract String[] cols();

    protected abstract String[] constraints();

    protected abstract String[] indexes();

    @Override
    public final void create(SQLiteDatabase db) {
        onCreate(db);
    }

    @Override
    public void drop(SQLiteDatabase db) {
        TableHelper.dropTable(db, name());
    }

    protected void onCreate(SQLiteDatabase db) {
        TableHelper.createTable(db, name(), cols(), constraints(), indexes());
    }
}
