/*
 * Supplies the smart-album part of the album tab. The constructor builds one shared view-holder
 * factory and binder, then subscribes coverAction to the data loader under key 12288. Each
 * delivery rebuilds the category items and the entity and location cover fields, then notifies the
 * registered listeners, who can call getItemList to get two fixed entry items (types 15 and 16)
 * followed by the current categories. The binder reads the fields that coverAction writes, and
 * onDestroy removes the subscription with the same key and action.
 */
package lorriren.component.smartalbum.adapter.album;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.LongSparseArray;
import android.util.SparseArray;

import lorriren.App;
import lorriren.B;
import lorriren.component.album.adapter.main.item.AlbumEntryItem;
import lorriren.component.album.port.AlbumTabEntryItem;
import lorriren.component.album.port.AlbumTabItem;
import lorriren.component.album.port.AlbumTabItemChangeListener;
import lorriren.component.album.port.AlbumTabSource;
import lorriren.component.smartalbum.EntityGridActivity;
import lorriren.component.smartalbum.PlaceGridActivity;
import lorriren.component.smartalbum.item.TagItem;
import lorriren.model.data.Media;
import lorriren.model.data.TagEntry;
import lorriren.presentation.model.media.MediaLoader;
import lorriren.presentation.presenter.MainDataLoader;
import lorriren.ui.AbsItemListAdapter;
import lorriren.util.AmigoUtils;
import lorriren.util.analytics.AnalyticKit;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.functions.Action1;

import solid.util.Lists;

public class SmartAlbumTabSource implements AlbumTabSource {

    /**
     * A HashSet, so registering the same listener twice still notifies it once per delivery.
     */
    private Set<AlbumTabItemChangeListener> listenerSet = new HashSet<>();
    /**
     * Rebuilt on every coverAction run; getItemList copies it into a new list rather than exposing
     * it.
     */
    private List<AlbumTabItem> categoryItemList = new ArrayList<>();
    private MediaLoader mediaLoader = new MediaLoader(App.getInstance());
    /**
     * Null when the last delivery had no entity entries; the binder passes it on as is.
     */
    private List<Media> entityCovers;
    private int entityCount;
    private Media locationCover;
    private int locationCount;

    private AbsItemListAdapter.ViewHolderFactory viewHolderFactory;
    private AbsItemListAdapter.ViewHolderBinder viewHolderBinder;

    private Action1<SparseArray<List<TagEntry>>> coverAction;
    private MainDataLoader loader = B.dataLoader();

