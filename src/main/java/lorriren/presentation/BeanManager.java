/*
 * Process-wide registry of named beans, split into four scopes: Device, App, Session and Guest.
 * Beans are added, replaced or cleared per scope. Lookups search the scopes in that fixed order,
 * so an id present in two scopes resolves to the earlier one. Every change is appended to a text
 * history, which get() includes in its exception when a bean is missing. The scope and lookup
 * methods are synchronized on the singleton; the two append methods are not synchronized
 * themselves but run under that lock when called from inject, replace and removeAll.
 */
package lorriren.presentation;

import android.support.annotation.Nullable;

import lorriren.model.IDeviceMediaModel;
import lorriren.model.ILibModel;
import lorriren.model.ITagModel;

import solid.infrastructure.Bean;
import solid.infrastructure.BeanRegistry;

public final class BeanManager {
    /**
     * Created eagerly when the class loads; the constructor is private, so this is the only
     * instance.
     */
    private static final BeanManager INSTANCE = new BeanManager();

    /**
     * Bean ids. Several come in session and guest pairs, which the opt...Model methods try in that
     * order.
     */
    public static final String BEAN_ACTIVITY_MONITOR = "activity_monitor";
    public static final String BEAN_POWER_MONITOR = "power_monitor";
    public static final String BEAN_NETWORK_MONITOR = "network_monitor";
    public static final String BEAN_APP_DB = "app_db";
    public static final String BEAN_SESSION_DB = "session_db";
    public static final String BEAN_APP_MODEL = "app_model";
    public static final String BEAN_SESSION_MODEL = "session_model";
    public static final String BEAN_GUEST_MODEL = "guest_model";
    public static final String BEAN_API = "api";
    public static final String BEAN_SESSION_SEARCH_MODEL = "session_search_model";
    public static final String BEAN_DOWNLOAD_KIT = "download_kit";
    public static final String BEAN_SESSION_LIB_MODEL = "session_lib_model";
    public static final String BEAN_GUEST_LIB_MODEL = "guest_lib_model";
    public static final String BEAN_SESSION_DEVICE_MEDIA_MODEL = "session_device_media_model";
    public static final String BEAN_GUEST_DEVICE_MEDIA_MODEL = "guest_device_media_model";
    public static final String BEAN_SESSION_TAG_MODEL = "session_tag_model";
    public static final String BEAN_GUEST_TAG_MODEL = "guest_tag_model";
    public static final String BEAN_SESSION_MEDIA_MODEL = "session_media_model";
    public static final String BEAN_SESSION_SYNC_MODEL = "session_sync_model";
    public static final String BEAN_SESSION_CLEAN_MODEL = "session_clean_model";
    public static final String BEAN_SESSION_CONSISTENCE_MODEL = "session_consistence_model";
    public static final String BEAN_SESSION_EVENT_SPIRIT = "event_spirit";
    public static final String BEAN_SESSION_SYNC_SPIRIT = "sync_spirit";
    public static final String BEAN_SESSION_LOCATION_REPORTER = "location_reporter";
    public static final String BEAN_SESSION_USER_MODEL = "user_model";
    public static final String BEAN_SESSION_DATA_LOADER = "session_data_loader";
    public static final String BEAN_GUEST_DATA_LOADER = "guest_data_loader";
    public static final String BEAN_MEDIA_PATH_MODEL = "media_path_model";
    public static final String BEAN_PREVIEW_KIT = "preview_kit";
    public static final String BEAN_SESSION_FACE_MODEL = "session_face_model";
    public static final String BEAN_TRACE_KIT = "trace_kit";
    public static final String BEAN_SHARE_BUCKET = "share_bucket";
    public static final String BEAN_JOURNAL_MODEL = "journal_model";

    public enum BeanScope {
        Device, App, Session, Guest
    }

    /**
     * Accumulates for the life of the process: each inject or replace adds a line, and each
     * removeAll adds a marked block with a stack trace.
     */
    private String beanHistory = "";

    private BeanRegistry deviceBeanRegistry = new BeanRegistry();
    private BeanRegistry appBeanRegistry = new BeanRegistry();
    private BeanRegistry sessionBeanRegistry = new BeanRegistry();
    private BeanRegistry guestBeanRegistry = new BeanRegistry();

    private BeanManager() {
    }

    public static BeanManager getInstance() {
        return INSTANCE;
    }

    /**
     * A null scope throws NullPointerException at the switch; the default branch covers only enum
     * values not listed here.
     */
    public synchronized void inject(BeanScope scope, String id, Bean bean) {
        switch (scope) {
            case Device:
                deviceBeanRegistry.put(id, bean);
                break;
            case App:
                appBeanRegistry.put(id, bean);
                break;
            case Session:
                sessionBeanRegistry.put(id, bean);
                break;
            case Guest:
                guestBeanRegistry.put(id, bean);
                break;
            default:
                throw new IllegalArgumentException("Unknown scope for bean: " + scope + ", " + id);
        }
        appendTraceBugDetailWithoutStack("inject " + id);
    }

