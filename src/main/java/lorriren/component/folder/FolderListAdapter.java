/*
 * Adapts a list of media directories to RecyclerView rows. setDirList turns each MediaDir into a
 * FolderItem, using the path model for the display name and known flag, and hands the list to the
 * base adapter. The factory and binder installed in the constructor then build and fill each row
 * and push a clicked row's directory into clickEvent.
 */
package lorriren.component.folder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import lorriren.component.folder.item.FolderItem;
import lorriren.model.MediaPathModel;
import lorriren.model.data.MediaDir;
import lorriren.presentation.model.media.MediaLoader;
import lorriren.ui.AbsItemListAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.subjects.PublishSubject;

public class FolderListAdapter extends AbsItemListAdapter {

    /**
     * A PublishSubject does not replay, so only subscribers attached before a click receive that
     * directory.
     */
    public PublishSubject<MediaDir> clickEvent = PublishSubject.create();

    private Context context;

    public FolderListAdapter(Context context, MediaLoader mediaLoader) {
        super();
        this.context = context;
        vhFactory = (parent, viewType) -> {
            switch (viewType) {
                // View type 30 is the only one this factory builds; any item reporting another
                // type throws when its row is created.
                case 30:
                    return new FolderItem.VH(parent);
                default:
                    throw new IllegalArgumentException("unknown viewType " + viewType);
            }
        };

        vhBinder = (holder, item, position) -> {
            if (holder instanceof FolderItem.VH) {
                FolderItem folderItem = (FolderItem) item;
                FolderItem.VH vh = (FolderItem.VH) holder;
                vh.title.setText(folderItem.name);

                vh.description.setText(
                        context.getString(lorriren.component.main.R.string.file_count, folderItem.mediaCount));

                // Uses the first media of the directory as its cover, so every mediaList must be
                // non-empty or binding throws IndexOutOfBoundsException.
                mediaLoader.loadMediaThumb(
                        folderItem.mediaList.get(0),
                        vh.cover,
                        vh.cover.getWidth());

                // The listener is reset on every bind so that a recycled holder reports the
                // directory it currently shows.
                vh.itemView.setOnClickListener(v -> {
                    clickEvent.onNext(folderItem.dir);
                });
            }
        };
    }

    public void setDirList(MediaPathModel pathModel, List<MediaDir> dirList) {
        setItems(getItems(pathModel, dirList));
    }

    /**
     * Keeps the order of dirList, and dirList must not be null.
     */
    private List<FolderItem> getItems(MediaPathModel pathModel, @NonNull List<MediaDir> dirList) {
        List<FolderItem> itemList = new ArrayList<>(dirList.size());
        for (MediaDir dir : dirList) {
            FolderItem item = new FolderItem();
            item.dir = dir;
            // A backupStatus of exactly 1 marks the item as checked; any other value leaves it
            // unchecked.
            item.check = dir.backupStatus == 1;
            item.name = pathModel.getPathName(dir.path);
            item.known = pathModel.isPathKnown(dir.path);
            item.mediaCount = dir.mediaCount;
            item.mediaList = dir.mediaList;
            itemList.add(item);
        }
        return itemList;
    }
}
