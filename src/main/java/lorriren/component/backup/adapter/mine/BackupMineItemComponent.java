/*
 * Shows the backup status row on the mine tab. It inflates a header view, works out an upload
 * state from the sync settings, the power monitor and the presenter's library state, and shows
 * that state as text, a right icon or a switch. setHeadState maps a LibState to one of the
 * LibUploadState codes and passes it to update, which redraws the row. newView and onResume feed
 * it the presenter's current state, and onResume also subscribes to upload events until onPause
 * unsubscribes. A single libUploadState object is overwritten and reused for every redraw.
 */
package lorriren.component.backup.adapter.mine;

import lorrotia.widget.AmigoSwitch;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import lorriren.B;
import lorriren.component.backup.R;
import lorriren.component.mine.port.AbsMineItemComponent;
import lorriren.model.data.LibState;
import lorriren.presentation.BeanManager;
import lorriren.presentation.presenter.LibPresenter;

import rx.Subscription;

import solid.infrastructure.PowerMonitor;
import solid.rx.IgnoreErrorAction;
import solid.util.L;

public final class BackupMineItemComponent extends AbsMineItemComponent {

    public static final String NAME = "page.main.tab.mine.item.session.backup";
    private static final String TAG = "EPG_BackupMineStatus";

    /**
     * Looked up once in the constructor; setHeadState uses it to tell a low battery apart from a
     * missing charger while uploading is paused.
     */
    private final PowerMonitor powerMonitor;
    private LibUploadState libUploadState;

	 private LibPresenter libPresenter;

    /**
     * Set only in newView; while it is null, onResume does nothing and update returns early.
     */
    private View itemView;
    private View itemLibStateLayout;
    private TextView stateContent;
    private AmigoSwitch stateSwitcher;
    private ImageView stateRightIcon;

    public BackupMineItemComponent() {

        this.powerMonitor = (PowerMonitor) BeanManager.getInstance().get("power_monitor");

        libUploadState = new LibUploadState();

        libPresenter = new LibPresenter();
    }

    private Subscription subscription;

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public View newView(Context context, LayoutInflater inflater, ViewGroup container, int position, int total) {
        itemView = inflater.inflate(R.layout.item_lib_header_state, container, false);

        itemLibStateLayout = itemView.findViewById(R.id.upload_state_item);
        stateContent = itemView.findViewById(R.id.state_text);
        stateRightIcon = itemView.findViewById(R.id.state_right_icon);
        stateSwitcher = itemView.findViewById(R.id.state_switcher);

			// Draws the current state at once, so the row is correct before any upload event
			// arrives.
			setHeadState(libPresenter.getLibState());

        return itemView;
    }

    @Override
    public void onResume() {
        // Nothing is drawn or subscribed until newView has created the views.
        if (itemView != null) {
				// Refreshes first, because events raised while the item was paused were not
				// received.
				setHeadState(libPresenter.getLibState());

				// Each emitted object is cast to LibState and redrawn through setHeadState; stream
				// errors go to an IgnoreErrorAction instead of ending in an unhandled error.
				subscription = libPresenter.uploadStateEvent().subscribe(o -> BackupMineItemComponent.this.setHeadState((LibState) o), new IgnoreErrorAction());
        }
    }

