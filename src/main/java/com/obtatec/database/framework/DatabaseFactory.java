/*
 * Static entry points that build each kind of Database or table wrapper. SQLite-backed databases
 * come from a helper or from a name and version. ContentProvider-backed databases send every table
 * to one Uri or use a per-table Uri map. Caching and synchronizing wrappers go around an existing
 * Database or Table. All caching wrappers share the one stateless SimpleCacheProvider, which
 * creates a SimpleCache for each querier and config.
 */
package com.obtatec.database.framework;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DatabaseFactory {
	public static final Database newSQLDatabase(Context context,
			SQLiteOpenHelper helper) {
		return new SQLDatabase(context, helper);
	}

	public static final Database newSQLDatabase(Context context,
			String databaseName, int version) {
		return new SQLDatabase(context, databaseName, version);
	}

	public static final Database newProviderDatabase(Context context, Uri uri) {
		ProviderDatabase.ProviderFunction function = new SingleProviderFunction(
				context, uri);
		ProviderDatabase providerDatabase = new ProviderDatabase(function);
		return providerDatabase;
	}

	public static final Database newProviderDatabase(Context context,
			Map<String, Uri> tableToUri) {
		ProviderDatabase.ProviderFunction function = new GroupProviderFunction(
				context, tableToUri);
		ProviderDatabase providerDatabase = new ProviderDatabase(function);
		return providerDatabase;
	}

	public static final Database newSimpleCacheDatabase(Database database) {
		return new CacheDatabase(database, SimpleCacheProvider.INSTANCE);
	}

	public static final Database newSyncDatabase(Database database) {
		return new SyncDatabase(database);
	}

	public static final DatabaseExecuter newSimpleCacheTable(Table table) {
		return new CacheTable(table, SimpleCacheProvider.INSTANCE);
	}

	public static final DatabaseExecuter newSyncTable(Table table) {
		return new SyncTable(table);
	}

	private static class SimpleCacheProvider implements CacheProvider {
		private static final SimpleCacheProvider INSTANCE = new SimpleCacheProvider();

		@Override
		public Cache newCache(Querier querier, TableConfig config) {
			return new SimpleCache(querier, config);
		}
	}

	/**
	 * Sends every table to the same Uri; isSupport keeps its default, so any config is accepted,
	 * and transaction batches use that Uri's authority.
	 */
	private static class SingleProviderFunction extends
			ProviderDatabase.ProviderFunction {
		private Uri mUri;

		public SingleProviderFunction(Context context, Uri uri) {
			super(context);
			mUri = uri;
		}

		@Override
		Uri getUri(Table table) {
			return mUri;
		}

		@Override
		String getAuthority() {
			return mUri.getAuthority();
		}
	}

	/**
	 * Routes each table to the Uri registered under its config name, and accepts only configs
	 * whose name is a key in the map.
	 */
	private static class GroupProviderFunction extends
			ProviderDatabase.ProviderFunction {
		private Map<String, Uri> mTableToUri;
		private String mAuthority;

		public GroupProviderFunction(Context context,
				Map<String, Uri> tableToUri) {
			super(context);
			mTableToUri = tableToUri;
			// Computed once at construction, so later changes to the passed map do not change the
			// authority.
			mAuthority = getAuthority(tableToUri);
		}

		// Returns the common authority of all uris, or null if they differ
		private String getAuthority(Map<String, Uri> tableToUri) {
			List<Uri> list = new ArrayList<Uri>(tableToUri.values());
			if (list.isEmpty()) {
				return null;
			}
			String authority = list.get(0).getAuthority();
			if (authority == null) {
				return null;
			}
			for (int i = 1, count = list.size(); i < count; i++) {
				if (!authority.equals(list.get(i).getAuthority())) {
					return null;
				}
			}
			return authority;
		}

		@Override
		Uri getUri(Table table) {
			String name = table.getConfig().getName();
			return mTableToUri.get(name);
		}

		@Override
		boolean isSupport(TableConfig config) {
			String name = config.getName();
			return mTableToUri.containsKey(name);
		}

		@Override
		String getAuthority() {
			// Null or empty means the tables have no single authority, so applying a transaction
			// batch through this function fails here.
			if (TextUtils.isEmpty(mAuthority)) {
				throw new UnsupportedOperationException();
			}
			return mAuthority;
		}
	}

	/**
	 * Wraps every table the inner database creates in a SyncTable that is given mGlobleLock; the
	 * one-argument constructor used by newSyncDatabase passes null.
	 */
	private static class SyncDatabase extends DatabaseWrapper {
		private final Object mGlobleLock;

		public SyncDatabase(Database database) {
			this(database, false);
		}

		public SyncDatabase(Database database, boolean isGlobleLock) {
			this(database, isGlobleLock ? new Object() : null);
		}

		public SyncDatabase(Database database, Object globleLock) {
			super(database);
			mGlobleLock = globleLock;
		}

		@Override
		public Table newTable(TableConfig config) {
			Table table = super.newTable(config);
			return new SyncTable(table, mGlobleLock);
		}
	}
}
