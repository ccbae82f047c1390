/*
 * Gives read access to the cached profile and a reload stream that emits the cached profile, if
 * present, and then the server's profile after saving it in the app model.
 */
package lorriren.component.account;

import lorriren.model.AppModel;
import lorriren.model.api.Api;
import lorriren.model.api.response.NProfileResponse;
import lorriren.model.data.Profile;
import lorriren.model.util.RetrofitHelper;
import lorriren.presentation.BeanManager;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import solid.rx.ObservableUtils;
import solid.util.L;

public class ProfilePresenter {
    private final AppModel appModel;
    private final Api api;

    public ProfilePresenter() {
        // Both collaborators are resolved from the BeanManager by key and cast once, when the
        // presenter is created.
        appModel = (AppModel) BeanManager.getInstance().get("app_model");
        api = (Api) BeanManager.getInstance().get("api");
    }

    public Profile getProfile() {
        return appModel.getProfile();
    }

    /**
     * Emits zero, one or two profiles and then completes; a failed fetch is logged at debug level
     * with only its message and is not passed on as an error. Work runs on the scheduler from
     * ObservableUtils.loadScheduler, and values arrive on the main thread.
     */
    public Observable<Profile> reloadProfile() {
        return Observable.create(new Observable.OnSubscribe<Profile>() {
            @Override
            public void call(Subscriber<? super Profile> subscriber) {
                Profile profile = appModel.getProfile();
                if (profile != null)
                    subscriber.onNext(profile);
                try {
                    NProfileResponse response = RetrofitHelper.execute(api.getProfile());
                    profile = response.data.toProfile();
                    appModel.setProfile(profile);
                    subscriber.onNext(profile);
                } catch (Throwable e) {
                    L.d("ProfilePresenter", e.getMessage());
                }
                subscriber.onCompleted();
            }
        }).subscribeOn(ObservableUtils.loadScheduler()).observeOn(AndroidSchedulers.mainThread());
    }
}
