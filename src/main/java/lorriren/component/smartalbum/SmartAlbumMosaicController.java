/*
 * Shows the media of one tag as a mosaic grid and keeps it current. onCreate reads the tag id,
 * name and type, and onViewCreated builds the screen and subscribes to tag, tag-list and date-time
 * change events, each of which ends in loadMediaList. The options menu combines an inflated
 * add-photo item with items from the command registry, kept in menuItemSpecMap by item id for
 * dispatch. Picked media come back through onActivityResult, are added to the tag, and the list is
 * reloaded; an empty tag closes the activity.
 */
package lorriren.component.smartalbum;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.util.Pair;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import lorriren.component.EPComponents;
import lorriren.component.base.port.CommandArg;
import lorriren.component.base.port.CommandRegistry;
import lorriren.component.base.port.MediaListMenuItem;
import lorriren.component.pick.PickActivity;
import lorriren.model.data.Media;
import lorriren.model.data.MediaKey;
import lorriren.model.data.Tag;
import lorriren.presentation.ControllerContainer;
import lorriren.presentation.IPreviewView;
import lorriren.presentation.presenter.ITagPresenter;
import lorriren.ui.controller.mosaic.AbsGioneeMosaicController;
import lorriren.util.DatetimeChangeReceiver;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import solid.rx.IgnoreErrorSubscriber;

final class SmartAlbumMosaicController extends AbsGioneeMosaicController<SmartAlbumMosaicScreen> implements SmartAlbumMediaListEnv {

    /**
     * Mutable because a tag change event can swap it for the replacement tag's id.
     */
    private long tagId;
    private String tagName;
    private int tagType;
    /**
     * Filled in onCreateOptionsMenu; an id registered twice keeps only the later spec.
     */
    private SparseArray<MediaListMenuItem> menuItemSpecMap = new SparseArray<>();

    private final ITagPresenter tagPresenter;

    SmartAlbumMosaicController(ControllerContainer container, ITagPresenter tagPresenter) {
        super(container);
        this.tagPresenter = tagPresenter;
    }

    @Override
    public int onCreate(Uri uri, Bundle args, Bundle savedInstanceState) {
        this.tagId = args.getLong("tag_id", 0L);
        this.tagName = args.getString("tag_name");
        // Missing extras default to id 0 and type 1, and type 1 hides the add-photo item.
        this.tagType = args.getInt("tag_type", 1);
        return R.layout.controller_simple_mosaic;
    }

    @Override
    public void onViewCreated(View view) {
        this.screen = new SmartAlbumMosaicScreen(getContainer(), view);
        getContainer().getTitleBar().setTitle(tagName);

        Action1<List<Media>> reloadAction = createReloadAction();

        // follow the tag when it is replaced by another one
        connect(tagPresenter.tagChangeEvent(), (Pair tagEvent) -> {
            // The pair carries the old tag first and the new tag second, so only an event for the
            // tag shown here switches tagId.
            if (this.tagId == ((Tag) tagEvent.first).id) {
                this.tagId = ((Tag) tagEvent.second).id;
                loadMediaList();
            }
        });

        // The argument is ignored, because the reload action always reloads by tagId.
        connect(tagPresenter.tagListChangeEvent(), object -> reloadAction.call(null));

        connect(DatetimeChangeReceiver.getDatetimeChangeEvent(), o -> loadMediaList());

        loadMediaList();
    }

    @Override
    public boolean onCreateOptionsMenu(MenuInflater inflater, Menu menu) {
        inflater.inflate(R.menu.smartalbum, menu);

        // With no registry, the menu keeps only the inflated items.
        CommandRegistry commandRegistry = (CommandRegistry) EPComponents.newComponent("/ui/command/registry");
        if (commandRegistry != null) {
            List<MediaListMenuItem> itemSpecList = commandRegistry.getMenuItemList(R.id.menu_smartalbum);
            for (MediaListMenuItem itemSpec : itemSpecList) {
                MenuItem item = itemSpec.newItem(menu);
                menuItemSpecMap.put(item.getItemId(), itemSpec);
            }
        }
        // The inflated menu must contain action_add_photo, or findItem returns null; the item
        // shows only for tag types 4 and 2.
        menu.findItem(R.id.action_add_photo).setVisible(tagType == 4 || tagType == 2);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add_photo) {
            startPick();
        } else {
            MediaListMenuItem itemSpec = menuItemSpecMap.get(item.getItemId());
            if (itemSpec != null) {
                // Registry commands get this controller as the environment, so they can read
                // getTagId, along with the current mediaList; no operator or reload/stop actions
                // are passed.
                itemSpec.select(getContainer().getActivity(),
                        null,
                        item,
                        new CommandArg(this, mediaList),
                        null,
                        null);
            }
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        List<MediaKey> mediaKeys = PickActivity.parsePickResult(requestCode, resultCode, data);
        // An empty result, such as a cancelled pick, changes nothing; errors from adding are
        // dropped.
        if (mediaKeys.size() > 0) {
            tagPresenter.addMediaToTag(tagId, mediaKeys).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    medias -> loadMediaList(),
                    throwable -> { }
            );
        }
    }

    @Override
    public long getTagId() {
        return tagId;
    }

    @Override
    protected Action1<List<Media>> createReloadAction() {
        return medias -> loadMediaList();
    }

    @Override
    protected IPreviewView createPreviewView(Context context) {
        // Any media list change in the preview reloads the mosaic.
        return SmartAlbumPreviewView.show(context, tagId, event -> loadMediaList());
    }

    private void loadMediaList() {
        tagPresenter.loadTagMedias(tagId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IgnoreErrorSubscriber<List<? extends Media>>() {
                    @Override
                    public void onNext(List<? extends Media> mediaList) {
                        // An empty list finishes the activity rather than showing an empty grid,
                        // e.g. after the last photo is removed from the tag.
                        if (mediaList.size() > 0) {
                            setMediaList(mediaList);
                        } else {
                            getContainer().getActivity().finish();
                        }
                    }
                });
    }

    private void startPick() {
        // The tag's current media are loaded first and handed to the picker; unlike loadMediaList,
        // no observeOn is applied.
        tagPresenter.loadTagMedias(tagId).subscribe(medias -> PickActivity.startActivity(getContainer().getActivity(),
                getContainer().getActivity().getString(R.string.add_media),
                true, medias, false, false), throwable -> { });
    }
}
