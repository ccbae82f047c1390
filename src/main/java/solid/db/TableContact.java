package solid.db;

import android.database.sqlite.SQLiteDatabase;

/**
 * One table of a database made by {@link AbsDbOpenHelper}: its name, and how it is created and
 * dropped.
 */
public interface TableContact {
    String name();

    void create(SQLiteDatabase db);

    void drop(SQLiteDatabase db);
}
