/*
 * Drives the account settings screen: it shows the user's avatar, display name and masked mobile
 * number, and turns taps on those rows into rename, avatar-upload or logout actions through
 * MySettingPresenter. Profile data reaches setProfile from three places: the loadProfile call made
 * once the views are bound, the app model's profile event stream, and the reload run after a name
 * or avatar change completes. Avatar files come in through the external file update event and are
 * uploaded by updateAvatar. The view fields are assigned only in onViewCreated, and setProfile and
 * setItemText write to them.
 */
package lorriren.component.account;

import lorrotia.app.AmigoAlertDialog;
import lorrotia.app.AmigoProgressDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import lorriren.B;
import lorriren.component.account.util.ExternalUtils;
import lorriren.model.data.Profile;
import lorriren.presentation.AbsController;
import lorriren.presentation.ControllerContainer;
import lorriren.ui.converter.AvatarLoader;
import lorriren.ui.widget.CircleAvatarView;
import lorriren.util.rx.observable.ExDialogObservable;
import lorriren.util.rx.observable.ProgressDialogSubscriber;

import java.io.File;

import rx.android.schedulers.AndroidSchedulers;

import solid.rx.IgnoreErrorSubscriber;
import solid.util.L;
import solid.util.ToastUtils;

class MySettingController extends AbsController implements View.OnClickListener {
    private static final String TAG = "EPG_MySettingController";
    private final MySettingPresenter presenter;
    private final Activity activity;

    private CircleAvatarView userAvatar;
    private ImageView profileBg;
    private View nameItem;
    private View mobileItem;
    private View btnLogout;

    MySettingController(ControllerContainer container) {
        super(container);
        activity = container.getActivity();
        presenter = new MySettingPresenter();

        // Assigned here although the field is declared further down, because it is final and must
        // be set in the constructor.
        avatarLoader = new AvatarLoader(activity);

        // Each file emitted by the external file update event is handed to updateAvatar, which
        // uploads it.
        connect(ExternalUtils.fileUpdateEvent(), this::updateAvatar);

        // Profile changes published by the app model are moved to the main thread before
        // setProfile touches the views.
        connect(B.appModel().profileEvent().observeOn(AndroidSchedulers.mainThread()), this::setProfile);
    }

    @Override
    public int onCreate(Uri uri, Bundle arguments, Bundle savedInstanceState) {
        // Returns the layout resource to inflate; the URI and bundles are not read.
        return R.layout.controller_my_setting;
    }

    @Override
    public void onViewCreated(View rootView) {
        userAvatar = rootView.findViewById(R.id.user_avatar);
        profileBg = rootView.findViewById(R.id.profile_bg);
        nameItem = rootView.findViewById(R.id.name_item);
        mobileItem = rootView.findViewById(R.id.mobile_item);
        btnLogout = rootView.findViewById(R.id.btn_logout);

        getContainer().setTitle(R.string.profile);

        nameItem.setOnClickListener(this);

        mobileItem.setOnClickListener(this);

        btnLogout.setOnClickListener(this);

        userAvatar.setOnClickListener(this);


        // A bundled default avatar is shown first so the circle is not empty while the profile,
        // and then the avatar image, are still loading.
        final Resources resources = activity.getResources();
        Bitmap avatarBitmap = BitmapFactory.decodeResource(resources, R.drawable.default_avatar);
        userAvatar.setImageBitmap(avatarBitmap);

        loadProfile();
    }

    @Override
    public void onClick(View v) {
        // Only the name row, the logout button and the avatar map to actions; a click from any
        // other view does nothing.
        final int itemId = v.getId();
        if (itemId == R.id.name_item) {
            modifyName();
        } else if (itemId == R.id.btn_logout) {
            logoutConfirm();
        } else if (itemId == R.id.user_avatar) {
            modifyAvatar();
        }
    }

    private final AvatarLoader avatarLoader;

