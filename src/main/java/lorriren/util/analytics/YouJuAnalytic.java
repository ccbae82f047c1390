/*
 * Sends usage events to the YouJu statistics SDK through YouJuUtils, grouped into modules. Each
 * module's constructor maps short event keys to ParamBuilders. event(key, args) looks up the
 * builder, turns the positional args into an attribute map and sends the key, prefixed with the
 * module name, through youJuProxy. The module fields and the application context are set only in
 * onCreate, so no event can be sent before it runs.
 */
package lorriren.util.analytics;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import lorriren.App;

import java.util.HashMap;
import java.util.Map;

import solid.util.Logger;

class YouJuAnalytic extends AbsAnalytic {

    private static final String TAG = "EPG_YouJuAnalytic";

    private static final Logger LOGGER = Logger.getLogger(TAG);

    /************ builder **************/
    private static final MapBuilder EMPTY_MAP_BUILDER = new MapBuilder();
    /**
     * EMPTY_MAP_BUILDER never has put called on it, so its build() returns null. Every key
     * registered without attribute names therefore sends a null map, which youJuProxy routes to
     * the map-less SDK call.
     */
    private static final ParamBuilder EMPTY_PARAM_MAP_BUILDER = ((args) -> EMPTY_MAP_BUILDER.build());

    /**
     * Each module field is null until onCreate assigns it.
     */
    IModule library;
    IModule preview;
    IModule selector;
    IModule search;
    IModule album;
    IModule people;
    IModule peopleDetail;
    IModule assistant;
    IModule push;
    IModule freeSpace;

    /**
     * Application context, set in onCreate and passed to every SDK call the modules make.
     */
    private Context context;

    @Override
    protected void onCreate() {
        // context
        context = App.getInstance().getApplicationContext();

        // 初始化
        library = new Library();
        preview = new Preview();
        selector = new Selector();
        search = new Search();

        album = new Album();
        people = new People();
        peopleDetail = new PeopleDetail();
        assistant = new Assistant();
        push = new Push();
        freeSpace = new FreeSpace();
    }

    @Override
    protected void onDestroy() {

    }

    /**
     * Returns the argument at index, or an empty string when args is null or too short, so a short
     * argument list still fills every attribute. Example: attributes target_id, target_type with
     * args (42) give {target_id=42, target_type=""}.
     */
    private static Object safeGet(Object[] args, int index) {
        if (args == null || args.length <= index) {
            return "";
        }
        return args[index];
    }

    /**
     * Chooses the SDK overload by the map: null sends the bare event id, otherwise the id goes
     * with its attribute map; both paths log the key.
     */
    private void youJuProxy(Context context, String key, Map<String, Object> map) {
        if (map == null) {
            YouJuUtils.youjuEvent(context, key);
            LOGGER.d(key);
        } else {
            YouJuUtils.youjuEventWithMap(context, key, map);

            LOGGER.d("%s: %s", key, map.toString());
        }
    }

    /**
     * Creates the HashMap lazily on the first put, so a builder with no puts returns null from
     * build(), not an empty map.
     */
    private static class MapBuilder {

        private Map<String, Object> map;

        MapBuilder() {

        }

        public MapBuilder put(String key, Object value) {
            if (map == null) {
                map = new HashMap<>(2);
            }

            map.put(key, value);

            return this;
        }

        public Map<String, Object> build() {
            return map;
        }
    }

    /**
     * Turns an event's positional args into its attribute map; returns null for keys registered
     * with no attributes.
     */
    interface ParamBuilder {

        Map<String, Object> build(Object... args);

    }

    /**
     * Non-static so event can reach the outer context and youJuProxy. eventFactory holds one
     * ParamBuilder per key, and registering the same key again replaces the earlier builder.
     */
    private class YouJuModule implements IModule {

        final String moduleName;

        final ArrayMap<String, ParamBuilder> eventFactory;

        private YouJuModule(String moduleName) {
            this.moduleName = moduleName;
            eventFactory = new ArrayMap<>();
        }

        /**
         * An unregistered key is only logged as an error and nothing is sent. Example: on Library,
         * event("clickMedia", 7, "photo") sends "library_clickMedia" with {target_id=7,
         * target_type=photo}.
         */
        @Override
        public void event(String key, Object... args) {
            ParamBuilder pb = eventFactory.get(key);

            if (pb == null) {
                LOGGER.e("event %s not registered", key);
            } else {
                // The key is sent prefixed with moduleName.
                youJuProxy(context, moduleName + key, pb.build(args));
            }
        }
    }

