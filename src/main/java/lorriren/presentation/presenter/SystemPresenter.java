/*
 * Handles app-wide startup work against the server: a device activation and a refresh of
 * server-supplied settings. Activation starts only while no device id is stored; it builds a JSON
 * description of the device and app, sends it as a compressed body and stores the device and
 * install ids it gets back. The settings refresh sends hardware figures, writes the returned URI
 * templates and limits into AppModel on the main thread, then passes the system tag version to
 * refreshTags. refreshTags picks the logged-in session beans or the guest beans and refreshes tags
 * only when the server's version is newer than the stored one.
 */
package lorriren.presentation.presenter;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import lorriren.B;
import lorriren.model.AppModel;
import lorriren.model.GStatusModel;
import lorriren.model.GTagModel;
import lorriren.model.SStatusModel;
import lorriren.model.STagModel;
import lorriren.model.api.Api;
import lorriren.model.api.request.JsonRequestBody;
import lorriren.model.api.response.NActivationResponse;
import lorriren.model.api.response.NSettings;
import lorriren.model.api.response.NUriTemplate;
import lorriren.model.data.Tag;
import lorriren.model.util.RetrofitHelper;
import lorriren.model.util.UriTemplate;
import lorriren.presentation.BeanManager;
import lorriren.presentation.Constants;

import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import solid.rx.EmptySubscriber;
import solid.rx.IgnoreErrorSubscriber;
import solid.rx.ObservableUtils;
import solid.util.OsUtils;

public class SystemPresenter {

    private Context context;
    private AppModel appModel;
    private Api systemApi;

    public SystemPresenter(Context context) {
        this.context = context;
        appModel = B.appModel();
        systemApi = B.api();
    }

