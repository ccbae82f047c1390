/*
 * Binds the folder list view. It fetches the shared MediaPathModel from BeanManager, creates a
 * MediaLoader and a FolderListAdapter, and attaches them to the RecyclerView with a vertical
 * linear layout. setData rebuilds the adapter's items from a new directory list and refreshes
 * every row.
 */
package lorriren.component.folder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import lorriren.model.MediaPathModel;
import lorriren.model.data.MediaDir;
import lorriren.presentation.BeanManager;
import lorriren.presentation.model.media.MediaLoader;
import lorriren.presentation.ui.Screen;

import java.util.List;

class FolderListScreen extends Screen {

    private final Context context;
    private final MediaPathModel pathModel;
    private final RecyclerView recyclerView;
    private final MediaLoader mediaLoader;

    /**
     * Left public so that the controller can subscribe to the adapter's clickEvent.
     */
    public FolderListAdapter adapter;

    FolderListScreen(@NonNull Context context, View rootView) {
        this.context = context;
        pathModel = (MediaPathModel) BeanManager.getInstance().get("media_path_model");
        mediaLoader = new MediaLoader(context);
        adapter = new FolderListAdapter(context, mediaLoader);
        recyclerView = rootView.findViewById(R.id.list_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    public void setData(List<MediaDir> dirList) {
        adapter.setDirList(pathModel, dirList);
        // The whole item list is replaced, so every row is rebound instead of being diffed.
        adapter.notifyDataSetChanged();
    }
}
