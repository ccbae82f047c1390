/*
 * Shows people as a three-column vertical staggered grid, or an empty view when there is nothing
 * to show, along with a state banner. setAdapterData chooses among three display cases. The
 * dataEmpty flag records whether the grid holds data, and setState checks it so the banner only
 * appears over a filled grid. Both the banner and the empty view can fire turnOnSyncEvent, which
 * the controller turns into a sync confirmation. The session model and network monitor are looked
 * up by key in BeanManager and cast when the screen is created.
 */
package lorriren.component.face;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.util.LongSparseArray;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import lorriren.model.SStatusModel;
import lorriren.model.data.LibState;
import lorriren.model.data.People;
import lorriren.model.data.Region;
import lorriren.presentation.BeanManager;
import lorriren.presentation.ControllerContainer;
import lorriren.presentation.ui.Screen;
import lorriren.ui.widget.EmptyView;
import lorriren.ui.widget.StateIndicator;

import java.util.List;

import rx.subjects.PublishSubject;

import solid.infrastructure.NetworkMonitor;
import solid.util.Lists;

class PeopleGridScreen extends Screen {

    private PeopleGridAdapter adapter;
    private Activity activity;
    public RecyclerView list;
    private EmptyView emptyView;
    StateIndicator stateIndicator;
    PublishSubject<Void> turnOnSyncEvent = PublishSubject.create();
    private SStatusModel sessionModel = (SStatusModel) BeanManager.getInstance().get("session_model");
    private NetworkMonitor networkMonitor = (NetworkMonitor) BeanManager.getInstance().get("network_monitor");

    /**
     * Starts as true, so setState calls made before the first data load do nothing.
     */
    private boolean dataEmpty = true;

    PeopleGridScreen(Activity activity, ControllerContainer container, View view, PublishSubject<Boolean> editEvent) {
        this.activity = activity;
        list = view.findViewById(R.id.list);
        emptyView = view.findViewById(R.id.empty);
        stateIndicator = view.findViewById(R.id.state_content);
        init();
    }

    /**
     * The checks run in a fixed order: sync off, then network off, then uploading, and the first
     * match wins. Only the sync-off banner can be clicked. For example, with local items, sync on,
     * network on and no upload running, the banner is hidden. Without local items it is always
     * hidden.
     */
    public void setState(@NonNull LibState state) {
        if (dataEmpty) {
            return;
        }

        stateIndicator.setVisibility(View.VISIBLE);
        stateIndicator.clearState();

        if (state.hasLocal()) {
            if (!sessionModel.isSyncEnable()) {
                stateIndicator.setInfoText(R.string.empty_sync_info_people)
                        .setContainerBackgroundColor(R.color.lib_title_function_2)
                        .setOnClickListener(v -> turnOnSyncEvent.onNext(null));
            } else if (!networkMonitor.isOn()) {
                stateIndicator.setInfoText(R.string.empty_network_info_people)
                        .setIcon(R.drawable.home_network)
                        .setContainerBackgroundColor(R.color.lib_title_function_2);
            } else if (state.isUploading()) {
                stateIndicator.setInfoText(R.string.empty_uploading_info_people)
                        .setContainerBackgroundColor(R.color.lib_title_state_2);
            } else {
                stateIndicator.setVisibility(View.GONE);
            }
        } else {
            stateIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * The empty view's content is cleared but no new text is set.
     */
    public void onError(Throwable throwable) {
        emptyView.setVisibility(View.VISIBLE);
        emptyView.clearContent();
        list.setVisibility(View.GONE);
    }

    /**
     * The adapter is created in init during construction, so this is valid as soon as the screen
     * exists.
     */
    PublishSubject<LongSparseArray<Boolean>> modifiedFaceEvent() {
        return adapter.modifiedFaceEvent;
    }

    /**
     * If either people list is non-empty, the grid is shown. Otherwise, if there are regions, a
     * bare empty view is shown. Otherwise the empty view shows a reason. For example, 0 unlabeled
     * and 2 labeled shows the grid. regionList may be null, and Lists.isEmpty is used to check it.
     */
    void setAdapterData(@NonNull List<People> unlabeledPeoples,
                        @NonNull List<People> labeledPeoples,
                        List<Region> regionList,
                        @NonNull LibState libState) {
        if (unlabeledPeoples.size() > 0 || labeledPeoples.size() > 0) {
            onDataLoad(unlabeledPeoples, labeledPeoples);
            // This must come after onDataLoad, because setState returns early until onDataLoad
            // clears dataEmpty.
            setState(libState);
        } else if (!Lists.isEmpty(regionList)) {
            onRegionLoad(regionList);
        } else {
            onDataEmpty(libState);
        }
    }

    private void onDataLoad(List<People> unLabeledPeoples, List<People> labeledPeoples) {
        dataEmpty = false;

        emptyView.setVisibility(View.GONE);
        list.setVisibility(View.VISIBLE);

        adapter.setData(unLabeledPeoples, labeledPeoples);
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows the empty view without clearing it or setting text, so any earlier content stays
     * visible.
     */
    private void onRegionLoad(List<Region> regionList) {
        dataEmpty = true;

        stateIndicator.setVisibility(View.GONE);
        list.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Picks the message using the same order as setState. Only the sync-off case adds an action
     * button that fires turnOnSyncEvent.
     */
    private void onDataEmpty(LibState libState) {
        dataEmpty = true;

        stateIndicator.setVisibility(View.GONE);
        list.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        emptyView.clearContent();
        if (!sessionModel.isSyncEnable()) {
            emptyView.setInfoText(R.string.empty_sync_info_people)
                     .setActionText(R.string.empty_sync_action)
                     .setActionListener(v -> turnOnSyncEvent.onNext(null));
        } else if (!networkMonitor.isOn()) {
            emptyView.setInfoText(R.string.empty_network_info_people);
        } else if (libState.isUploading()) {
            emptyView.setInfoText(R.string.empty_uploading_info_people);
        } else {
            emptyView.setInfoText(R.string.empty_none);
        }
    }

    private void init() {
        // Three spans laid out vertically, so items fill three columns and the grid scrolls down.
        StaggeredGridLayoutManager childUnusedStaggeredGridLayoutManager = new StaggeredGridLayoutManager(3,
            StaggeredGridLayoutManager.VERTICAL);
        list.setLayoutManager(childUnusedStaggeredGridLayoutManager);
        adapter = new PeopleGridAdapter(activity);
        list.setAdapter(adapter);
    }
}
