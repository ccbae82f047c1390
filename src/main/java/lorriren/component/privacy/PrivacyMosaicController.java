/*
 * Shows the encrypted-media grid and keeps it in sync with the shared PrivacyModel, reloading it
 * on resume, on sampled media-added events and on preview events. The options menu can pick more
 * media to encrypt, open a secret camera, or hand over to the encrypt-space app with a token
 * fetched from a bound service. onViewCreated must run before the other callbacks, since it builds
 * the screen and operator, creates the edit action, binds the token service and registers the
 * auto-finish receiver. onDestroy undoes the binding and the receiver, and the receiver finishes
 * the activity when the device is locked, left or covered.
 */
package lorriren.component.privacy;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.obtatec.encryptspace.token.ITokenService;

import lorriren.B;
import lorriren.component.pick.PickActivity;
import lorriren.component.privacy.model.PrivacyModel;
import lorriren.model.data.Media;
import lorriren.presentation.ControllerContainer;
import lorriren.presentation.IPreviewView;
import lorriren.ui.controller.mosaic.AbsGioneeMosaicController;
import lorriren.util.blockingop.ActivityOperator;
import lorriren.util.blockingop.OperationListener;
import lorriren.util.blockingop.StopPolicy;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solid.util.L;

class PrivacyMosaicController extends AbsGioneeMosaicController<PrivacyMosaicScreen> {
    private static final String TAG = "EPG_PrivacyMosaicCtrl";

    private Action1<List<Media>> reloadAction;
    private Action1<List<Media>> stopEditAction;

    private IPreviewView privacyPreviewView;

    /**
     * Listens to one encrypt operation for a fixed list of media; only onStart acts, leaving edit
     * mode for those media through the action built in onViewCreated.
     */
    private class EncryptListener implements OperationListener<PrivacyModel.EncryptResult> {
        private List<Media> medias;

        /**
         * Holds the exact list handed to PrivacyModel.encrypt so onStart ends editing for the same
         * items.
         */
        EncryptListener(List<Media> medias) {
            this.medias = medias;
        }

        @Override
        public void onStart() {
            stopEditAction.call(medias);
        }

        @Override
        public void onResult(PrivacyModel.EncryptResult encryptResult) {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onCancel() {

        }
    }

    @Override
    protected Action1<List<Media>> createReloadAction() {
        // The action ignores the list it is given and reloads from the model, using the 300 ms
        // delayed path.
        return medias -> loadPrivacyMedias(true);
    }

    @Override
    protected IPreviewView createPreviewView(Context activity) {
        // The reference is kept so onActivityResult can forward results to the preview; events
        // from the preview reload at once, without delay.
        privacyPreviewView = PrivacyPreviewView.show(activity, event -> loadPrivacyMedias(false));
        return privacyPreviewView;
    }

    PrivacyMosaicController(ControllerContainer container) {
        super(container);
    }

    @Override
    public int onCreate(Uri uri, Bundle extras, Bundle savedInstanceState) {
        return R.layout.controller_simple_mosaic;
    }

