package com.obtatec.database.framework.query;

/**
 * 分组过滤的Query条件。No clause is carried yet: SQLTable renders no HAVING for it, and a cache
 * leaves a query with a Having to the table.
 */
public class Having {
}
