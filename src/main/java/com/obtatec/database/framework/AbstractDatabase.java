/*
 * Keeps one Table per table name, created on first request by the subclass's newTable and reused
 * afterwards. A later request with the same name but an unequal TableConfig throws instead. The
 * map is guarded by its own lock, and tables() returns a copy of the current tables.
 */
package com.obtatec.database.framework;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

abstract class AbstractDatabase implements Database {
	private final Map<String, Table> mTables = new HashMap<String, Table>();

	@Override
	public final Table getTable(TableConfig config) {
		synchronized (mTables) {
			String name = config.getName();
			Table table = mTables.get(name);
			if (table != null) {
				if (!config.equals(table.getConfig())) {
					throw new DatabaseRuntimeException(
							"The table name is multiplicity!");
				}
			} else {
				table = newTable(config);
				mTables.put(name, table);
			}
			return table;
		}
	}

	List<Table> tables() {
		synchronized (mTables) {
			Collection<Table> values = mTables.values();
			return new ArrayList<Table>(values);
		}
	}

	abstract Table newTable(TableConfig config);
}
