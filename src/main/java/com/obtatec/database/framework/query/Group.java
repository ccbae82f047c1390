package com.obtatec.database.framework.query;

/**
 * 分组的Query条件。No clause is carried yet: SQLTable renders no GROUP BY for it, and a cache
 * leaves a query with a Group to the table.
 */
public class Group {
}
