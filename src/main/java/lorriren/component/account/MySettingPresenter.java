/*
 * Exposes the account operations behind the settings screen as Rx observables: loading the
 * profile, uploading an avatar, changing the display name and logging out. Its three collaborators
 * are looked up once from the BeanManager by string key when the presenter is built. Network work
 * runs on the io scheduler, and results are delivered on the Android main thread.
 */
package lorriren.component.account;

import android.app.Activity;
import android.support.annotation.NonNull;

import lorriren.model.AppModel;
import lorriren.model.SUserModel;
import lorriren.model.api.Api;
import lorriren.model.api.response.NProfileResponse;
import lorriren.model.api.response.NUserResponse;
import lorriren.model.data.Profile;
import lorriren.model.data.User;
import lorriren.model.util.RetrofitHelper;
import lorriren.presentation.BeanManager;

import java.io.File;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class MySettingPresenter {
    /**
     * Each lookup is cast to its expected type, so a bean of another type under these keys throws
     * ClassCastException during construction.
     */
    private final AppModel appModel = (AppModel) BeanManager.getInstance().get("app_model");
    private final SUserModel userModel = (SUserModel) BeanManager.getInstance().get("user_model");
    private final Api api = (Api) BeanManager.getInstance().get("api");

    Observable<Profile> loadProfile() {
        return Observable.create(new Observable.OnSubscribe<Profile>() {
            @Override
            public void call(Subscriber<? super Profile> subscriber) {
                // The cached profile, if any, is emitted first so the screen fills immediately;
                // the fetched one follows and replaces it in the app model.
                Profile profile = appModel.getProfile();

                if (profile != null)
                    subscriber.onNext(profile);

                try {
                    NProfileResponse response = RetrofitHelper.execute(api.getProfile());
                    profile = response.data.toProfile();
                    appModel.setProfile(profile);
                    subscriber.onNext(profile);
                } catch (Throwable e) {
                    e.printStackTrace();
                }

                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    Observable<File> uploadAvatar(File avatarFile) {
        return userModel.updateUserAvatar(avatarFile, appModel).observeOn(AndroidSchedulers.mainThread());
    }

    Observable<String> modifyName(String newName) {
        // Runs the rename request, stores the returned user in both the app model and the user
        // model, then emits the requested name rather than a value read from the response; a
        // failure reaches the subscriber as onError.
        return Observable.fromCallable(() -> {
            NUserResponse ud = RetrofitHelper.execute(api.updateUserName(newName));
            User u = ud.data.toUser();
            appModel.updateProfileUser(u);
            userModel.saveUser(u);
            return newName;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public void logout(@NonNull Activity activity) {
        GioneeAccountWrapper.logout(activity);
    }
}
