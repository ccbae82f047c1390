/*
 * Runs the tag grid screen for a single tag type. onViewCreated builds the TagGridScreen, sets the
 * title, sends tag taps to SmartAlbumMosaicActivity and, when logged in, subscribes to the session
 * MainDataLoader, which supplies a SparseArray keyed by tag type. onResume also asks ITagPresenter
 * for the list when the user is not logged in or no data has arrived yet. Both sources end in
 * updateTagList.
 */
package lorriren.component.smartalbum;

import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import lorriren.B;
import lorriren.model.data.TagEntry;
import lorriren.presentation.BeanManager;
import lorriren.presentation.ControllerContainer;
import lorriren.presentation.ScreenController;
import lorriren.presentation.presenter.ITagPresenter;
import lorriren.presentation.presenter.MainDataLoader;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

final class TagGridController extends ScreenController<TagGridScreen> {

    /**
     * Used for the title, the lookup key in the loader's SparseArray, and (through the screen) the
     * adapter's brand flag.
     */
    private final int tagType;
    private boolean loaded = false;
    /**
     * Kept in a field so onDestroy unsubscribes the exact instance that was subscribed.
     */
    private Action1<SparseArray<List<TagEntry>>> loadAction;
    private ITagPresenter tagPresenter;
    private MainDataLoader dataLoader;

    TagGridController(ControllerContainer container, ITagPresenter tagPresenter, int type) {
        super(container);
        tagType = type;
        this.tagPresenter = tagPresenter;
        // dataLoader is fetched only when logged in and is null otherwise. The later login checks
        // keep it from being used in that case.
        if (B.appModel().hasLoggedIn()) {
            this.dataLoader = (MainDataLoader) BeanManager.getInstance().get("session_data_loader");
        }
    }

    @Override
    public int onCreate(Uri uri, Bundle bundle, Bundle savedInstanceState) {
        return R.layout.controller_tag_grid;
    }

    @Override
    public void onViewCreated(View view) {
        // The screen must exist before the click subscription and before any data can arrive
        // through updateTagList.
        screen = new TagGridScreen(getContainer().getActivity(), tagType, view);

        if (tagType == 4) {
            getContainer().setTitle(R.string.entity);
        } else if (tagType == 2) {
            getContainer().setTitle(R.string.location);
        }
        connect(screen.adapter.clickTagEvent, tag -> {
            SmartAlbumMosaicActivity.show(getContainer().getActivity(), tag);
        });
        if (B.appModel().hasLoggedIn()) {
            loadAction = sparseArray -> updateTagList(sparseArray.get(tagType));
            // Uses the same key and action that onDestroy passes to unsubscribe.
            dataLoader.subscribe(12288, loadAction);
        }

    }

    @Override
    public void onDestroy() {
        if (B.appModel().hasLoggedIn()) {
            if (dataLoader != null) {
                dataLoader.unsubscribe(12288, loadAction);
            }
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When logged in, the presenter is queried only until the first data arrives from either
        // source. When logged out, it is queried on every resume.
        if (!B.appModel().hasLoggedIn() || !loaded) {
            tagPresenter.getTagListByType(tagType)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(tagEntries -> updateTagList(tagEntries));
        }
    }

    final void updateTagList(List<TagEntry> tagEntries) {
        // Set before the screen update, so later resumes skip the presenter query.
        // invalidateOptionsMenu asks the activity to rebuild its menu for the new data.
        loaded = true;
        screen.onDataLoad(tagEntries);
        getContainer().getActivity().invalidateOptionsMenu();
    }
}
