/*
 * Singleton that maps incoming URLs onto chains of SchemaAction. getInstance builds it once from
 * three prefixes and two SchemaRouter instances, filled from the SchemaRule components registered
 * under the guest and session keys and each guarded by a login condition. action strips a prefix,
 * splits off the query, asks the router picked by findRouter for a route, merges route captures
 * with query parameters and runs the route's actions in order while each one asks to continue.
 * match performs the same lookup without running anything. Builder keeps conditions and routers in
 * parallel lists whose indexes must stay aligned.
 */
package lorriren.component.schema;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.util.Log;

import lorriren.B;
import lorriren.component.EPComponents;
import lorriren.component.Singleton;
import lorriren.component.schema.port.SchemaAction;
import lorriren.component.schema.port.SchemaActionParam;
import lorriren.component.schema.port.SchemaRule;
import lorriren.component.schema.util.SchemaRoute;
import lorriren.component.schema.util.SchemaRouter;
import lorriren.model.AppModel;
import lorriren.model.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func0;

public class SchemaKit implements Singleton {

    private static final String TAG = "EPG_SchemaKit";

    private static SchemaKit sInstance;

    public synchronized static SchemaKit getInstance() {
        if (sInstance == null) {
            Builder schemaKitBuilder = new Builder()
                .prefix("https://gallery.example")
                .prefix("https://wx.gallery.example")
                .prefix("gallery:/");
            List<SchemaRule> guestRuleList =
                EPComponents.newComponentList(SchemaComponent.SCHEMA_GUEST);
            List<SchemaRule> sessionRuleList =
                EPComponents.newComponentList(SchemaComponent.SCHEMA_SESSION);
            SchemaRouter.Builder guestRouterBuilder = new SchemaRouter.Builder();
            for (SchemaRule rule : guestRuleList) {
                guestRouterBuilder.route(rule.getPattern(), rule.getActionArray());
            }
            SchemaRouter.Builder sessionRouterBuilder = new SchemaRouter.Builder();
            for (SchemaRule rule : sessionRuleList) {
                sessionRouterBuilder.route(rule.getPattern(), rule.getActionArray());
            }
            AppModel model = B.appModel();
            // The session router is added first, so findRouter checks it first. Its condition is
            // bound to the model fetched above, while the guest condition fetches B.appModel()
            // again on every call.
            sInstance = schemaKitBuilder
                .router(model::hasLoggedIn, sessionRouterBuilder.build())
                .router(() -> !B.appModel().hasLoggedIn(), guestRouterBuilder.build())
                .build();
        }
        return sInstance;
    }

    public static final int PATTERN_NOT_MATCH = -1;

    public static final int PATTERN_IGNORE = 0;

    static final boolean DEBUG = BuildConfig.DEBUG;

    private final List<String> prefix;
    private final List<Func0<Boolean>> conditionList;
    private final List<SchemaRouter> routerList;
    /**
     * Router with no routes, used by findRouter when no condition returns true.
     */
    private final SchemaRouter dumpRouter = new SchemaRouter(new ArrayList<>());

    private SchemaKit(List<String> prefix, List<Func0<Boolean>> conditionList,
        List<SchemaRouter> routerList) {
        this.prefix = prefix;
        this.conditionList = conditionList;
        this.routerList = routerList;
    }

