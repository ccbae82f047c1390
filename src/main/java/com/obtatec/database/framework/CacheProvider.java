package com.obtatec.database.framework;

/**
 * Makes the cache of one table.
 */
public interface CacheProvider {
    Cache newCache(Querier querier, TableConfig config);
}
