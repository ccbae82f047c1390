/*
 * Supplies the personal-album section of the album tab. It subscribes to the shared
 * MainDataLoader, keeps the latest tag-entry list and notifies registered listeners on each
 * delivery so they can re-read getItemList. getItemList turns the list into a header followed by
 * one entry per tag. All entries share one factory and binder, and album rows are bound through a
 * single MediaLoader. The subscription made in the constructor is released only in onDestroy.
 */
package lorriren.component.personalalbum.adapter.album;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import lorriren.App;
import lorriren.B;
import lorriren.component.album.port.AlbumTabItem;
import lorriren.component.album.port.AlbumTabItemChangeListener;
import lorriren.component.album.port.AlbumTabSource;
import lorriren.component.personalalbum.R;
import lorriren.component.personalalbum.item.AlbumSectionItem;
import lorriren.component.personalalbum.item.PersonalAlbumItem;
import lorriren.model.data.TagEntry;
import lorriren.presentation.model.media.MediaLoader;
import lorriren.presentation.presenter.MainDataLoader;
import lorriren.ui.AbsItemListAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.functions.Action1;

public class PersonalAlbumTabSource implements AlbumTabSource {

    /**
     * A HashSet means a listener registered twice is kept once and notified once.
     */
    private Set<AlbumTabItemChangeListener> listenerSet = new HashSet<>();
    private List<TagEntry> tagList = new ArrayList<>();
    private MediaLoader mediaLoader = new MediaLoader(App.getInstance());

    // view type 12 is the section header
    private AbsItemListAdapter.ViewHolderFactory viewHolderFactory = (parent, viewType) -> {
        return viewType == 12 ?
                new AlbumSectionItem.VH(parent) :
                new PersonalAlbumItem.VH(parent);
    };

    private AbsItemListAdapter.ViewHolderBinder viewHolderBinder = (holder, item, position) -> {
        Context context = holder.itemView.getContext();
        // Header holders get the section title as plain text, and album holders bind their tag
        // entry with the shared media loader. Any other holder type is left untouched.
        if (holder instanceof AlbumSectionItem.VH) {
            ((TextView) holder.itemView).setText(((AlbumSectionItem) item).title);
        } else if (holder instanceof PersonalAlbumItem.VH) {
            TagEntry tagEntry = ((PersonalAlbumItem) item).tagEntry;
            ((PersonalAlbumItem.VH) holder).bind(tagEntry, mediaLoader);
        }
    };

    private Action1<List<TagEntry>> coverAction = tagEntries -> {
        // The delivered list replaces the stored one by reference, with no copy. Listeners are
        // notified after the assignment, so getItemList already returns the new list when they
        // call it.
        tagList = tagEntries;
        for (AlbumTabItemChangeListener listener : listenerSet) {
            listener.onAlbumTabItemChanged();
        }
    };

    private MainDataLoader loader = B.dataLoader();

    public PersonalAlbumTabSource() {
        // 16384: loader data type that delivers the personal album tag entries
        loader.subscribe(16384, coverAction);
    }

    @Override
    public List<AlbumTabItem> getItemList() {
        List<AlbumTabItem> itemList = new ArrayList<>();

        // A null or empty list yields an empty result, so the header appears only when at least
        // one album exists. For example, three tags give four items, with the header first.
        if (tagList != null && tagList.size() > 0) {
            itemList.add(new AlbumTabSectionItem(
                    App.getInstance().getString(R.string.personal_album),
                    viewHolderFactory, viewHolderBinder));
            for (TagEntry tagEntry : tagList) {
                itemList.add(new AlbumTabPersonalItem(tagEntry, viewHolderFactory, viewHolderBinder));
            }
        }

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
        // Uses the same data type and the same action instance as the constructor, so the
        // subscription made there is the one removed.
        loader.unsubscribe(16384, coverAction);
    }

    @Override
    public void register(AlbumTabItemChangeListener listener) {
        listenerSet.add(listener);
    }

    @Override
    public void unregister(AlbumTabItemChangeListener listener) {
        listenerSet.remove(listener);
    }
}