    public boolean action(Context context, String url) {
        SchemaRouter router = findRouter();
        int matchPrefix;
        boolean acted = false;
        for (String s : prefix) {
            int index = url.indexOf(s);
            // Only a prefix at the very start of the URL counts; any other position skips to the
            // next prefix.
            if (index != 0) {
                continue;
            }
            matchPrefix = s.length();
            index += matchPrefix;
            // A URL with two question marks splits into three parts, and the length check below
            // then ignores its query.
            String[] split = url.substring(index).split("\\?");
            String path = split[0];

            Pair<SchemaRouter.RouteActions, SchemaRoute.Result> pair = router.find(path);
            if (pair == null || !pair.second.match) {
                // After the first prefix that starts the URL, no other prefix is tried, so a
                // failed route lookup returns false.
                break;
            }

            Log.d(TAG, "url match route: " + pair.first.r.getClass().getName());

            SchemaActionParam mergedParams = new SchemaActionParam();
            // Route captures go in first, so for a key that appears both there and in the query,
            // getString returns the route value.
            mergedParams.putAll(pair.second.param);
            if (split.length == 2) {
                //有 query 参数
                String paramsPart = split[1]; // Aa=bb&cc=dd&ee=ff
                String[] paramString = paramsPart.split("&"); // {Aa=bb,cc=dd,ee=ff}
                for (String param : paramString) {
                    // "a=b=c" splits into three parts and is skipped; "flag" is stored as an empty
                    // string. Only values are URL-decoded, not keys.
                    String[] keyValue = param.split("=");// {Aa,bb}
                    if (keyValue.length == 2) {
                        mergedParams.put(keyValue[0], CommonUtils.decodeUrl(keyValue[1]));
                    } else if (keyValue.length == 1) {
                        mergedParams.put(keyValue[0], "");
                    }
                }
            }

            // An empty action list makes the result false.
            acted = pair.first.actions.length > 0;
            SchemaAction pre = null;
            for (SchemaAction action : pair.first.actions) {
                if (pre != null) {
                    // The same action objects come back on later calls, so each one's go-next flag
                    // is cleared once the following action starts, and the final reset after the
                    // loop clears the last one.
                    pre.setGoNext(false);
                }
                // The result is true only if every action that ran returned true; a later action
                // still runs after an earlier false, provided the earlier one called next.
                acted &= action.act(context, mergedParams);
                if (!action.isGoNext()) {
                    break;
                }
                pre = action;
            }
            if (pre != null) {
                pre.setGoNext(false);
            }
            break;
        }
        Log.d(TAG, "url acted done: " + acted);
        return acted;
    }


    /**
     * Conditions are checked on every call in the order they were registered, so a change in login
     * state takes effect without rebuilding.
     */
    private SchemaRouter findRouter() {
        SchemaRouter router = dumpRouter;
        for (int i = 0; i < conditionList.size(); i++) {
            if (conditionList.get(i).call()) {
                router = routerList.get(i);
                break;
            }
        }
        return router;
    }

    /**
     * Returns the route result without running actions, or null for an empty URL, no prefix found,
     * or no match. Unlike action, a prefix found anywhere in the URL is accepted, and the path
     * starts after its first occurrence.
     */
    @Nullable
    public SchemaRoute.Result match(String url) {
        if (!TextUtils.isEmpty(url)) {
            SchemaRouter router = findRouter();
            int matchPrefix;
            for (String s : prefix) {
                int index = url.indexOf(s);
                if (index == -1) {
                    continue;
                }
                matchPrefix = s.length();
                index += matchPrefix;
                String path = url.substring(index).split("\\?")[0];
                Pair<SchemaRouter.RouteActions, SchemaRoute.Result> pair = router.find(path);
                if (pair != null && pair.second.match) {
                    return pair.second;
                }
                break;
            }
        }
        return null;
    }

    /**
     * build passes these lists in without copying, so calling prefix or router after build changes
     * the SchemaKit it returned.
     */
    public static class Builder {

        private List<String> prefixList;
        private List<Func0<Boolean>> conditionList;
        private List<SchemaRouter> routerList;

        public Builder() {
            prefixList = new ArrayList<>();
            conditionList = new ArrayList<>();
            routerList = new ArrayList<>();
        }

        public Builder prefix(String prefix) {
            prefixList.add(prefix);
            return this;
        }

        public Builder router(Func0<Boolean> condition, SchemaRouter router) {
            conditionList.add(condition);
            routerList.add(router);
            return this;
        }

        public SchemaKit build() {
            return new SchemaKit(prefixList, conditionList, routerList);
        }
    }
}
