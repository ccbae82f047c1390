/*
 * Static accessors that fetch beans from BeanManager by the same string keys App injects them
 * under, casting each to the expected type. Several accessors pick a "session_" bean when AppModel
 * reports a login and a "guest_" bean otherwise. Callers therefore get whichever variant matches
 * the login state at the moment of the call. A bean registered under a key with another type makes
 * the cast throw ClassCastException.
 */
package lorriren;

import android.support.annotation.NonNull;

import lorriren.model.AppModel;
import lorriren.model.GLibModel;
import lorriren.model.GTagModel;
import lorriren.model.IDeviceMediaModel;
import lorriren.model.ILibModel;
import lorriren.model.IStatusModel;
import lorriren.model.ITagModel;
import lorriren.model.MediaPathModel;
import lorriren.model.SDeviceMediaModel;
import lorriren.model.SLibModel;
import lorriren.model.SStatusModel;
import lorriren.model.STagModel;
import lorriren.model.api.Api;
import lorriren.presentation.BeanManager;
import lorriren.presentation.presenter.GuestLibPresenter;
import lorriren.presentation.presenter.ILibPresenter;
import lorriren.presentation.presenter.LibPresenter;
import lorriren.presentation.presenter.MainDataLoader;
import lorriren.service.JournalManager;
import lorriren.service.SyncManager;

import solid.infrastructure.ActivityMonitor;
import solid.infrastructure.NetworkMonitor;

public final class B {
    /**
     * Every login-dependent accessor below calls this, so "app_model" must be injected first; App
     * does that in onCreate.
     */
    public static AppModel appModel() {
        return (AppModel) BeanManager.getInstance().get("app_model");
    }

    public static STagModel tagModel() {
        return (STagModel) BeanManager.getInstance().get("session_tag_model");
    }

    public static GTagModel gTagModel() {
        return (GTagModel) BeanManager.getInstance().get("guest_tag_model");
    }

    /**
     * Fixed to the session bean, unlike statusModel. Only usable after a login has built the
     * Session beans.
     */
    public static SStatusModel sessionModel() {
        return (SStatusModel) BeanManager.getInstance().get("session_model");
    }

    public static SLibModel libModel() {
        return (SLibModel) BeanManager.getInstance().get("session_lib_model");
    }

    /**
     * The key is "sync_spirit", matching the name under which addSessionBeans injects SyncManager.
     */
    public static SyncManager syncManager() {
        return (SyncManager) BeanManager.getInstance().get("sync_spirit");
    }

    public static MediaPathModel mediaPathModel() {
        return (MediaPathModel) BeanManager.getInstance().get("media_path_model");
    }

    @NonNull
    public static IDeviceMediaModel deviceMediaModel() {
        IDeviceMediaModel deviceMediaModel;
        if (appModel().hasLoggedIn()) {
            deviceMediaModel = (IDeviceMediaModel) BeanManager.getInstance().get("session_device_media_model");
        } else {
            deviceMediaModel = (IDeviceMediaModel) BeanManager.getInstance().get("guest_device_media_model");
        }
        return deviceMediaModel;
    }

    @NonNull
    public static ILibPresenter libPresenter() {
        ILibPresenter libPresenter;
        if (appModel().hasLoggedIn()) {
            libPresenter = new LibPresenter();
        } else {
            libPresenter = new GuestLibPresenter();
        }
        return libPresenter;
    }

    public static GLibModel gLibModel() {
        return (GLibModel) BeanManager.getInstance().get("guest_lib_model");
    }

    public static MainDataLoader dataLoader() {
        // Same session-or-guest choice as deviceMediaModel, applied to the loader.
        return
                appModel().hasLoggedIn()
                        ? (MainDataLoader) BeanManager.getInstance().get("session_data_loader")
                        : (MainDataLoader) BeanManager.getInstance().get("guest_data_loader");
    }

    public static ITagModel getTagModel() {
        return appModel().hasLoggedIn()
                ? tagModel()
                : gTagModel();
    }

    public static ILibModel getLibModel() {
        return appModel().hasLoggedIn()
                ? libModel()
                : gLibModel();
    }

    public static Api api() {
        return (Api) BeanManager.getInstance().get("api");
    }

    public static NetworkMonitor networkMonitor() {
        return (NetworkMonitor) BeanManager.getInstance().get("network_monitor");
    }

    public static JournalManager journalManager() {
        return (JournalManager) BeanManager.getInstance().get("journal_model");
    }

    public static ActivityMonitor activityMonitor() {
        return (ActivityMonitor) BeanManager.getInstance().get("activity_monitor");
    }

    public static IStatusModel statusModel() {
        // Same key choice as sessionModel when logged in, but falls back to "guest_model"
        // otherwise.
        return appModel().hasLoggedIn()
                ? (IStatusModel) BeanManager.getInstance().get("session_model")
                : (IStatusModel) BeanManager.getInstance().get("guest_model");
    }

    /**
     * Always the session variant, whatever the login state.
     */
    public static SDeviceMediaModel sDeviceMediaModel() {
        return (SDeviceMediaModel) BeanManager.getInstance().get("session_device_media_model");
    }
}
