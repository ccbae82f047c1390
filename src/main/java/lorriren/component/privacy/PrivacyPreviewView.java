/*
 * Shows private media in a full-screen preview and closes the host activity as soon as the screen
 * turns off or the user leaves with the home or recent-apps key. onResume registers two broadcast
 * receivers on the activity and onPause removes them, so these exits only act while the preview is
 * resumed. createScreen gives the base class a preview screen built from the data provider's
 * current media key and mosaic position, an automatic overlay, a dark status bar and the privacy
 * menu resource.
 */
package lorriren.component.privacy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import lorriren.presentation.IPreviewView;
import lorriren.preview.adapter.PhotoDataAdapter;
import lorriren.ui.controller.preview.AbsGioneePreviewView;
import lorriren.ui.controller.preview.GioneePreviewScreen;
import lorriren.util.OverlaySpec;
import lorriren.util.StatusBarSpec;

public class PrivacyPreviewView extends AbsGioneePreviewView<GioneePreviewScreen> {

    /**
     * Only builds the view and attaches the listener; the receivers are registered later, by
     * onResume.
     */
    public static IPreviewView show(Context context, IPreviewView.OnMediaListChangeListener listener) {
        PrivacyPreviewView view = new PrivacyPreviewView(context);
        view.setOnMediaListChangeListener(listener);
        return view;
    }

    public PrivacyPreviewView(Context context) {
        super(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        registerHomeKeyDownListener();
        registerScreenOffListener();
    }

    @Override
    public void onPause() {
        // Receivers are removed before super.onPause, the reverse of the order used in onResume.
        unregisterScreenOffListener();
        unRegisterHomeKeyDownListener();
        super.onPause();
    }

    @Override
    protected GioneePreviewScreen createScreen(PhotoDataAdapter photoDataAdapter) {
        return new GioneePreviewScreen(getActivity(), this, previewDataProvider.getCurrentMediaKey(), getView(), previewDataProvider.getMosaicViewItemPosition(), photoDataAdapter, OverlaySpec.Auto, StatusBarSpec.Dark, R.id.menu_media_preview_privacy);
    }

    /**
     * Holds the instance from the latest registration, so the unregister call targets the same
     * object; it is null until the first onResume.
     */
    private ScreenOffReceiver screenOffReceiver;

    private void registerScreenOffListener() {
        screenOffReceiver = new ScreenOffReceiver();
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        getActivity().registerReceiver(screenOffReceiver, filter);
    }

    private void unregisterScreenOffListener() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that isn't registered,
        // such as a null one; the exception is swallowed so onPause always reaches super.onPause.
        try {
            getActivity().unregisterReceiver(screenOffReceiver);
        } catch (Exception ignored) {
        }
    }

    private HomeKeyDownReceiver homeKeyDownReceiver;

    private void registerHomeKeyDownListener() {
        homeKeyDownReceiver = new HomeKeyDownReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        getActivity().registerReceiver(homeKeyDownReceiver, intentFilter);
    }

    private void unRegisterHomeKeyDownListener() {
        try {
            getActivity().unregisterReceiver(homeKeyDownReceiver);
        } catch (Exception ignored) {
        }
    }

    // Closes the preview when the user leaves via the home or recent-apps key.
    class HomeKeyDownReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
                if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                    // The system adds a "reason" extra to this broadcast; "homekey" and
                    // "recentapps" finish the activity, while a missing or any other reason leaves
                    // the preview open.
                    String reason = intent.getStringExtra("reason");
                    if (reason != null) {
                        if (reason.equals("homekey")) {
                            getActivity().finish();
                        } else if (reason.equals("recentapps")) {
                            getActivity().finish();
                        }
                    }
                }

            }
        }
    }

    /**
     * Finishes the activity whenever the display turns off, so the preview is already closed when
     * the device wakes.
     */
    class ScreenOffReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                getActivity().finish();
            }
        }
    }
}
