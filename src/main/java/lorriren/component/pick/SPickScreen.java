/*
 * Shows the media library as a sectioned mosaic, lets the user pick one item or select several,
 * and hands the result back to the calling activity. The constructor finds the views and calls
 * bindPresenter, which builds the adapter and subscribes to tag bar, selection and pick events.
 * Tag events and onResume call loadLibrary, which cancels any earlier load and feeds the
 * presenter's sections to refresh; refresh filters them by the intent's image-only or video-only
 * flag and restores selection. A single pick goes through sendPickData: a missing original file is
 * first downloaded over Wi-Fi, then sendIntent sets RESULT_OK and finishes. In multiple choice
 * mode the edit bar's confirm sends the selected keys to the presenter instead.
 */
package lorriren.component.pick;

import lorrotia.app.AmigoProgressDialog;
import lorrotia.widget.AmigoEditModeView;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import lorriren.B;
import lorriren.component.pick.util.PickShareIntentUtils;
import lorriren.download.DownloadEntry;
import lorriren.download.DownloadException;
import lorriren.download.DownloadKit;
import lorriren.download.DownloadRequest;
import lorriren.download.SimpleDownloadListener;
import lorriren.model.data.CloudMedia;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.model.data.MediaKey;
import lorriren.model.data.Tag;
import lorriren.presentation.BeanManager;
import lorriren.presentation.ControllerContainer;
import lorriren.presentation.model.media.MediaLoader;
import lorriren.presentation.model.media.MediaUtils;
import lorriren.presentation.ui.Screen;
import lorriren.presentation.widget.ViewMode;
import lorriren.presentation.widget.mosaic.MediaSection;
import lorriren.presentation.widget.mosaic.MosaicAdapter;
import lorriren.presentation.widget.mosaic.MosaicConfig;
import lorriren.presentation.widget.mosaic.MosaicView;
import lorriren.ui.widget.AmigoChameleonEditModeView;
import lorriren.ui.widget.AmigoTitleBar;
import lorriren.ui.widget.RecyclerViewFastScroller;
import lorriren.util.DialogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import rx.Subscription;
import solid.rx.IgnoreErrorSubscriber;
import solid.util.L;
import solid.util.ToastUtils;

class SPickScreen extends Screen {

    private static final String TAG = "EPG_SPickScreen";
    /**
     * Picks the adapter view mode (ChoiceOnly when true, PickChoice when false) and whether the
     * edit bar is set up at all.
     */
    private boolean isMultipleChoice;

    private MosaicView mosaicView;
    private AmigoEditModeView editModeView;
    private View emptyView;
    private RecyclerViewFastScroller fastScroller;

    public MosaicAdapter adapter;
    private PickMosaicVHDelegate delegate;
    private Activity activity;
    private SPickPresenter presenter;

    /**
     * Updated by the tag bar events, so onResume reloads with the same tag filter the user last
     * chose.
     */
    private long tagId = -1;
    /**
     * Zero means no tag is excluded; any other value is passed to the presenter on every load and
     * removed from the tag bar in setTags.
     */
    private long excludeTagId = 0;
    /**
     * Holds the current library load so that a new load can cancel it first, which keeps a slower,
     * older result from overwriting a newer one in refresh.
     */
    private Subscription librarySubscription;

