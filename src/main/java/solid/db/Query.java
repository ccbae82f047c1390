/*
 * Immutable result of QueryBuilder: a WHERE clause with "?" placeholders, the matching argument
 * values and an ORDER BY clause. The builder collects column, value and operator triples and joins
 * them with AND. Values are never written into the clause text; they travel as a separate argument
 * array. Column and direction pairs are joined by commas for ordering. The static builder methods
 * start a builder with one equality condition.
 */
package solid.db;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class Query {

    /**
     * Shortcut for new QueryBuilder().and(arg, value), giving an "arg=?" first condition.
     */
    public static QueryBuilder builder(String arg, String value) {
        return new QueryBuilder().and(arg, value);
    }

    public static QueryBuilder builder(String arg, int value) {
        return new QueryBuilder().and(arg, value);
    }

    public static QueryBuilder builder(String arg, long value) {
        return new QueryBuilder().and(arg, value);
    }

    /**
     * The args, values and conditions lists grow together, one entry each per and call, so index i
     * in all three describes the same condition.
     */
    public static final class QueryBuilder {
        private List<String> args = new ArrayList<>();
        private List<String> values = new ArrayList<>();
        private List<String> conditions = new ArrayList<>();
        private List<String> orderArgs = new ArrayList<>();
        private List<String> orderValues = new ArrayList<>();

        public QueryBuilder and(String arg, int value) {
            return and(arg, String.valueOf(value));
        }

        public QueryBuilder and(String arg, long value) {
            return and(arg, String.valueOf(value));
        }

        /**
         * Numeric overloads turn the number into text first, so and("id", 5) stores the value "5".
         */
        public QueryBuilder and(String arg, String value) {
            return and(arg, value, "=");
        }

        public QueryBuilder and(String arg, int value, String condition) {
            return and(arg, String.valueOf(value), condition);
        }

        public QueryBuilder and(String arg, long value, String condition) {
            return and(arg, String.valueOf(value), condition);
        }

        /**
         * Empty or null column names or values throw, but the operator is used as given and
         * concatenated with no spaces around it. For example, and("age", 18, ">") yields "age>?"
         * with the argument "18".
         */
        public QueryBuilder and(String arg, String value, String condition) {

            if (TextUtils.isEmpty(arg) || TextUtils.isEmpty(value)) {
                throw new IllegalStateException(
                        String.format("arg & value cannot be empty: arg => %s, value => %s", arg, value));
            }

            args.add(arg);
            values.add(value);
            conditions.add(condition);
            return this;
        }

        /**
         * The value is the direction text, for example "DESC", and is written after one space.
         */
        public QueryBuilder order(String arg, String value) {
            if (TextUtils.isEmpty(arg) || TextUtils.isEmpty(value)) {
                throw new IllegalStateException(
                        String.format("arg & value cannot be empty: arg => %s, value => %s", arg, value));
            }

            orderArgs.add(arg);
            orderValues.add(value);
            return this;
        }

        public Query build() {

            if (args.size() != values.size()) {
                throw new IllegalStateException("length of args and values must be the same");
            }

            // With no conditions, where and whereArgs both stay null, which Android's query
            // methods treat as no filter.
            String where = null;
            if (args.size() > 0) {
                StringBuilder whereBuilder = new StringBuilder();
                // Example: builder("id", 5).and("age", 18, ">") gives "id=? AND age>?" with
                // arguments ["5", "18"].
                whereBuilder.append(args.get(0)).append(conditions.get(0)).append("?");
                for (int i = 1; i < args.size(); ++i) {
                    whereBuilder.append(" AND ");
                    whereBuilder.append(args.get(i)).append(conditions.get(i)).append("?");
                }
                where = whereBuilder.toString();
            }

            String[] whereArgs = null;
            if (args.size() > 0) {
                whereArgs = new String[values.size()];
                values.toArray(whereArgs);
            }

            String orderBy = null;
            if (orderArgs.size() != orderValues.size()) {
                throw new IllegalStateException("length of orderArgs and orderValues must be the same");
            }
            if (orderArgs.size() > 0) {
                StringBuilder orderBuilder = new StringBuilder();
                // Example: order("time", "DESC").order("id", "ASC") gives "time DESC, id ASC";
                // with no order calls orderBy stays null.
                orderBuilder.append(orderArgs.get(0)).append(" ").append(orderValues.get(0));
                for (int i = 1; i < orderArgs.size(); ++i) {
                    orderBuilder.append(", ");
                    orderBuilder.append(orderArgs.get(i)).append(" ").append(orderValues.get(i));
                }
                orderBy = orderBuilder.toString();
            }

            return new Query(where, whereArgs, orderBy);
        }
    }

    private String where;
    private String[] args;
    private String order;

    /**
     * Package-private, so code outside this package obtains a Query only through
     * QueryBuilder.build.
     */
    Query(String where, String[] args, String order) {
        this.where = where;
        this.args = args;
        this.order = order;
    }

    public String where() {
        return where;
    }

    /**
     * Returns the stored array itself, so changes made by a caller also show in this Query.
     */
    public String[] args() {
        return args;
    }

    public String order() {
        return order;
    }
}
