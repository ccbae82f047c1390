/*
 * Helper routines for SQLite schema checks and cleanup. Each is offered for a SQLiteOpenHelper,
 * which opens its readable database, or for an already open SQLiteDatabase. Existence checks count
 * matching rows in sqlite_master, while the column and index listings read cursor metadata or rows
 * into sets. Read failures are logged and turned into false or a partial set. The close helpers
 * skip null arguments and log a DatabaseException instead of throwing.
 */
package com.obtatec.database.framework;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.obtatec.cloud.gpe.utils.LogUtils;

import java.util.HashSet;
import java.util.Set;

public class DatabaseUtils {
	/**
	 * The name is trimmed and quoted with sqlEscapeString, so it is compared as a string literal;
	 * the count comes back as the single column of one row.
	 */
	private static final String getCheckTableSql(String name) {
		return "select count(*) as c from sqlite_master where type='table' and name="
				+ android.database.DatabaseUtils.sqlEscapeString(name.trim());
	}

	private static final String getCheckIndexSql(String tableName,
			String indexName) {
		return "select count(*) as c from sqlite_master where type='index' and name="
				+ android.database.DatabaseUtils.sqlEscapeString(indexName.trim())
				+ " and tbl_name="
				+ android.database.DatabaseUtils.sqlEscapeString(tableName.trim());
	}

	/**
	 * A null or empty name returns false without querying.
	 */
	public static final boolean isTableExist(SQLiteOpenHelper helper, String name) {
		if (TextUtils.isEmpty(name)) {
			return false;
		}
		String sql = getCheckTableSql(name);
		return check(helper, sql);
	}

	public static final boolean isTableExist(SQLiteDatabase db, String name) {
		if (TextUtils.isEmpty(name)) {
			return false;
		}
		String sql = getCheckTableSql(name);
		return check(db, sql);
	}

	/**
	 * An empty name does nothing; the name is used as given, and the helper variant runs the drop
	 * through getReadableDatabase().
	 */
	public static final void deleteTable(SQLiteOpenHelper helper, String name) {
		if (!TextUtils.isEmpty(name)) {
			String sql = "drop table " + name;
			helper.getReadableDatabase().execSQL(sql, new String[] {});
		}
	}

	public static final void deleteTable(SQLiteDatabase db, String name) {
		if (!TextUtils.isEmpty(name)) {
			String sql = "drop table " + name;
			db.execSQL(sql, new String[] {});
		}
	}

	public static final boolean isIndexExist(SQLiteOpenHelper helper,
			String tableName, String indexName) {
		if (TextUtils.isEmpty(tableName) || TextUtils.isEmpty(indexName)) {
			return false;
		}
		String sql = getCheckIndexSql(tableName, indexName);
		return check(helper, sql);
	}

	public static final boolean isIndexExist(SQLiteDatabase db,
			String tableName, String indexName) {
		if (TextUtils.isEmpty(tableName) || TextUtils.isEmpty(indexName)) {
			return false;
		}
		String sql = getCheckIndexSql(tableName, indexName);
		return check(db, sql);
	}

	private static boolean check(SQLiteOpenHelper helper, String sql) {
		return check(helper.getReadableDatabase(), sql);
	}

	/**
	 * Returns true only when the first row's count is above zero. No row, a zero count or a logged
	 * SQLException all give false, and the cursor is closed in every case.
	 */
	private static boolean check(SQLiteDatabase db, String sql) {
		Cursor cursor = null;
		try {
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToNext()) {
				int count = cursor.getInt(0);
				if (count > 0) {
					return true;
				} else {
					return false;
				}
			}
		} catch (SQLException e) {
			LogUtils.w(e);
		} finally {
			closeCursor(cursor);
		}
		return false;
	}

	public static final Set<String> getAllIndexes(SQLiteOpenHelper helper,
			String name) {
		// An empty name returns null, not an empty set.
		return TextUtils.isEmpty(name) ? null : getAllIndexes2(
				helper.getReadableDatabase(), name);
	}

	public static final Set<String> getAllIndexes(SQLiteDatabase db, String name) {
		return TextUtils.isEmpty(name) ? null : getAllIndexes2(db, name);
	}

	// On a read error, returns the indexes collected so far
	private static final Set<String> getAllIndexes2(SQLiteDatabase db,
			String name) {
		Cursor cursor = null;
		Set<String> indexes = null;
		try {
			cursor = db.query("sqlite_master",
					new String[] { "name" },
					"tbl_name=? and type=?",
					new String[] { name, "index" }, null, null,
					null, null);
			int columnCount = cursor.getColumnCount();
			indexes = new HashSet<String>(columnCount);
			int i = cursor.getColumnIndexOrThrow("name");
			// For a table with no indexes, moveToFirst finds no row and the cursor is already
			// after the last, so the loop is skipped and an empty set is returned.
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				String indexName = cursor.getString(i);
				indexes.add(indexName);
				cursor.moveToNext();
			}
			return indexes;
		} catch (SQLException e) {
			LogUtils.w(e);
		} finally {
			closeCursor(cursor);
		}
		return indexes;
	}

	public static final Set<String> getAllColumns(SQLiteOpenHelper helper,
			String name) {
		return TextUtils.isEmpty(name) ? null : getAllColumns2(
				helper.getReadableDatabase(), name);
	}

	public static final Set<String> getAllColumns(SQLiteDatabase db, String name) {
		return TextUtils.isEmpty(name) ? null : getAllColumns2(db, name);
	}

	// On a read error, returns the columns collected so far
	private static final Set<String> getAllColumns2(SQLiteDatabase db,
			String name) {
		if (TextUtils.isEmpty(name)) {
			return null;
		}
		Cursor cursor = null;
		Set<String> columns = null;
		try {
			// The limit of 0 returns no rows, so only the result's column names are read.
			cursor = db.query(name, null, null, null,
					null, null, null, "0");
			int columnCount = cursor.getColumnCount();
			columns = new HashSet<String>(columnCount);
			// Example: a table with columns id and title yields the set {id, title}.
			for (int i = 0; i < columnCount; i++) {
				String columnName = cursor.getColumnName(i);
				columns.add(columnName);
			}
			return columns;
		} catch (SQLException e) {
			LogUtils.w(e);
		} finally {
			closeCursor(cursor);
		}
		return columns;
	}

	public static final void closeCursor(Cursor cursor) {
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}
	}

	/**
	 * A null array is ignored, and each element goes through the single-database overload, so a
	 * DatabaseException from one close is logged and the rest are still closed.
	 */
	public static final void closeDatabase(Database... databases) {
		if (databases != null) {
			for (Database database : databases) {
				closeDatabase(database);
			}
		}
	}

	public static final void closeDatabase(Database database) {
		if (database != null) {
			try {
				database.close();
			} catch (DatabaseException e) {
				LogUtils.e(e);
			}
		}
	}

	public static final void closeSQLiteOpenHelper(SQLiteOpenHelper... helpers) {
		if (helpers != null) {
			for (SQLiteOpenHelper helper : helpers) {
				closeSQLiteOpenHelper(helper);
			}
		}
	}

	public static final void closeSQLiteOpenHelper(SQLiteOpenHelper helper) {
		if (helper != null) {
			helper.close();
		}
	}
}