    @Override
    public void onPause() {
        // Stays null until the first onResume that has a view, so a pause before that skips the
        // unsubscribe.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    /**
     * The codes are compared only for equality, so their numeric order carries no meaning.
     * localCount is only rewritten when the library has local data, and only the uploading text
     * reads it.
     */
    private static class LibUploadState {
        static final int STATE_WAITFORWIFI = 1;
        static final int STATE_WAITFORNET = 5;
        static final int STATE_WAITFORPOWER = 6;
        static final int STATE_WAITFORBATTERYOK = 7;
        static final int STATE_UPLOADING = 2;
        static final int STATE_UPLOADED = 4;
        static final int STATE_DISABLE_BACKUP = 0;

        public int state = STATE_DISABLE_BACKUP;
        public int localCount = 0;
    }

    private void update(LibUploadState state) {

        L.i(TAG, "update libUploadState=" + state.state);
        if (itemView == null) {
            return;
        }

        Context context = itemView.getContext();

        //隐藏所有图标
        stateRightIcon.setVisibility(View.GONE);
        // Each redraw starts from a row with no icon, no switch and no click action, so only the
        // widgets of the current state end up shown.
        stateSwitcher.setVisibility(View.GONE);
        itemLibStateLayout.setOnClickListener(null);

        if (state.state == LibUploadState.STATE_UPLOADING) {
            // localCount is the format argument, so with a count of 12 the uploading text shows
            // 12.
            stateContent.setText(context.getString(lorriren.component.mine.R.string.lib_title_uploading, state.localCount));

        } else if (state.state == LibUploadState.STATE_UPLOADED) {
            stateContent.setText(lorriren.component.mine.R.string.lib_title_uploaded);

        } else if (state.state == LibUploadState.STATE_WAITFORNET || state.state == LibUploadState.STATE_WAITFORWIFI || state.state == LibUploadState.STATE_WAITFORPOWER || state.state == LibUploadState.STATE_WAITFORBATTERYOK) {
            // The four waiting states share the right icon and differ only in their text.
            if (state.state == LibUploadState.STATE_WAITFORBATTERYOK)
                stateContent.setText(context.getText(lorriren.component.mine.R.string.lib_title_wait_for_battery_ok));
            else if (state.state == LibUploadState.STATE_WAITFORPOWER)
                stateContent.setText(context.getText(lorriren.component.mine.R.string.lib_title_wait_for_power));
            else if (state.state == LibUploadState.STATE_WAITFORNET)
                stateContent.setText(lorriren.component.mine.R.string.lib_title_wait_for_net);
            else
                stateContent.setText(lorriren.component.mine.R.string.lib_title_wait_for_wifi);

            stateRightIcon.setVisibility(View.VISIBLE);

        } else if (state.state == LibUploadState.STATE_DISABLE_BACKUP) {
            stateContent.setText(lorriren.component.mine.R.string.lib_title_open_sync);

            stateSwitcher.setVisibility(View.VISIBLE);

            // Tapping the row enables sync and re-evaluates at once, so the row leaves the
            // disabled state without waiting for an event.
            itemLibStateLayout.setOnClickListener(view -> {
					libPresenter.enableSync();
					setHeadState(libPresenter.getLibState());
            });
        }
    }

    /**
     * Checks run in a fixed order: sync off wins over everything; otherwise local data leads to
     * uploading, paused or uploaded; a null state or no local data also shows uploaded.
     */
    final void setHeadState(@Nullable LibState libState) {
        if (!B.sessionModel().isSyncEnable()) {
            libUploadState.state = LibUploadState.STATE_DISABLE_BACKUP;
        } else if (libState != null && libState.hasLocal()) {
            if (libState.isUploading()) {
                libUploadState.state = LibUploadState.STATE_UPLOADING;
            } else if (libState.isPausing()) {
                // A low battery is reported before any charger check.
                if (!this.powerMonitor.isBatteryOk()) {
                    libUploadState.state = LibUploadState.STATE_WAITFORBATTERYOK;

                } else if (!B.sessionModel().isSyncPowerPluginEnable() || this.powerMonitor.isPowerConnected()) {

					 // Chosen when charging is not required or a charger is connected. With the
					 // battery fine, charging required and no charger, the next branch gives
					 // WAITFORPOWER instead.
					 libUploadState.state = LibUploadState.STATE_WAITFORNET;
              } else {
                    libUploadState.state = LibUploadState.STATE_WAITFORPOWER;
                }
            } else {
                libUploadState.state = LibUploadState.STATE_UPLOADED;
            }
            libUploadState.localCount = libState.getLocalCount();
        } else {
            // localCount keeps its previous value here.
            libUploadState.state = LibUploadState.STATE_UPLOADED;
        }
        this.update(libUploadState);
    }
}