    /**
     * Returns at once when a device id is already stored, so once an activation has succeeded
     * later calls do no work.
     */
    public void appActivationIfNeeded() {
        String deviceId = appModel.getStringProperty(AppModel.Property.DeviceId);
        if (TextUtils.isEmpty(deviceId)) {
            Observable.fromCallable(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    JSONObject device = new JSONObject();
                    device.put("os", "android");
                    device.put("os_version", Build.VERSION.SDK_INT);
                    device.put("model", Build.MODEL);
                    device.put("imei", OsUtils.getImei(context));
                    device.put("android_id", OsUtils.getAndroidId(context));
                    device.put("mac", OsUtils.getMacAddress(context));
                    device.put("free_space", OsUtils.getExternalAvailableSize());
                    device.put("uuid", OsUtils.getUUID(context));
                    device.put("access", OsUtils.getNetworkType(context));
                    device.put("language", OsUtils.getLanguage(context));
                    device.put("resolution", OsUtils.getResolution(context));

                    JSONObject app = new JSONObject();
                    app.put("name", "lorriren");
                    app.put("version", "");
                    app.put("channel", Constants.CHANNEL);

                    JSONObject json = new JSONObject();
                    json.put("app", app);
                    json.put("device", device);
                    json.put("timezone", OsUtils.getTimeZone());

                    // Read again on the background thread and sent only when non-empty, so an id
                    // stored after the outer check is still passed along.
                    String deviceId = appModel.getStringProperty(AppModel.Property.DeviceId);
                    if (!TextUtils.isEmpty(deviceId)) {
                        json.put("device_id", deviceId);
                    }

                    String installId = appModel.getStringProperty(AppModel.Property.InstallId);
                    // Put even when no install id is stored; on Android, JSONObject.put with a
                    // null value removes the key instead of writing it.
                    json.put("install_id", installId);

                    // RetrofitHelper.execute returns the parsed response directly, so the request
                    // blocks, which is why the whole body runs inside a callable on the background
                    // scheduler.
                    NActivationResponse response = RetrofitHelper.execute(systemApi.activation(JsonRequestBody.createZipBody(json)));

                    // Ids are stored only for code 0; any other response leaves the device id
                    // empty, so the next call to this method starts another activation.
                    if (response != null && response.code == 0) {
                        appModel.setStringProperty(AppModel.Property.DeviceId, response.data.deviceId);
                        appModel.setStringProperty(AppModel.Property.InstallId, response.data.installId);
                    }

                    // Reached even when the response is null or has a non-zero code; only an
                    // exception thrown earlier in the callable skips it.
                    appModel.setIntProperty(AppModel.Property.SysPermsGranted, 1);

                    return null;
                }
            })
                    .subscribeOn(ObservableUtils.backgroundScheduler())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new EmptySubscriber());
        }
    }

    /**
     * Hardware probes and the request run on the background scheduler, and the results are applied
     * on the main thread. A failure reaches IgnoreErrorSubscriber instead of onNext, so nothing
     * below is written when the fetch fails.
     */
    public void refreshSystemSettings() {
        Observable.fromCallable(new Callable<NSettings>() {
            @Override
            public NSettings call() throws Exception {
                int numberOfCores = OsUtils.getNumberOfCores();
                long totalMemory = OsUtils.getTotalMemory();
                long availMemory = OsUtils.getAvailMemory(context);
                String resolution = OsUtils.getResolution(context);

                return RetrofitHelper.execute(systemApi.getSettings(numberOfCores, totalMemory, availMemory, resolution)).data;
            }
        })
                .subscribeOn(ObservableUtils.backgroundScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IgnoreErrorSubscriber<NSettings>() {
                    @Override
                    public void onNext(NSettings response) {
                        // Each template is replaced only when the server sends a non-empty string,
                        // so a field the server leaves out keeps the template stored earlier.
                        if (response.uriTemplate != null) {
                            NUriTemplate templates = response.uriTemplate;
                            if (!TextUtils.isEmpty(templates.avatar)) {
                                appModel.setUriTemplate(AppModel.Property.TemplateAvatarUri, new UriTemplate(templates.avatar));
                            }
                            if (!TextUtils.isEmpty(templates.origin)) {
                                appModel.setUriTemplate(AppModel.Property.TemplateMediaOriginal, new UriTemplate(templates.origin));
                            }
                            if (!TextUtils.isEmpty(templates.p360)) {
                                appModel.setUriTemplate(AppModel.Property.TemplateMedia360P, new UriTemplate(templates.p360));
                            }
                            if (!TextUtils.isEmpty(templates.p240)) {
                                appModel.setUriTemplate(AppModel.Property.TemplateMedia240P, new UriTemplate(templates.p240));
                            }
                            if (!TextUtils.isEmpty(templates.s240)) {
                                appModel.setUriTemplate(AppModel.Property.TemplateMediaS240, new UriTemplate(templates.s240));
                            }
                            if (!TextUtils.isEmpty(templates.p1080)) {
                                appModel.setUriTemplate(AppModel.Property.TemplateMediaP1080, new UriTemplate(templates.p1080));
                            }
                            if (!TextUtils.isEmpty(templates.p720)) {
                                appModel.setUriTemplate(AppModel.Property.TemplateMedia720P, new UriTemplate(templates.p720));
                            }
                            if (!TextUtils.isEmpty(templates.video)) {
                                appModel.setUriTemplate(AppModel.Property.TemplateVideoUrl, new UriTemplate(templates.video));
                            }
                        }
                        // Unlike the templates, these two are written without checks, using
                        // whatever values the response holds.
                        appModel.setStringProperty(AppModel.Property.SmsCodeNumber, response.smsCodeNumber);
                        appModel.setBooleanProperty(AppModel.Property.EnableStoryHardwareAcceleration, response.hardwareAcceleration);
                        // A limit of zero or below keeps the previously stored file size limit.
                        if (response.maxUploadSize > 0)
                            appModel.setLongProperty(AppModel.Property.FileSizeLimit, response.maxUploadSize);

                        // Runs last, on the main thread, after every setting above has been
                        // stored.
                        refreshTags(response.systemTagVersion);
                    }
                });
    }

    /**
     * Both branches take the same steps with different beans. They fetch the beans with opt, and
     * the null checks let a missing bean skip the refresh. They compare versions, refresh, save
     * each emitted list, and store the version only on completion. Example: stored version 3 and
     * server version 5 trigger a refresh that ends by storing 5, while a server version of 3 does
     * nothing.
     */
    private void refreshTags(final int newVersion) {
        if (appModel.hasLoggedIn()) {
            final SStatusModel sessionModel = (SStatusModel) BeanManager.getInstance().opt("session_model");
            if (sessionModel != null && newVersion > sessionModel.getTagVersion()) {
                final STagModel tagModel = (STagModel) BeanManager.getInstance().opt("session_tag_model");
                if (tagModel != null) {
                    tagModel.refreshTags()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<List<Tag>>() {
                                @Override
                                public void onCompleted() {
                                    // Stored only after the stream completes, so an error leaves
                                    // the old version in place and the next settings refresh tries
                                    // again.
                                    sessionModel.setTagVersion(newVersion);
                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onNext(List<Tag> tags) {
                                    // Each emitted list is saved as it arrives, before onCompleted
                                    // advances the version.
                                    tagModel.saveTags(tags);
                                }
                            });
                }
            }
        } else {
            // Guest path, used when nobody has logged in: same flow against the guest status and
            // guest tag beans.
            final GStatusModel statusModel = (GStatusModel) BeanManager.getInstance().opt("guest_model");
            if (statusModel != null && newVersion > statusModel.getTagVersion()) {
                final GTagModel tagModel = (GTagModel) BeanManager.getInstance().opt("guest_tag_model");
                if (tagModel != null) {
                    tagModel.refreshTags()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<List<Tag>>() {
                                @Override
                                public void onCompleted() {
                                    statusModel.setTagVersion(newVersion);
                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onNext(List<Tag> tags) {
                                    tagModel.saveTags(tags);
                                }
                            });
                }
            }
        }
    }
}
