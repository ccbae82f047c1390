package com.obtatec.database.framework;

/**
 * A database whose tables are cached by caches from the given provider.
 */
public class CacheDatabase extends DatabaseWrapper {
    private final CacheProvider mProvider;

    public CacheDatabase(Database base, CacheProvider provider) {
        super(base);
        mProvider = provider;
    }

    @Override
    Table newTable(TableConfig config) {
        return new CacheTable(super.newTable(config), mProvider);
    }
}
