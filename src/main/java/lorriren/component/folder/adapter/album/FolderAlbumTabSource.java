/*
 * Supplies the album tab with one entry that shows the latest local media cover and opens
 * FolderListActivity when tapped. The constructor subscribes to the shared data loader. Each cover
 * it delivers is stored, marks the folder empty when null, and notifies every registered change
 * listener so the tab can query getItemList again. onDestroy drops that subscription.
 */
package lorriren.component.folder.adapter.album;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import lorriren.App;
import lorriren.B;
import lorriren.component.album.adapter.main.item.AlbumEntryItem;
import lorriren.component.album.port.AlbumTabEntryItem;
import lorriren.component.album.port.AlbumTabItem;
import lorriren.component.album.port.AlbumTabItemChangeListener;
import lorriren.component.album.port.AlbumTabSource;
import lorriren.component.folder.FolderListActivity;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.presentation.model.media.MediaLoader;
import lorriren.presentation.presenter.MainDataLoader;
import lorriren.ui.AbsItemListAdapter;
import lorriren.util.analytics.AnalyticKit;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.functions.Action1;

import solid.util.Lists;

public class FolderAlbumTabSource implements AlbumTabSource {

    /**
     * A HashSet, so registering the same listener twice keeps one copy, and notification order is
     * not fixed.
     */
    private Set<AlbumTabItemChangeListener> listenerSet = new HashSet<>();
    private MediaLoader mediaLoader;
    private AbsItemListAdapter.ViewHolderFactory viewHolderFactory;
    private AbsItemListAdapter.ViewHolderBinder viewHolderBinder;
    private LocalMedia localMediaCover;
    private MainDataLoader loader;
    /**
     * Starts false, so until the first cover arrives getItemList still returns the entry, which is
     * then bound with a null cover.
     */
    private boolean isFolderEmpty;

    public FolderAlbumTabSource() {
        this.mediaLoader = new MediaLoader(App.getInstance());
        this.viewHolderFactory = (parent, typeId) -> new AlbumEntryItem.VH(parent, 17);
        // Reads localMediaCover at bind time rather than capturing it, so a rebind after a change
        // notification shows the newest cover wrapped in a one-element list.
        this.viewHolderBinder = (RecyclerView.ViewHolder holder0, AbsItemListAdapter.Item item0, int position) -> {
            AlbumEntryItem.VH holder = (AlbumEntryItem.VH) holder0;
            ArrayList<Media> mediaList = new ArrayList<Media>();
            mediaList.add(localMediaCover);
            holder.update(mediaLoader, mediaList, 0, false);
            holder0.itemView.setOnClickListener(v -> {
                AnalyticKit.album("clickLocal", 0);
                Context ctx = holder0.itemView.getContext();
                Intent intent = new Intent(ctx, FolderListActivity.class);
                ctx.startActivity(intent);
            });
        };

        loader = B.dataLoader();
        // Field initializers run before the constructor body, so localMediaCoverAction is already
        // set when it is subscribed here.
        loader.subscribe(12291, localMediaCoverAction);
    }

    private Action1<LocalMedia> localMediaCoverAction = new Action1<LocalMedia>() {
        @Override
        public void call(LocalMedia localMedia) {
            localMediaCover = localMedia;
            // A null cover means there is no local media, which hides the entry in getItemList.
            isFolderEmpty = localMediaCover == null;
            for (AlbumTabItemChangeListener listener : listenerSet) {
                listener.onAlbumTabItemChanged();
            }
        }
    };

    @Override
    public List<AlbumTabItem> getItemList() {
        // Returns null rather than an empty list when the folder is empty. Otherwise it returns a
        // fresh one-item list that reuses the same factory and binder.
        return isFolderEmpty ? null : Lists.<AlbumTabItem>newArrayList(new AlbumTabEntryItem(17, viewHolderFactory, viewHolderBinder));
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // Must pass the same Action1 instance that was given to subscribe.
        loader.unsubscribe(12291, localMediaCoverAction);
    }

    @Override
    public void register(AlbumTabItemChangeListener listener) {
        this.listenerSet.add(listener);
    }

    @Override
    public void unregister(AlbumTabItemChangeListener listener) {
        this.listenerSet.remove(listener);
    }

}