    class MapModule extends YouJuModule {

        private MapModule(String moduleName) {
            super(moduleName);
        }

        /**
         * Attribute names are matched to args by position. The lambda captures attrs and builds a
         * fresh MapBuilder on each call, so every event gets its own map. Args beyond attrs.length
         * are dropped, and missing ones become empty strings through safeGet.
         */
        protected void register(String key, String... attrs) {
            if (attrs == null || attrs.length == 0) {
                eventFactory.put(key, EMPTY_PARAM_MAP_BUILDER);
            } else {
                eventFactory.put(key, (args) -> {
                    MapBuilder builder = new MapBuilder();
                    for (int i = 0; i < attrs.length; i++) {
                        builder.put(attrs[i], safeGet(args, i));
                    }
                    return builder.build();
                });
            }
        }
    }


    /**
     * Each module below only sets its prefix and registers its keys; the attribute order in
     * register must match the order in which callers pass args to event.
     */
    private class Library extends MapModule {

        private Library() {
            super("library_");
            register("enter");
            register("stay", "stayTime");
            register("clickMedia", "target_id", "target_type");
        }
    }

    private class Preview extends MapModule {

        private Preview() {
            super("preview_");
            register("enter", "target_id", "target_type");
            register("stay", "stayTime");
            register("flip");
            register("clickShare", "target_id", "target_type");
            register("clickEdit", "target_id", "target_type");
            register("clickDelete", "target_id", "target_type");
            register("clickSlideshow", "target_id", "target_type");
            register("clickSetWallPaper", "target_id", "target_type");
            register("clickEncrypt", "target_id", "target_type");
            register("clickAddToPersonal", "target_id", "target_type");
            register("clickInfo", "target_id", "target_type");
            register("playVideo", "target_id");
        }
    }

    private class Selector extends MapModule {

        private Selector() {
            super("selector_");
            register("enter");
            register("stay", "stayTime");
            register("clickAll");
            register("clickDelete", "count", "target_id");
            register("clickAdd", "count", "target_id");
            register("clickShare", "count", "target_id");
            register("clickEncrypt", "count", "target_id");
        }
    }

    private class Search extends MapModule {

        private Search() {
            super("search_");
            register("enter");
            register("stay", "stayTime");
        }
    }

    private class Album extends MapModule {

        private Album() {
            super("album_");
            register("enter");
            register("stay", "stayTime");
            register("clickPeople", "albumsCount");
            register("clickThings", "albumsCount");
            register("clickPlaces", "albumsCount");
            register("clickLocal", "albumsCount");
            register("clickKinds", "albumsCount");
            register("clickPersonal", "albumId");
            register("clickAdd");
        }
    }

    private class People extends MapModule {

        private People() {
            super("people_");
            register("enter");
            register("stay", "stayTime");
            register("peopleCount", "name_people_count");
            register("clickPeople", "target_id");
            register("pressHoldPeople");
        }
    }

    private class PeopleDetail extends MapModule {

        private PeopleDetail() {
            super("people_detail_");
            register("enter", "target_id");
            register("stay", "stayTime");
            register("clickTagPeople", "target_id");
        }
    }

    private class Assistant extends MapModule {

        private Assistant() {
            super("assistant_");
            register("enter");
            register("stay", "stayTime");
            register("clickFreeUpSpace");
            register("clickDuplicateRemover");
            register("clickSettings");
            register("clickProfile");
        }
    }

    private class Push extends MapModule {

        private Push() {
            super("push_");
            // Here stay takes three positional args, in the order stayTime, pushType, pushKey,
            // unlike the single stayTime in the other modules.
            register("stay", "stayTime", "pushType", "pushKey");
            register("impression", "pushType", "pushKey");
            register("click", "pushType", "pushKey");
            register("share", "pushType", "pushKey");
        }
    }

    private class FreeSpace extends MapModule {

        private FreeSpace() {
            // The prefix differs from the class name, so keys go out as freeUpSpace_enter and
            // freeUpSpace_clickFree.
            super("freeUpSpace_");
            register("enter");
            register("clickFree");
        }
    }

}