    /**
     * Same dispatch as inject, but calls the registry's replace and records "replace <id>" in the
     * history.
     */
    public synchronized void replace(BeanScope scope, String id, Bean bean) {
        switch (scope) {
            case Device:
                deviceBeanRegistry.replace(id, bean);
                break;
            case App:
                appBeanRegistry.replace(id, bean);
                break;
            case Session:
                sessionBeanRegistry.replace(id, bean);
                break;
            case Guest:
                guestBeanRegistry.replace(id, bean);
                break;
            default:
                throw new IllegalArgumentException("Unknown scope for bean: " + scope + ", " + id);
        }

        appendTraceBugDetailWithoutStack("replace " + id);
    }

    /**
     * Clears one scope and records the full call stack, so a later missing-bean failure shows
     * where the scope was emptied.
     */
    public synchronized void removeAll(BeanScope scope) {
        switch (scope) {
            case Device:
                deviceBeanRegistry.clear();
                break;
            case App:
                appBeanRegistry.clear();
                break;
            case Session:
                sessionBeanRegistry.clear();
                break;
            case Guest:
                guestBeanRegistry.clear();
                break;
            default:
                throw new IllegalArgumentException("Unknown scope for bean: " + scope);
        }
        appendTraceBugDetail("BeanManager removeAll");
    }

    @Nullable
    public synchronized ILibModel optLibModel() {
        // Prefers the session bean and falls back to the guest one; returns null when neither is
        // registered. The nested opt call takes the same lock again, which Java allows because
        // intrinsic locks are reentrant.
        ILibModel model = BeanManager.getInstance().opt(BeanManager.BEAN_SESSION_LIB_MODEL);
        if (model == null) {
            model = BeanManager.getInstance().opt(BeanManager.BEAN_GUEST_LIB_MODEL);
        }
        return model;
    }

    @Nullable
    public synchronized IDeviceMediaModel optDeviceMediaModel() {
        IDeviceMediaModel model = BeanManager.getInstance().opt(BeanManager.BEAN_SESSION_DEVICE_MEDIA_MODEL);
        if (model == null) {
            model = BeanManager.getInstance().opt(BeanManager.BEAN_GUEST_DEVICE_MEDIA_MODEL);
        }
        return model;
    }

    @Nullable
    public synchronized ITagModel optTagModel() {
        ITagModel model = BeanManager.getInstance().opt(BeanManager.BEAN_SESSION_TAG_MODEL);
        if (model == null) {
            model = BeanManager.getInstance().opt(BeanManager.BEAN_GUEST_TAG_MODEL);
        }
        return model;
    }

    /**
     * Like opt, but throws IllegalStateException on a miss. The message holds the sizes and
     * contents of the app, session and guest registries plus the whole history.
     */
    public synchronized <T extends Bean> T get(String id) {
        T bean = opt(id);
        if (bean == null) {
            throw new IllegalStateException("bean " + id + " not exist;" +
                    ";" + "appBeanRegistry size: " + appBeanRegistry.size() + ";" + "sessionBeanRegistry size: " +
                    "" + sessionBeanRegistry.size() + ";guestBeanRegistry size: " + guestBeanRegistry.size() +
                    "\n appBeanRegistry: " + appBeanRegistry.toString() + "\n sessionBeanRegistry: " +
                    sessionBeanRegistry.toString() + "\n guestBeanRegistry: " + guestBeanRegistry.toString() +
                    "\n bean history: " + beanHistory);
        }
        return bean;
    }

    public synchronized <T extends Bean> T opt(String id) {
        // The first scope that contains the id wins, checked in the order Device, App, Session,
        // Guest.
        if (deviceBeanRegistry.contains(id)) {
            return deviceBeanRegistry.get(id);
        } else if (appBeanRegistry.contains(id)) {
            return appBeanRegistry.get(id);
        } else if (sessionBeanRegistry.contains(id)) {
            return sessionBeanRegistry.get(id);
        } else if (guestBeanRegistry.contains(id)) {
            return guestBeanRegistry.get(id);
        }
        return null;
    }

    public void appendTraceBugDetailWithoutStack(String value) {
        // Example: history "" followed by inject of "api" becomes "\n inject api".
        StringBuilder s = new StringBuilder(beanHistory);
        s.append("\n ").append(value);
        beanHistory = s.toString();
    }

    public void appendTraceBugDetail(String value) {

        // A dashed header with the value in brackets separates this entry from earlier ones.
        String message = "\n ------------------\n[ trace info message:  " + value + " ] ";

        beanHistory += message;

        StringBuilder s = new StringBuilder(beanHistory);
        s.append("\n ");
        // The Throwable is created only to capture the current stack, so the recorded frames start
        // inside this method.
        Throwable t = new Throwable("");
        StackTraceElement[] elements = t.getStackTrace();
        for (StackTraceElement element : elements) {
            s.append(element.toString()).append("\n");
        }
        s.append(" \n");
        s.append("------------------\n");
        beanHistory = s.toString();
    }
}
