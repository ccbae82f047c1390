/*
 * Wraps one regular expression with an integer id; match returns null unless the whole URL
 * matches, and otherwise returns a Result holding that id and the capture groups in a string-keyed
 * map.
 */
package lorriren.component.schema.util;

import android.support.v4.util.ArrayMap;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SchemaRoute {

    private int id;
    private Pattern pattern;

    public SchemaRoute(int id, String regex) {
        this.id = id;
        this.pattern = Pattern.compile(regex);
    }

    Result match(String url) {
        Matcher matcher = pattern.matcher(url);
        if (matcher.matches()) {
            Result result = new Result();
            result.match = true;
            result.id = id;

            final int groupCount = matcher.groupCount();
            // Keys are zero-based while groups start at 1, since group 0 is the whole match: for
            // pattern a/(\d+)/(\w+) and URL a/7/x, key "0" maps to "7" and key "1" maps to "x".
            for (int i = 0; i < groupCount; ++i) {
                result.param.put(String.valueOf(i), matcher.group(i + 1));
            }

            return result;
        }

        return null;
    }

    public static class Result {
        public boolean match;
        public Map<String, String> param = new ArrayMap<>();

        //optional property
        public int id;
    }

}
