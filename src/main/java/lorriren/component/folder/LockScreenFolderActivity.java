/*
 * Entry activity started with one of two intent actions and a string-array extra of folder paths,
 * which shows the first folder as a grid and reacts to taps on its items. onCreate checks the
 * action and extra, then copies the first path and the grid preset onto the launching intent
 * before the base setup runs. createController chooses the presenter by login state, and the
 * nested controller sends item taps to viewAction. At tap time, viewAction reads the intent action
 * again: the favourite action opens a preview of the tapped item, and the select action returns
 * the item's content URI and finishes.
 */
package lorriren.component.folder;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.view.View;

import lorriren.model.AppModel;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.presentation.BeanManager;
import lorriren.presentation.Controller;
import lorriren.presentation.ControllerContainer;
import lorriren.presentation.IPreviewDataProvider;
import lorriren.presentation.IPreviewView;
import lorriren.presentation.widget.mosaic.LayoutPreset;
import lorriren.preview.view.PreviewChain;
import lorriren.ui.BaseActivity;
import lorriren.util.precondition.ActivityPrecondition;
import lorriren.util.precondition.IPrecondition;

import java.util.List;

import rx.functions.Action1;

public class LockScreenFolderActivity extends BaseActivity {
    private static final String LOCKER_FAVOURITE_ACTION = "com.obtatec.gallery.intent.action.folder_view";
    private static final String STORE_LOCKER_SELECT_ACTION = "com.obtatec.gallery.intent.action.folder_view_select";
    /**
     * Key of the string-array extra; only its first element is used.
     */
    private static final String ACTION_EXTRA = "folder_paths";

    @Override
    public IPrecondition onCreatePrecondition() {
        return ActivityPrecondition.getInstance();
    }

    @Override
    protected boolean isEntranceActivity() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // A null intent skips every check and writes no extras.
        if (intent != null) {
            if (!LOCKER_FAVOURITE_ACTION.equals(intent.getAction()) && !STORE_LOCKER_SELECT_ACTION.equals(intent.getAction())) {
                throw new IllegalArgumentException("Intent action is not correct, should be " + LOCKER_FAVOURITE_ACTION
                        + " or " + STORE_LOCKER_SELECT_ACTION);
            }

            String[] dir = intent.getStringArrayExtra(ACTION_EXTRA);
            // A missing or zero-length array is rejected here; an array such as {""} passes this
            // test but fails the empty check on the first element below.
            if (dir == null || dir.length <= 0) {
                throw new IllegalArgumentException("Intent extra can't be null or empty");
            } else {
                // With {"/a", "/b"} only "/a" is shown; later paths are ignored.
                String dirPath = dir[0];
                if (TextUtils.isEmpty(dirPath)) {
                    throw new IllegalArgumentException("Intent extra can't be null or empty");
                }
                // Both extras are written before super.onCreate, so they are already on the intent
                // for anything the base setup reads from it.
                intent.putExtra("dir_path", dirPath);
                intent.putExtra("layoutPreset",
                        LayoutPreset.GRID.toInteger());
            }
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public Controller createController() {
        // The cast assumes the bean registered as "app_model" is an AppModel.
        AppModel appModel = (AppModel) BeanManager.getInstance().get("app_model");

        // Logged in gives SLocalPresenter and otherwise GLocalPresenter; the controller type is
        // the same in both cases.
        if (appModel.hasLoggedIn()) {
            return new LockScreenFolderMosaicController(this, new SLocalPresenter());
        } else {
            return new LockScreenFolderMosaicController(this, new GLocalPresenter());
        }
    }

    public static class LockScreenFolderMosaicController extends FolderMosaicController {

        LockScreenFolderMosaicController(ControllerContainer container, ILocalPresenter presenter) {
            super(container, presenter);
        }

        @Override
        public void onViewCreated(View view) {
            super.onViewCreated(view);
        }

        @Override
        protected Action1<? super Pair<List<Media>, Media>> adapterViewEventAction() {
            // Each call builds a new preview view for the container's activity and passes it with
            // the screen's item positioner.
            return viewAction(
                    getContainer().getActivity(),
                    screen.getItemPositioner(),
                    createPreviewView(getContainer().getActivity()));
        }
    }

    /**
     * The favourite branch casts the activity to ControllerContainer, so callers on that path must
     * pass an activity that implements it.
     */
    public static Action1<? super Pair<List<Media>, Media>> viewAction(
            final Activity activity,
            final PreviewChain previewAdapterIOC,
            final IPreviewView previewView) {
        return new Action1<Pair<List<Media>, Media>>() {
            @Override
            public void call(Pair<List<Media>, Media> mediaListMediaPair) {
                // The action is read when an item is tapped, not when the action is built, so it
                // follows the activity's current intent.
                Intent intent = activity.getIntent();
                String action = intent.getAction();
                if (LOCKER_FAVOURITE_ACTION.equals(action)) {
                    // The provider gets the whole list, the tapped item's key and the positioner
                    // before the preview opens, so the preview starts at the tapped item.
                    IPreviewDataProvider previewDataProvider = ((ControllerContainer)activity).getPreviewDataProvider();
                    previewDataProvider.setMediaList(mediaListMediaPair.first);
                    previewDataProvider.setCurrentMediaKey(mediaListMediaPair.second.getKey());
                    previewDataProvider.setMosaicViewItemPosition(previewAdapterIOC);

                    previewView.open(activity);
                } else if (STORE_LOCKER_SELECT_ACTION.equals(action)) {

                    Media media = null;
                    List<Media> mediaList = mediaListMediaPair.first;
                    // Linear search that matches on key rather than on identity; the first item
                    // with an equal key wins.
                    for (Media m : mediaList) {
                        if (mediaListMediaPair.second.getKey().equals(m.getKey())) {
                            media = m;
                            break;
                        }
                    }

                    // Hand the content URI of the selected local media back to the caller
                    Intent selectIntent = new Intent();
                    // If no key matches, or the match is not LocalMedia, no result is set and the
                    // activity stays open.
                    if (media instanceof LocalMedia) {
                        Uri uri;
                        if (media.isVideo()) {
                            uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, ((LocalMedia) media).localId);
                        } else {
                            uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ((LocalMedia) media).localId);
                        }
                        selectIntent.setData(uri);
                        activity.setResult(Activity.RESULT_OK, selectIntent);
                        activity.finish();
                    }
                }
            }
        };
    }

}