    public SmartAlbumTabSource() {
        // Type 19 gets a TagItem holder; every other type gets an AlbumEntryItem holder, which
        // receives the type itself.
        viewHolderFactory = (viewGroup, viewType) -> {
            if (viewType == 19) {
                 return new TagItem.VH(viewGroup);
            } else {
                return new AlbumEntryItem.VH(viewGroup, viewType);
            }
        };
        viewHolderBinder = (viewHolder, item, position) -> {
            Context context = viewHolder.itemView.getContext();
            // Type 16 shows all entity covers with their count, and a click opens
            // EntityGridActivity.
            if (item.type == 16) {
                AlbumEntryItem.VH vh = (AlbumEntryItem.VH) viewHolder;
                vh.update(mediaLoader, entityCovers, entityCount, true);
                viewHolder.itemView.setOnClickListener(v -> {
                    AnalyticKit.album("clickThings", 0);
                    context.startActivity(new Intent(context, EntityGridActivity.class));
                });
            } else if (item.type == 15) {
                AlbumEntryItem.VH vh = (AlbumEntryItem.VH) viewHolder;
                // Only one location cover is shown, wrapped in a one-element list; with no
                // location entries the list holds a single null and the count is 0.
                ArrayList<Media> medias = new ArrayList<>();
                medias.add(locationCover);
                vh.update(mediaLoader, medias, locationCount, false);
                viewHolder.itemView.setOnClickListener(v -> {
                    AnalyticKit.album("clickPlaces", 0);
                    context.startActivity(new Intent(context, PlaceGridActivity.class));
                });
            } else if (item.type == 19 && viewHolder instanceof TagItem.VH) {
                TagEntry tagEntry = ((TagItem) item).tagEntry;
                ((TagItem.VH) viewHolder).bind(tagEntry, mediaLoader);
            }
        };

        coverAction = listSparseArray -> {
            List<TagEntry> categoryEntryList = listSparseArray.get(1);
            if (Lists.notEmpty(categoryEntryList)) {
                categoryItemList.clear();

                // Indexing by tag id lets categories come out in the fixed order 1, 3, 2, 4098
                // whatever the delivery order: ids 2 then 1 yield items for 1 then 2. Missing ids
                // add nothing, and a repeated id keeps its last entry.
                LongSparseArray<TagEntry> sparseArray = new LongSparseArray<>();
                for (TagEntry category : categoryEntryList) {
                    sparseArray.put(category.tag.id, category);
                }

                addCategoryIfExist(categoryItemList, sparseArray.get(1L));
                addCategoryIfExist(categoryItemList, sparseArray.get(3L));
                addCategoryIfExist(categoryItemList, sparseArray.get(2L));
                addCategoryIfExist(categoryItemList, sparseArray.get(4098L));
            } else {
                categoryItemList.clear();
            }

            // One cover per entity entry, and the count is the list size: 3 entries give 3 covers
            // and a count of 3.
            List<TagEntry> entityEntryList = listSparseArray.get(4);
            if (Lists.notEmpty(entityEntryList)) {
                entityCovers = new ArrayList<>();
                for (TagEntry entityEntry : entityEntryList) {
                    entityCovers.add(entityEntry.media);
                }
                entityCount = entityEntryList.size();
            } else {
                entityCovers = null;
                entityCount = 0;
            }

            // Only the first location entry supplies the cover, but the count covers all entries.
            List<TagEntry> locationEntryList = listSparseArray.get(2);
            if (Lists.notEmpty(locationEntryList)) {
                locationCover = locationEntryList.get(0).media;
                locationCount = locationEntryList.size();
            } else {
                locationCover = null;
                locationCount = 0;
            }

            // Listeners are told only after every field is updated, so a rebind sees one
            // consistent delivery.
            for (AlbumTabItemChangeListener listener : listenerSet) {
                listener.onAlbumTabItemChanged();
            }
        };

        // The lambda is stored in a field so onDestroy can pass the identical instance to
        // unsubscribe.
        loader.subscribe(12288, coverAction);
    }

    @Override
    public List<AlbumTabItem> getItemList() {
        List<AlbumTabItem> itemList = new ArrayList<>();
        // When isForCmcc is true both entry items are left out and the list holds only categories.
        if (!AmigoUtils.isForCmcc()){
            itemList.add(new AlbumTabEntryItem(15, viewHolderFactory, viewHolderBinder));
            itemList.add(new AlbumTabEntryItem(16, viewHolderFactory, viewHolderBinder));
        }
        itemList.addAll(categoryItemList);
        return itemList;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        // Must use the same key and coverAction instance that the constructor subscribed with.
        loader.unsubscribe(12288, coverAction);
    }

    @Override
    public void register(AlbumTabItemChangeListener listener) {
        listenerSet.add(listener);
    }

    @Override
    public void unregister(AlbumTabItemChangeListener listener) {
        listenerSet.remove(listener);
    }

    /**
     * Null lookups are skipped, so categories absent from the delivery produce no item.
     */
    private void addCategoryIfExist(List<AlbumTabItem> itemList, @Nullable TagEntry tagEntry) {
        if (tagEntry == null) {
            return;
        }
        AlbumTabCategoryItem item =
                new AlbumTabCategoryItem(tagEntry, viewHolderFactory, viewHolderBinder);
        itemList.add(item);
    }
}