    @Override
    public boolean onCreateOptionsMenu(MenuInflater menuInflater, Menu menu) {
        menuInflater.inflate(R.menu.encrypt, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every branch returns true, so any menu item, known or not, counts as handled.
        if (item.getItemId() == R.id.action_add_to_encrypt) {
            PickActivity.startActivity(
                    getContainer().getActivity(),
                    getContainer().getActivity().getString(R.string.add_media),
                    true,
                    null,
                    false,
                    true
            );
        } else if (item.getItemId() == R.id.action_privacy_camera) {
            // Asks for the vendor secret camera by explicit class; if that activity is missing,
            // the generic still-image camera is tried with a secret_camera extra, and if that is
            // missing too, a toast is shown.
            Intent intent = new Intent("gn.intent.action.secretCamera");
            intent.setClassName("com.android.camera", "com.android.camera.sdk.activity.SecretCameraActivity");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            final Activity activity = getContainer().getActivity();
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Fall back to the generic still image camera
                try {
                    final Intent cameraIntent = new Intent("android.media.action.STILL_IMAGE_CAMERA");
                    cameraIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    cameraIntent.putExtra("secret_camera", true);
                    activity.startActivity(cameraIntent);
                } catch (ActivityNotFoundException e1) {
                    Toast.makeText(activity, R.string.start_camera_activity_fail, Toast.LENGTH_SHORT).show();
                }
            }
        } else if (item.getItemId() == R.id.action_privacy) {
            // token stays null when the service is not yet connected or the remote call throws;
            // the intent still starts with a null token extra.
            String token = null;

            try {
                if (mTokenService != null) {
                    token = mTokenService.getToken();
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }

            // Logs only whether a token exists, never its value.
            Log.d(TAG, "token present = " + (token != null));

            Intent intent = new Intent("com.obtatec.encryptspace.enter");
            intent.setPackage("com.obtatec.encryptspace");
            intent.putExtra("enter_path", 1004);
            intent.putExtra("extra_encrypt_token", token);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // The gallery activity finishes right after launching the encrypt space, so the user
            // does not return to this screen with Back.
            getContainer().getActivity().startActivity(intent);
            getContainer().getActivity().finish();
        }

        return true;
    }

    @Override
    public void onViewCreated(View view) {
        // Binding here pairs with the unbind in onDestroy; mTokenService is filled in
        // asynchronously once the connection callback runs.
        bindTokenService();

        screen = new PrivacyMosaicScreen(getContainer(), view, null);
        operator = new ActivityOperator(getContainer().getActivity(), StopPolicy.ON_STOP);
        getTitleBar().setTitle(R.string.encrypt_photo);

        reloadAction = createReloadAction();
        stopEditAction = createStopEditAction();

        PrivacyModel model = PrivacyModel.getInstance();
        // sample emits at most the latest event per 1000 ms window, so a burst of added media
        // causes one delayed reload instead of one per item.
        connect(model.privacyMediaAddedEvent.sample(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()), media -> loadPrivacyMedias(true));

        registerAutoFinishListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes each time the controller comes back to the foreground, without the delay.
        loadPrivacyMedias(false);
    }

    /**
     * Hides the empty view and shows the progress bar, then subscribes to the model; each emitted
     * list replaces the grid, the empty view shows only for a list of size 0, and the progress bar
     * hides on completion or error. On error the grid is left as it was and the empty view stays
     * hidden.
     */
    public void loadPrivacyMedias(boolean useDelay) {
        screen.empty.setVisibility(View.GONE);
        screen.progressBar.setVisibility(View.VISIBLE);

        PrivacyModel model = PrivacyModel.getInstance();
        if (useDelay) {
            // Waits 300 ms before querying so that writes that just finished can be seen, then
            // continues exactly like the immediate branch.
            Observable.timer(300, TimeUnit.MILLISECONDS)
                    .flatMap(aLong -> model.getPrivacyMedias(getContainer().getActivity()))
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(privacyMedias -> {
                L.i(TAG, "setMediaList: " + privacyMedias.size() + ", " + this);
                setMediaList(privacyMedias);
                if (privacyMedias.size() == 0) {
                    screen.empty.setVisibility(View.VISIBLE);
                } else {
                    screen.empty.setVisibility(View.GONE);
                }
            }, throwable -> screen.progressBar.setVisibility(View.GONE),
                    () -> screen.progressBar.setVisibility(View.GONE));
        } else {
            model.getPrivacyMedias(getContainer().getActivity()).observeOn(AndroidSchedulers.mainThread()).subscribe(privacyMedias -> {
                L.i(TAG, "setMediaList: " + privacyMedias.size() + ", " + this);
                setMediaList(privacyMedias);
                if (privacyMedias.size() == 0) {
                    screen.empty.setVisibility(View.VISIBLE);
                } else {
                    screen.empty.setVisibility(View.GONE);
                }
            }, throwable -> screen.progressBar.setVisibility(View.GONE),
                    () -> screen.progressBar.setVisibility(View.GONE));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with bindTokenService in onViewCreated; unbinding a connection that was never
        // bound would throw, so that order matters.
        getContainer().getActivity().unbindService(mTokenServiceConn);
        unregisterAutoFinishListener();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The container's handler gets first chance; this is where the retry registered by encrypt
        // consumes request code 500.
        if (getContainer().getActivityResultHandler().onActivityResult(getContainer().getActivity(), requestCode, resultCode, data)) return;

        if (resultCode == Activity.RESULT_OK) {
            // Request code 100 is treated as a pick result: the keys are resolved to media on the
            // io scheduler, unknown types and failed lookups are dropped by the null filter, and
            // toList hands one list, possibly empty, to encrypt on the main thread.
            if (requestCode == 100) {
                Observable
                        .fromCallable(() -> PickActivity.parsePickResult(requestCode, resultCode, data))
                        .flatMap(Observable::from)
                        .map(mediaKey -> {
                            // type 2: cloud media, type 1: local media
                            if (mediaKey.getType() == 2) {
                                return B.libModel().queryCloudMediaById(mediaKey.getMediaId());
                            } else if (mediaKey.getType() == 1) {
                                return B.getLibModel().queryLocalMediaById(mediaKey.getLocalId());
                            } else {
                                return null;
                            }
                        })
                        .filter(media -> media != null)
                        .toList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::encrypt);
            } else {
                // Any other successful result, and every non-OK result, goes to the preview view
                // if one was created.
                if (privacyPreviewView != null) {
                    privacyPreviewView.onActivityResult_2(requestCode, resultCode, data);
                }
            }
        } else {
            if (privacyPreviewView != null) {
                privacyPreviewView.onActivityResult_2(requestCode, resultCode, data);
            }
        }
    }

    final void encrypt(final List<Media> medias) {
        Activity activity = getContainer().getActivity();
        PrivacyModel model = PrivacyModel.getInstance();
        // A false return means encryption could not start yet; a one-off handler is then installed
        // for request code 500.
        boolean success = model.encrypt(operator, getContainer().getActivity(), medias, new EncryptListener(medias));
        if (!success) {
            getContainer().getActivityResultHandler().update((activity1, requestCode, resultCode, intent) -> {
                // The handler consumes request 500 whatever the result code, but retries only on
                // RESULT_OK with a non-empty list, reusing the same operator and a fresh listener.
                if (requestCode == 500) {
                    if (resultCode == Activity.RESULT_OK && medias.size() > 0) {
                        model.encrypt(operator, activity, medias, new EncryptListener(medias));
                    }
                    return true;
                } else {
                    return false;
                }
            });
        }
    }

    private ITokenService mTokenService;
    /**
     * Tracks the connection state: set on connect and cleared on disconnect, so callers must check
     * for null before each use.
     */
    private ServiceConnection mTokenServiceConn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mTokenService = ITokenService.Stub.asInterface(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mTokenService = null;
        }
    };

