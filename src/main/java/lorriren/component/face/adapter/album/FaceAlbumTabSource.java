/*
 * Supplies the album screen with one entry tile that shows people cover images and a people count,
 * and keeps that tile current from a data loader subscription. The constructor subscribes
 * peopleAlbumCoverAction to the loader. Each delivered list rebuilds coverUrls and faceCount, then
 * tells every registered listener to refresh. A refresh rebinds the tile through viewHolderBinder,
 * which reads those two fields. onDestroy must remove the same action that the constructor added.
 */
package lorriren.component.face.adapter.album;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import lorriren.App;
import lorriren.B;
import lorriren.component.album.adapter.main.item.AlbumEntryItem;
import lorriren.component.album.port.AlbumTabEntryItem;
import lorriren.component.album.port.AlbumTabItem;
import lorriren.component.album.port.AlbumTabItemChangeListener;
import lorriren.component.album.port.AlbumTabSource;
import lorriren.component.face.PeopleGridActivity;
import lorriren.model.data.People;
import lorriren.presentation.presenter.MainDataLoader;
import lorriren.ui.AbsItemListAdapter;
import lorriren.util.analytics.AnalyticKit;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.functions.Action1;

import solid.util.Lists;

public class FaceAlbumTabSource implements AlbumTabSource {
    /**
     * Shared data loader, taken once in the constructor and used for both subscribe and
     * unsubscribe.
     */
    private MainDataLoader loader;
    /**
     * Cover URLs of visible people only; stays null until the loader first delivers a list.
     */
    private ArrayList<String> coverUrls;
    private int faceCount;
    /**
     * Listeners are notified after every update; as a set, registering the same listener twice
     * keeps one entry.
     */
    private Set<AlbumTabItemChangeListener> listenerSet = new HashSet<>();

    private AbsItemListAdapter.ViewHolderFactory viewHolderFactory = new AbsItemListAdapter.ViewHolderFactory() {
        @Override
        public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int type) {
            return new AlbumEntryItem.VH(parent, type);
        }
    };

    private AbsItemListAdapter.ViewHolderBinder viewHolderBinder = new AbsItemListAdapter.ViewHolderBinder() {
        @Override
        public void bind(final RecyclerView.ViewHolder vh, AbsItemListAdapter.Item item, int position) {
            AlbumEntryItem.VH holder = (AlbumEntryItem.VH) vh;
            // Reads the latest coverUrls and faceCount on each bind, so a listener-triggered
            // rebind shows new data.
            holder.update(App.getInstance(), coverUrls, faceCount, true);
            // A fresh click listener is set on every bind because the holder may be reused.
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnalyticKit.album("clickPeople", 0);
                    Context context = vh.itemView.getContext();
                    // Uses the item view's context so the people grid starts from the hosting
                    // screen.
                    context.startActivity(new Intent(context, PeopleGridActivity.class));
                }
            });
        }
    };

    private Action1<List<People>> peopleAlbumCoverAction = new Action1<List<People>>() {
        @Override
        public void call(List<People> list) {
            if (Lists.notEmpty(list)) {
                coverUrls = new ArrayList<>();
                for (People people : list) {
                    if (people.visible) {
                        coverUrls.add(people.url);
                    }
                }
                // Counts every person, including hidden ones; for 3 people with 2 visible,
                // coverUrls holds 2 URLs and faceCount is 3.
                faceCount = list.size();
            } else {
                // A null or empty list clears the covers and resets faceCount to zero.
                coverUrls = new ArrayList<>();
                faceCount = 0;
            }

            // Runs only after both fields are set, so listeners never read a half-updated pair.
            for (AlbumTabItemChangeListener l : listenerSet) {
                l.onAlbumTabItemChanged();
            }
        }
    };

    public FaceAlbumTabSource() {
        loader = B.dataLoader();
        // Subscription lasts until onDestroy unsubscribes this same action.
        loader.subscribe(12290, peopleAlbumCoverAction);
    }

    @Override public List<AlbumTabItem> getItemList() {
        // Always a single entry, built in a new list on each call.
        return Lists.<AlbumTabItem>newArrayList(
            new AlbumTabEntryItem(14, viewHolderFactory, viewHolderBinder));
    }

    /**
     * Nothing to do here; updates arrive through the loader subscription.
     */
    @Override public void onResume() {

    }

    @Override public void onPause() {

    }

    @Override public void onDestroy() {
        loader.unsubscribe(12290, peopleAlbumCoverAction);
    }

    @Override public void register(AlbumTabItemChangeListener l) {
        listenerSet.add(l);
    }

    @Override public void unregister(AlbumTabItemChangeListener l) {
        listenerSet.remove(l);
    }
}
