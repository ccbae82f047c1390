/*
 * Robolectric tests of a database layer. Each test opens a SQL database in setUp and gets a table
 * from a TableConfig. Rows are written through ContentValues and read back as name lists, with
 * filters built from Where trees plus Order and Limit. The cache and sync databases wrap the same
 * SQL database. The tests check which queries the cache answers itself with a MemoryCursor, how
 * writes refresh it, and that transactions pass through both wrappers.
 */
package com.obtatec.database.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ContentValues;
import android.database.Cursor;

import com.obtatec.database.framework.query.Group;
import com.obtatec.database.framework.query.Limit;
import com.obtatec.database.framework.query.Order;
import com.obtatec.database.framework.query.Where;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseFrameworkTest {
    private Database sqlDb;

    @Before
    public void setUp() {
        // One database file, version 1, is shared by every table in a test; tearDown closes it.
        sqlDb = DatabaseFactory.newSQLDatabase(RuntimeEnvironment.getApplication(), "framework.db", 1);
    }

    @After
    public void tearDown() {
        DatabaseUtils.closeDatabase(sqlDb);
    }

    /**
     * Builds an integer primary key "id" set to autoincrement, plus a text "name" and an integer
     * "age". Inserts give only name and age, so ids follow insert order.
     */
    private static TableConfig config(String name) {
        TableConfig.Builder b = new TableConfig.Builder();
        b.setName(name);
        Column.Builder c = new Column.Builder();
        b.addColumn(c.setColumnName("id").setAttribute(Column.Attribute.INTEGER).setAutoincrement(true).build());
        b.addColumn(c.setColumnName("name").setAttribute(Column.Attribute.STRING).build());
        b.addColumn(c.setColumnName("age").setAttribute(Column.Attribute.INTEGER).build());
        b.setPrimaryKey("id");
        return b.build();
    }

    /**
     * Fails the test unless insert returns a positive value.
     */
    private static void insert(Table table, String name, long age) {
        ContentValues cv = new ContentValues();
        cv.put("name", name);
        cv.put("age", age);
        assertTrue(table.insert(cv) > 0);
    }

    /**
     * Five rows with ages 20 to 60 in steps of 10, inserted in this order; "o'neil" carries a
     * single quote.
     */
    private static void fill(Table table) {
        insert(table, "ann", 20);
        insert(table, "bob", 30);
        insert(table, "o'neil", 40);
        insert(table, "dan", 50);
        insert(table, "eve", 60);
    }

    /**
     * Reads the name column in cursor order and then closes the cursor, so a cursor passed here
     * cannot be used again.
     */
    private static List<String> names(Cursor cursor) {
        List<String> list = new ArrayList<>();
        int index = cursor.getColumnIndexOrThrow("name");
        while (cursor.moveToNext()) {
            list.add(cursor.getString(index));
        }
        cursor.close();
        return list;
    }

    /**
     * Joins the given conditions so that all must hold.
     */
    private static Where and(Where... wheres) {
        return Where.obtain(Where.GroupType.AND, wheres);
    }

    /**
     * Compares column key with the text value; numeric columns get numbers as strings, for example
     * "30".
     */
    private static Where single(Where.SingleType type, String key, String value) {
        return Where.obtain(type, key, value);
    }

    @Test
    public void sqlTableBindsWhereValuesAndAppliesOrderAndLimit() {
        Table table = sqlDb.getTable(config("people"));
        fill(table);

        // a value with a quote only works when bound as an argument
        assertEquals(List.of("o'neil"),
                names(table.query(single(Where.SingleType.EQUALS, "name", "o'neil"))));

        // (age >= 30 AND age < 50) OR name = eve matches bob (30), o'neil (40) and eve (60).
        Where where = Where.obtain(Where.GroupType.OR,
                and(single(Where.SingleType.EQUALS_OR_GREATER_THAN, "age", "30"),
                        single(Where.SingleType.LESSER_THAN, "age", "50")),
                single(Where.SingleType.EQUALS, "name", "eve"));
        // Order(true, "age") yields the highest age first, as the expected eve, o'neil, bob shows.
        assertEquals(List.of("eve", "o'neil", "bob"),
                names(table.query(null, where, null, null, new Order(true, "age"), null)));

        // offset 1, count 2 of all rows by age; a negative offset means count only
        assertEquals(List.of("bob", "o'neil"),
                names(table.query(null, null, null, null, new Order("age"), new Limit(1, 2))));
        // By age the rows are ann, bob, o'neil, dan, eve, so count 2 with no offset gives the
        // first two.
        assertEquals(List.of("ann", "bob"),
                names(table.query(null, null, null, null, new Order("age"), new Limit(-1, 2))));

        ContentValues cv = new ContentValues();
        cv.put("age", 99);
        // Age > 40 matches dan (50) and eve (60), so two rows change; deleting ann removes one.
        assertEquals(2, table.update(cv, single(Where.SingleType.GREATER_THAN, "age", "40")));
        assertEquals(1, table.delete(single(Where.SingleType.EQUALS, "name", "ann")));
        // Ordered by id, the survivors keep their insert order.
        assertEquals(List.of("bob", "o'neil", "dan", "eve"),
                names(table.query(null, null, null, null, new Order("id"), null)));
    }

    /**
     * The same table name with a different column set is refused.
     */
    @Test
    public void getTableRejectsAnotherConfigUnderTheSameName() {
        sqlDb.getTable(config("people"));
        TableConfig.Builder b = new TableConfig.Builder();
        b.setName("people");
        // Only an "id" column, with no autoincrement, so this config differs from the one
        // registered first.
        b.addColumn(new Column.Builder().setColumnName("id").setAttribute(Column.Attribute.INTEGER).build());
        b.setPrimaryKey("id");
        try {
            sqlDb.getTable(b.build());
            fail();
        } catch (DatabaseRuntimeException expected) {
            // the name is taken by the first config
        }
    }

    /**
     * The cache answers the queries here from memory, and each write must be seen by later
     * queries.
     */
    @Test
    public void cacheAnswersPlainQueriesAndIsRefreshedByWrites() {
        // Wraps the SQL database opened in setUp, so rows written through it reach that database.
        Database cached = DatabaseFactory.newSimpleCacheDatabase(sqlDb);
        Table table = cached.getTable(config("people"));
        fill(table);

        Cursor all = table.query();
        // A query with no projection, grouping or order comes back as an in-memory cursor.
        assertTrue(all instanceof MemoryCursor);
        assertEquals(5, all.getCount());
        all.close();

        // with a where, the limit skips and counts matching rows only
        Where where = single(Where.SingleType.GREATER_THAN, "age", "20");
        // Age > 20 matches bob, o'neil, dan and eve; skipping 1 and taking 2 gives o'neil and dan.
        assertEquals(List.of("o'neil", "dan"),
                names(table.query(null, where, null, null, null, new Limit(1, 2))));
        // without one, it slices the whole table and shrinks at the end
        assertEquals(List.of("dan", "eve"),
                names(table.query(null, null, null, null, null, new Limit(3, 10))));
        // text columns match on equality only
        assertEquals(List.of(), names(table.query(single(Where.SingleType.GREATER_THAN, "name", "a"))));

        // a cursor handed out before a write keeps its rows
        Cursor before = table.query();
        // The sixth row shows up in new queries, while the cursor taken earlier still counts five.
        insert(table, "fay", 70);
        assertEquals(6, names(table.query()).size());
        assertEquals(5, before.getCount());
        before.close();

        ContentValues cv = new ContentValues();
        cv.put("name", "ann2");
        // Renames ann to ann2; ann2 is the only row under 30, so the update reached the cache.
        table.update(cv, single(Where.SingleType.EQUALS, "name", "ann"));
        assertEquals(List.of("ann2"), names(table.query(single(Where.SingleType.LESSER_THAN, "age", "30"))));
        // Ages >= 50 are dan, eve and fay, which leaves bob, o'neil and ann2.
        table.delete(single(Where.SingleType.EQUALS_OR_GREATER_THAN, "age", "50"));
        assertEquals(3, names(table.query()).size());
    }

    /**
     * Projection, grouping or ordering make the query bypass the in-memory cursor.
     */
    @Test
    public void cacheLeavesProjectedGroupedAndOrderedQueriesToTheTable() {
        Table table = DatabaseFactory.newSimpleCacheDatabase(sqlDb).getTable(config("people"));
        fill(table);

        // Descending by age, so eve (60) comes first.
        Cursor ordered = table.query(null, null, null, null, new Order(true, "age"), null);
        assertFalse(ordered instanceof MemoryCursor);
        assertEquals("eve", names(ordered).get(0));
        Cursor grouped = table.query(null, null, new Group(), null, null, null);
        assertFalse(grouped instanceof MemoryCursor);
        grouped.close();
        // Only the projected column comes back, so the cursor has one column.
        Cursor projected = table.query(new String[]{"name"}, null, null, null, null, null);
        assertFalse(projected instanceof MemoryCursor);
        assertEquals(1, projected.getColumnCount());
        projected.close();
    }

    /**
     * The cache checks each condition against the table's config before answering.
     */
    @Test
    public void cacheRejectsUnknownColumnsAndNonNumericValues() {
        Table table = DatabaseFactory.newSimpleCacheDatabase(sqlDb).getTable(config("people"));
        fill(table);
        try {
            // "nope" is not a column in the config.
            table.query(single(Where.SingleType.EQUALS, "nope", "1"));
            fail();
        } catch (DatabaseRuntimeException expected) {
            // not a configured column
        }
        try {
            // "x" cannot be read as a number for the integer column age.
            table.query(single(Where.SingleType.EQUALS, "age", "x"));
            fail();
        } catch (NumberFormatException expected) {
            // integer columns compare numbers
        }
    }

    /**
     * The sync wrapper sits on the cache wrapper, which sits on the SQL database, and transaction
     * calls reach the bottom layer.
     */
    @Test
    public void wrappersHandTransactionsToTheBaseDatabase() {
        Database sync = DatabaseFactory.newSyncDatabase(DatabaseFactory.newSimpleCacheDatabase(sqlDb));
        Table table = sync.getTable(config("people"));
        assertTrue(sync.isTableExist("people"));

        sync.beginTransaction();
        insert(table, "ann", 20);
        // Ending without setTransactionSuccessful rolls back ann, and the query afterwards shows
        // the cache does not keep her either.
        sync.endTransaction();
        assertEquals(0, names(table.query()).size());

        sync.beginTransaction();
        insert(table, "bob", 30);
        sync.setTransactionSuccessful();
        sync.endTransaction();
        // Marked successful, bob is committed and visible through both wrappers.
        assertEquals(List.of("bob"), names(table.query()));
    }
}