    private void bindTokenService() {
        Intent intent = new Intent();
        intent.setClassName("com.obtatec.encryptspace", "com.obtatec.encryptspace.token.TokenService");
        getContainer().getActivity().bindService(intent, mTokenServiceConn, Context.BIND_AUTO_CREATE);
    }

    private void registerAutoFinishListener() {
        autoFinishReceiver = new AutoFinishReceiver();
        // One receiver is registered under three filters; the single unregisterReceiver call in
        // unregisterAutoFinishListener removes it from all of them.
        getContainer().getActivity().registerReceiver(autoFinishReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
        getContainer().getActivity().registerReceiver(autoFinishReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        getContainer().getActivity().registerReceiver(autoFinishReceiver, new IntentFilter("android.intent.action.HALL_STATUS"));
    }

    private void unregisterAutoFinishListener() {
        getContainer().getActivity().unregisterReceiver(autoFinishReceiver);
    }

    class AutoFinishReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Finishing the activity on screen off, on the home or recent-apps key, or on a hall
            // status of 0 stops the encrypted media from staying on screen once the user leaves
            // the device.
            if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                getContainer().getActivity().finish();
            } else if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
                String reason = intent.getStringExtra("reason");
                if (reason != null) {
                    if (reason.equals("homekey")) {
                        getContainer().getActivity().finish();
                    } else if (reason.equals("recentapps")) {
                        getContainer().getActivity().finish();
                    }
                }
            } else if ("android.intent.action.HALL_STATUS".equals(action)) {
                // A missing hall_status extra defaults to 0 and so also finishes the activity.
                int hallStatus = intent.getIntExtra("hall_status", 0);
                if (hallStatus == 0) {
                    getContainer().getActivity().finish();
                }
            }
        }
    }

    /**
     * Set in registerAutoFinishListener; unregisterAutoFinishListener relies on it being non-null,
     * so it must run after onViewCreated.
     */
    private AutoFinishReceiver autoFinishReceiver;
}