    SPickScreen(final ControllerContainer controllerContainer,
                View rootView,
                SPickPresenter presenter,
                boolean isMultipleChoice) {
        activity = controllerContainer.getActivity();
        this.presenter = presenter;
        this.isMultipleChoice = isMultipleChoice;

        AmigoTitleBar titleBar = rootView.findViewById(R.id.title_bar);
        titleBar.setTitle(activity.getString(R.string.app_name));
        titleBar.setOnClickBackListener(view -> activity.onBackPressed());

        mosaicView = rootView.findViewById(R.id.mosaic_view);
        fastScroller = rootView.findViewById(R.id.fast_scroller);
        emptyView = rootView.findViewById(R.id.empty);

        // The views must be looked up before this call, because bindPresenter attaches the adapter
        // to mosaicView and the fast scroller.
        bindPresenter(presenter, activity);

        if (isMultipleChoice) {
            editModeView = (AmigoChameleonEditModeView) rootView.findViewById(R.id.edit_bar);
            // The edit bar's second child starts disabled; updateToolbar enables it once the
            // selection count is above zero.
            editModeView.getChildAt(1).setEnabled(false);
            editModeView.setVisibility(View.VISIBLE);
            editModeView.setEditModeBtnClickListener(new AmigoEditModeView.EditModeClickListener() {
                @Override
				public void leftBtnClick() {
                    controllerContainer.finish();
                }

                @Override
				public void rightBtnClick() {
                    // An empty selection does nothing here, so the presenter only ever receives a
                    // non-empty key set.
                    if(isMultipleChoice && SPickScreen.this.adapter.getSelectionCount() > 0) {
                        presenter.selectDone(adapter.getSelectionKeys());
                    }
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Back cancels the selection through the presenter rather than closing the screen
        // directly.
        stopEditing();
    }

    @Override
    public void onResume() {
        // tagId is -1 while no tag is selected. In that case the whole library is loaded, passed
        // to the presenter as tag 0.
        if (tagId == -1) {
            loadLibrary();
        } else {
            loadLibrary(tagId);
        }
    }

    /**
     * Only affects tag bars and loads that happen after this call.
     */
    void setExcludeTagId(long tagId) {
        this.excludeTagId = tagId;
    }

    void setTags(List<Tag> tags) {

        // Scans from the end and removes just the first match it finds, then stops.
        if (excludeTagId != 0) {
            for (int i = tags.size() - 1; i >= 0; i--) {
                if (tags.get(i).id == excludeTagId) {
                    tags.remove(i);
                    break;
                }
            }
        }

        delegate.getTagBar().setVisibility(View.VISIBLE);

        // Image-only requests drop the tag with id 3, and video-only requests drop ids 1 and 2.
        // The loops run backwards so that removing an entry doesn't shift the next index to be
        // checked.
        if (PickShareIntentUtils.isImageOnly(activity.getIntent())) {
            for (int i = tags.size() - 1; i >= 0; i--) {
                if (tags.get(i).id == 3L)
                    tags.remove(i);
            }
        } else if (PickShareIntentUtils.isVideoOnly(activity.getIntent())) {
            for (int i = tags.size() - 1; i >= 0; i--) {
                if (tags.get(i).id == 1L || tags.get(i).id == 2L)
                    tags.remove(i);
            }
        }

        delegate.getTagBar().setTags(tags);
        // The tag bar lives in the mosaic header (hasHeader is true), so position 0 is redrawn to
        // show the new tags.
        adapter.notifyItemChanged(0);
    }

    private void bindPresenter(SPickPresenter presenter, Activity activity) {
        delegate = new PickMosaicVHDelegate(mosaicView);
        adapter = new MosaicConfig.Builder(mosaicView)
                .viewMode(isMultipleChoice ? ViewMode.ChoiceOnly : ViewMode.PickChoice)
                .hasHeader(true)
                .delegate(delegate)
                .build();
        mosaicView.setAdapter(adapter);
        fastScroller.attachToRecyclerView(mosaicView);

        // In PickChoice mode a tapped item arrives here and is returned to the caller.
        adapter.pickEvent().subscribe(o -> sendPickData((Media) o));
        connect(adapter.selectionCountChangeEvent(), o -> updateToolbar((int) o));
        connect(presenter.debugMediaObservable(), o -> {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        });

        // The load starts with the tag's id before tagId is stored; a later onResume then repeats
        // that same tag load.
        connect(delegate.getTagBar().selectTagEvent, o -> {
            Tag tag = (Tag) o;
            loadLibrary(tag.id);
            tagId = tag.id;
        });
        connect(delegate.getTagBar().unselectTagEvent, o -> {
            loadLibrary();
            tagId = -1;
        });
    }

    /**
     * Sends at once when the original file is on the device. Otherwise it needs a non-empty media
     * path and a Wi-Fi connection, and each failed check just shows a toast. The return after the
     * download branch keeps sendIntent from running before the file exists; the download listener
     * calls it later instead.
     */
    final void sendPickData(Media media) {
        File file = MediaLoader.getOriginalFile(media);
        if(!file.exists()) {
            String path = MediaUtils.getMediaPath(media);
            if(TextUtils.isEmpty(path))
                ToastUtils.shortShow(activity, activity.getString(R.string.filepath_parse_error));
            else if(!B.networkMonitor().isWifi()) {
                ToastUtils.shortShow(activity, activity.getString(R.string.error_cloud_media_not_wifi));
            } else {
                // Not cancelable, so the user can't dismiss it mid-download; both the success and
                // failure callbacks dismiss it.
                final AmigoProgressDialog pd = new AmigoProgressDialog(activity);
                pd.setCancelable(false);
                pd.setCanceledOnTouchOutside(false);

                DownloadKit downloadKit = (DownloadKit) BeanManager.getInstance().get("download_kit");
                downloadKit.enqueue(new DownloadRequest.Builder().media(media).build(),
                        new SimpleDownloadListener() {
                            @Override
                            public void onProgressUpdated(DownloadEntry entry) {
                                pd.setProgress(entry.getProgress());
                            }

                            @Override
                            public void onDownloadSuccess(DownloadEntry entry) {
                                DialogUtils.dismiss(activity, pd);

                                L.d(TAG, "Media download success");
                                // A reported success without a file on disk is thrown as an error
                                // rather than returned to the caller.
                                if(entry.getFile().exists())
                                    sendIntent(media);
                                else
                                    throw new IllegalArgumentException("Media download success, but file don't exists, something error");
                            }

                            @Override
                            public void onDownloadFailed(DownloadEntry entry, DownloadException e) {
                                DialogUtils.dismiss(activity, pd);
                                ToastUtils.shortShow(activity, activity.getString(R.string.download_failed));
                            }
                        });

                // Shown after the request is queued; progress updates then move its bar.
                pd.show();
            }
            return;
        }

        sendIntent(media);
    }

    private void sendIntent(Media media) {
        L.d(TAG, "sendIntent to target App");

        Intent data = null;

        // For any other Media subtype data stays null and the activity still finishes with
        // RESULT_OK.
        if (media instanceof LocalMedia) {
            data = PickShareIntentUtils.getPickResultIntent((LocalMedia) media);
        } else if (media instanceof CloudMedia) {
            data = PickShareIntentUtils.getPickResultIntent((CloudMedia) media);
        }

        L.d(TAG, "set result " + data);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    private void loadLibrary() {
        if (librarySubscription != null) {
            librarySubscription.unsubscribe();
        }
        // Tag 0 asks the presenter for the whole library, and refresh gets 0 so that an empty
        // result shows the empty view.
        librarySubscription = presenter.loadLibrary(0, excludeTagId).subscribe(new IgnoreErrorSubscriber<List<MediaSection>>() {
            @Override
            public void onNext(List<MediaSection> sectionList) {
                refresh(sectionList, 0);
            }
        });
    }

    private void loadLibrary(long tagId) {
        if (librarySubscription != null) {
            librarySubscription.unsubscribe();
        }
        librarySubscription = presenter.loadLibrary(tagId, excludeTagId).subscribe(new IgnoreErrorSubscriber<List<MediaSection>>() {
            @Override
            public void onNext(List<MediaSection> sectionList) {
                // Passes the tag on so that refresh can tell a filtered load from a whole-library
                // load.
                refresh(sectionList, tagId);
            }
        });
    }

    private void stopEditing() {
        presenter.selectCancel();
    }

    private void refresh(List<MediaSection> sectionList, long tagId) {
        // A null list is ignored, leaving the current content and visibility as they were.
        if (sectionList != null) {
            if (PickShareIntentUtils.isImageOnly(activity.getIntent())) {
                for (MediaSection mediaSection : sectionList) {
                    List<Media> medias = mediaSection.items;
                    List<Media> imageMedias = new ArrayList<>();
                    for (Media media : medias) {
                        if (!media.isVideo()) {
                            imageMedias.add(media);
                        }
                    }
                    // The section's own list is cleared and refilled in place, so the section
                    // objects passed to setSectionList carry only the kept items.
                    mediaSection.items.clear();
                    mediaSection.items.addAll(imageMedias);
                }

                // Sections left with no items after filtering are dropped, walking backwards so
                // removals don't skip entries.
                for (int i = sectionList.size() - 1; i >= 0; i--) {
                    if (sectionList.get(i).items.size() == 0) sectionList.remove(i);
                }
            } else if (PickShareIntentUtils.isVideoOnly(activity.getIntent())) {
                for (MediaSection mediaSection : sectionList) {
                    List<Media> medias = mediaSection.items;
                    List<Media> videoMedias = new ArrayList<>();
                    for (Media media : medias) {
                        if (media.isVideo()) {
                            videoMedias.add(media);
                        }
                    }
                    mediaSection.items.clear();
                    mediaSection.items.addAll(videoMedias);
                }

                for (int i = sectionList.size() - 1; i >= 0; i--) {
                    if (sectionList.get(i).items.size() == 0) sectionList.remove(i);
                }
            }
            // Counts the items after filtering, so hidden media don't count towards showing the
            // scroller.
            updateFastScroller(sectionList);

            // save content
            mosaicView.setSectionList(sectionList);

            // restore selection state
            Set<MediaKey> selectedKeySet = presenter.getRestoredSelection();
            // Selection is applied after the new sections are set; null means there is nothing to
            // restore.
            if (selectedKeySet != null) {
                adapter.setSelection(selectedKeySet);
            }

            // Only an empty whole-library load shows the empty view. An empty tag filter keeps the
            // mosaic and its header visible.
            if (sectionList.size() == 0 && tagId == 0) {
                emptyView.setVisibility(View.VISIBLE);
                mosaicView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                mosaicView.setVisibility(View.VISIBLE);
            }

        }
    }

    final void updateToolbar(int selectionCount) {
        // editModeView is only assigned in multiple choice mode, so in single pick mode this does
        // nothing.
        if (editModeView != null) {
            if (isMultipleChoice)
                editModeView.getChildAt(1).setEnabled(selectionCount > 0);
            else
                editModeView.getChildAt(1).setEnabled(false);
        }
    }

    private void updateFastScroller(List<MediaSection> sectionList) {
        if (sectionList == null || fastScroller == null) {
            return;
        }

        int count = 0;
        for (MediaSection section : sectionList) {
            count += section.items.size();
        }

        // Example: sections of 20 and 15 items give 35, so the scroller is shown; exactly 30 hides
        // it. INVISIBLE keeps its layout space.
        if (count > 30) {
            fastScroller.setVisibility(View.VISIBLE);
        } else {
            fastScroller.setVisibility(View.INVISIBLE);
        }
    }

}
