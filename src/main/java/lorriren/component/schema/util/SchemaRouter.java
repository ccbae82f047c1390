/*
 * Holds an ordered list of routes, usually built through Builder, and resolves a URL to the first
 * route whose pattern matches the whole string. It returns that route's actions paired with the
 * match result, or null when no route matches. The router keeps the builder's list itself, so
 * clear also empties the list the builder holds.
 */
package lorriren.component.schema.util;

import android.support.v4.util.Pair;

import lorriren.component.schema.port.SchemaAction;

import java.util.ArrayList;
import java.util.List;

public class SchemaRouter {

    private final List<RouteItem> root;

    public SchemaRouter(List<RouteItem> root) {
        this.root = root;
    }

    public void clear() {
        root.clear();
    }

    public Pair<RouteActions, SchemaRoute.Result> find(String url) {
        for (RouteItem item : root) {
            // Only RouteActions entries are tried; a plain RouteItem in the list is skipped.
            if (!(item instanceof RouteActions)) {
                continue;
            }

            SchemaRoute.Result result = item.r.match(url);
            if (result != null && result.match) {
                return new Pair<>((RouteActions) item, result);
            }
        }

        return null;
    }

    public static class Builder {

        private List<RouteItem> routeList = new ArrayList<>();

        public Builder route(int id, String regex, final SchemaAction... actions) {
            RouteActions item = new RouteActions();
            item.r = new SchemaRoute(id, regex);
            item.actions = actions;
            routeList.add(item);

            return this;
        }

        public Builder route(String regex, final SchemaAction... actions) {
            return route(0, regex, actions);
        }

        /**
         * When condition is false nothing is added and the same builder is returned, so a chain of
         * calls carries on unchanged.
         */
        public Builder routeIf(boolean condition, String regex, final SchemaAction... actions) {
            return condition ? route(regex, actions) : this;
        }

        public SchemaRouter build() {
            return new SchemaRouter(this.routeList);
        }

    }

    public static class RouteItem {
        public SchemaRoute r;
    }

    public static class RouteActions extends RouteItem {
        public SchemaAction[] actions;
    }

}
