/*
 * Shows the photo tab's media mosaic and switches among three panels: an init panel with a
 * message, the mosaic itself, and an empty notice when the mosaic has no items. createAdapter
 * builds the adapter with a footer and a PhotoMosaicVHDelegate, and the screen keeps that delegate
 * so later upload events reach it through updateMediaUploadState. While editing, the activity's
 * view pager is locked so swipes cannot change tabs, and it is unlocked again when editing stops.
 */
package lorriren.component.photo.adapter.main;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import lorriren.B;
import lorriren.component.photo.R;
import lorriren.model.data.Media;
import lorriren.model.event.LocalMediaUploadEvent;
import lorriren.presentation.ControllerContainer;
import lorriren.presentation.widget.mosaic.MediaSection;
import lorriren.presentation.widget.mosaic.MosaicAdapter;
import lorriren.presentation.widget.mosaic.MosaicConfig;
import lorriren.presentation.widget.mosaic.YearMediaSection;
import lorriren.ui.controller.mosaic.AbsGioneeMosaicScreen;
import lorriren.ui.widget.ViewPager;
import lorriren.util.StatusBarSpec;

import java.util.List;

import solid.util.L;

class PhotoMosaicScreen extends AbsGioneeMosaicScreen {

    private static final String TAG = "EPG_PhotoMosaicScreen";

    PhotoMosaicScreen(ControllerContainer root, View customView) {
        super(root, customView, null, StatusBarSpec.Auto, R.id.menu_media_mosaic_photo);
        // Month view support is switched on at construction, before any data is set.
        setSupportMonthView(true);
    }

    private PhotoMosaicVHDelegate delegate;

    /**
     * Hides both the mosaic and the empty notice, so only the init text is visible until
     * setMediaList is called.
     */
    public void setInit(String initText){
        llInit.setVisibility(View.VISIBLE);
        empty.setVisibility(View.GONE);
        llMosaic.setVisibility(View.GONE);
        tvInit.setText(initText);
    }
    @Override
    public void setMediaList(@NonNull List<? extends Media> items, @NonNull List<MediaSection> sections, @NonNull List<YearMediaSection> yearSections) {
        super.setMediaList(items, sections, yearSections);
        llInit.setVisibility(View.GONE);
        llMosaic.setVisibility(View.VISIBLE);
        // The empty notice sits alongside the mosaic panel and is shown only when the list passed
        // in has zero items.
        if (items.size() == 0) {
            empty.setVisibility(View.VISIBLE);
        }else{
            empty.setVisibility(View.GONE);
        }
    }

    @Override
    protected MosaicAdapter createAdapter(Bundle savedInstanceState) {
        delegate = new PhotoMosaicVHDelegate();
        MosaicAdapter adapter = new MosaicConfig.Builder(mosaicView)
                .hasHeader(false)
                .hasFooter(true)
                .delegate(delegate)
                .build();
        // Sync indicators are shown only for a logged-in user, and the login state is read once,
        // when the adapter is created.
        adapter.setShowIndicator(B.appModel().hasLoggedIn());
        return adapter;
    }

    @Override
    protected void onStartEditing() {
        if (activity != null) {
            ViewPager vp = activity.findViewById(R.id.viewpager);
            if (vp != null) {
                vp.lock();
            }
        }
    }

    @Override
    protected void onStopEditing() {
        if (activity != null) {
            ViewPager vp = activity.findViewById(R.id.viewpager);
            if (vp != null) {
                vp.unlock();
            }
        }
    }

    void updateMediaUploadState(LocalMediaUploadEvent event) {
        L.v(TAG, "receive local media upload event: " + event.localMedia.toString());
        if (adapter != null) {
            // Only the on-screen holder whose media has the event's local id is refreshed; the
            // delegate also swaps the item to its cloud form when the event carries one.
            delegate.updateMediaSyncState(adapter, event, mosaicView);
        }
    }

    void setSyncEnabled(boolean enable) {
        adapter.notifyDataSetChanged();
    }
}