    /**
     * Returns early on null with an error log, leaving the current avatar and rows untouched;
     * otherwise the avatar is replaced when the loader delivers a drawable, and each text row is
     * filled only when its value is non-empty.
     */
    public void setProfile(Profile profile) {
        if (profile == null) {
            L.e(TAG, "profile is null");
            return;
        }

        avatarLoader.load(profile, new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> glideAnimation) {
                userAvatar.setImageDrawable(resource);
            }
        }, 1);

        setItemText(nameItem, R.string.personal_name_template, profile.getShowName());
        setItemText(mobileItem, R.string.personal_mobile_template, profile.getMaskedMobile());
    }

    /**
     * Formats the info into the template and shows the row only when the info is non-empty; with
     * an empty or null value the row keeps its existing visibility and text. For example, a show
     * name of abc with the name template gives that template's text with abc inserted as its
     * argument.
     */
    private void setItemText(View itemView, @StringRes int template, CharSequence itemInfo) {
        if (!TextUtils.isEmpty(itemInfo)) {
            itemView.setVisibility(View.VISIBLE);
            setClickItemInfo(itemView, itemView.getResources().getString(template, itemInfo));
        }
    }

    /**
     * Expects the item to contain views with the platform ids icon, title and summary; it hides
     * the icon and the summary so only the title line shows.
     */
    private void setClickItemInfo(View preferenceItem, CharSequence title) {
        preferenceItem.findViewById(android.R.id.icon).setVisibility(View.GONE);
        TextView titleView = preferenceItem.findViewById(android.R.id.title);
        TextView summaryView = preferenceItem.findViewById(android.R.id.summary);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);
        summaryView.setVisibility(View.GONE);
    }

    /**
     * The presenter can emit twice, a cached profile and then a fetched one, so setProfile may run
     * twice; errors are ignored by this subscriber, so a failed fetch leaves the cached values on
     * screen.
     */
    final void loadProfile() {
        presenter.loadProfile()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IgnoreErrorSubscriber<Profile>() {
                    @Override
                    public void onNext(Profile profile) {
                        setProfile(profile);
                    }
                });
    }

    private void modifyName() {
        // A null result is ignored, an empty name shows a toast without sending any request, and
        // any other name goes to the server.
        ExDialogObservable.modifyNameDialog(activity).subscribe(newName -> {
            if (newName != null) {
                if (TextUtils.isEmpty(newName))
                    ToastUtils.show(activity, activity.getString(R.string.username_required));
                else
                    modifyName(newName);
            }
        });
    }

    private void modifyName(@NonNull String newName) {
        // The progress dialog is shown before subscribing and handed to the subscriber with the
        // success and failure messages; each emitted name updates the row at once, and completion
        // reloads the whole profile.
        final Dialog pd = new AmigoProgressDialog(activity);
        pd.show();
        presenter.modifyName(newName)
                .subscribe(new ProgressDialogSubscriber<String>(activity, pd)
                        .success(R.string.modify_success)
                        .fail(R.string.modify_fail)
                        .complete(this::loadProfile)
                        .next(s -> setItemText(nameItem, R.string.personal_name_template, s)));
    }

    private void modifyAvatar() {
        new AmigoAlertDialog.Builder(activity)
                .setTitle(R.string.upload_avatar_title)
                .setItems(R.array.upload_avatar_options, (di, which) -> {
                    // Option index 0 picks an existing photo and 1 opens the camera; any other
                    // index does nothing.
                    if (which == 0) {
                        ExternalUtils.selectPhoto(activity);
                    } else if (which == 1) {
                        ExternalUtils.openCamera(activity);
                    }
                })
                .create()
                .show();
    }

    private void updateAvatar(File file) {
        // Follows the same progress pattern as the rename, but has no next handler, so the new
        // avatar appears only through the reload run on completion.
        final Dialog pd = new AmigoProgressDialog(activity);

        pd.show();
        presenter.uploadAvatar(file)
                .subscribe(new ProgressDialogSubscriber(activity, pd)
                        .success(R.string.modify_success)
                        .fail(R.string.modify_fail)
                        .complete(() -> loadProfile()));
    }

    private void logoutConfirm() {
        // Delegates directly to the presenter's logout with the hosting activity.
        presenter.logout(activity);
    }
}
