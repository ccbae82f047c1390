/*
 * Drives the media-picking screen: a mosaic grid fed by the presenter's library sections, a tag
 * bar that narrows the library, and, in multiple-choice mode, an edit bar whose confirm button
 * hands the selection keys to the presenter. In pick mode a tap resolves the media to a path,
 * downloads remote items first, then returns a result intent and finishes the activity. onResume
 * reloads either the whole library or the remembered tag. Every load passes through refresh, which
 * filters by the intent's image-only or video-only flag before showing the sections, restoring any
 * saved selection and toggling the empty view.
 */
package lorriren.component.pick;

import lorrotia.app.AmigoProgressDialog;
import lorrotia.widget.AmigoEditModeView;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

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

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import solid.rx.IgnoreErrorSubscriber;
import solid.util.ToastUtils;

class GPickScreen extends Screen {

    private Activity activity;

    private MosaicView mosaicView;
    public MosaicAdapter adapter;
    private PickMosaicVHDelegate delegate;

    private GPickPresenter presenter;

    private RecyclerViewFastScroller fastScroller;

    private View emptyView;

    private boolean isMultipleChoice;
    private AmigoEditModeView editModeView;

    /**
     * -1 means no tag is chosen. A chosen tag's id stays here until All is chosen again, and
     * onResume reloads that tag.
     */
    private long tagId = -1;
    /**
     * 0 means no tag is excluded: setTags skips its removal step at 0, and the value is passed
     * unchanged to every presenter.loadLibrary call.
     */
    private long excludeTagId = 0;

    private final static String TAG = "EPG_GPickScreen";

    /**
     * Views are looked up and bindPresenter runs before the edit bar is set up, so the adapter
     * exists by the time the right button reads its selection.
     */
    GPickScreen(ControllerContainer container, View content, GPickPresenter presenter,
                      boolean isMultipleChoice) {
        this.activity = container.getActivity();
        this.presenter = presenter;
        this.isMultipleChoice = isMultipleChoice;

        AmigoTitleBar titleBar = content.findViewById(R.id.title_bar);
        titleBar.setTitle(activity.getString(R.string.app_name));
        titleBar.setOnClickBackListener(view -> {
            activity.onBackPressed();
        });

        mosaicView = content.findViewById(R.id.mosaic_view);
        fastScroller = content.findViewById(R.id.fast_scroller);
        emptyView = content.findViewById(R.id.empty);

        bindPresenter(presenter);

        if (isMultipleChoice) {
            this.editModeView = (AmigoChameleonEditModeView) content.findViewById(R.id.edit_bar);
            // Child 1 of the edit bar starts disabled, and updateToolbar enables it once the
            // adapter reports at least one selected item.
            editModeView.getChildAt(1).setEnabled(false);
            editModeView.setVisibility(View.VISIBLE);
            editModeView.setEditModeBtnClickListener(new AmigoEditModeView.EditModeClickListener() {
                @Override
                public void leftBtnClick() {
                    container.finish();
                }

                @Override
                public void rightBtnClick() {
                    if (!isMultipleChoice) {
                        return;
                    }

                    // An empty selection is ignored, so presenter.selectDone is only reached with
                    // one or more keys.
                    if (adapter.getSelectionCount() > 0) {
                        presenter.selectDone(adapter.getSelectionKeys());
                    }
                }
            });
        }
    }

    /**
     * Back only cancels the presenter's selection; it does not finish the activity itself.
     */
    public void onBackPressed() {
        stopEditing();
    }

    public void onResume() {
        if (tagId == -1) {
            loadLibrary();
        } else {
            loadLibrary(tagId);
        }
    }

    void setExcludeTagId(long excludeTagId) {
        this.excludeTagId = excludeTagId;
    }

    /**
     * Mutates the passed list in place. With a non-zero excludeTagId, only the last entry carrying
     * that id is dropped, because the backward loop breaks on its first match. Then, depending on
     * the launching intent, image-only drops every tag with id 3 and video-only drops ids 1 and 2
     * before the list reaches the tag bar.
     */
    void setTags(List<Tag> tags) {
        if (excludeTagId != 0) {
            for (int i = tags.size() -1; i >= 0; i--) {
                if (tags.get(i).id == excludeTagId) {
                    tags.remove(i);
                    break;
                }
            }
        }

        delegate.getTagBar().setVisibility(View.VISIBLE);
        if (PickShareIntentUtils.isImageOnly(activity.getIntent())) {
            for (int i = tags.size() - 1; i >= 0; i--) {
                if (tags.get(i).id == 3L) {
                    tags.remove(i);
                }
            }
        } else if (PickShareIntentUtils.isVideoOnly(activity.getIntent())) {
            for (int i = tags.size() - 1; i >= 0; i--) {
                if (tags.get(i).id == 1L || tags.get(i).id == 2L) {
                    tags.remove(i);
                }
            }
        }
        delegate.getTagBar().setTags(tags);
    }

    private void bindPresenter(GPickPresenter presenter) {
        delegate = new PickMosaicVHDelegate(mosaicView);
        // Multiple choice gives ViewMode.ChoiceOnly; otherwise PickChoice, whose pick events go
        // straight to sendPickData.
        this.adapter = new MosaicConfig.Builder(mosaicView)
                .viewMode(isMultipleChoice ? ViewMode.ChoiceOnly : ViewMode.PickChoice)
                .hasHeader(true).delegate(delegate).build();
        mosaicView.setAdapter(adapter);
        fastScroller.attachToRecyclerView(mosaicView);

        adapter.pickEvent().subscribe(media -> {
            sendPickData(media);
        });

        connect(adapter.selectionCountChangeEvent(), count -> updateToolbar(count));

        // Any debug media event just redraws the whole adapter; the event's content is not read.
        connect(presenter.debugMediaObservable(), refreshStreamMediaEvent -> {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        });

        // The tag id is stored so onResume can reload the same tag; unselecting resets it to -1
        // and reloads everything.
        connect(delegate.getTagBar().selectTagEvent, tag -> {
            loadLibrary(tag.id);
            tagId = tag.id;
        });
        connect(delegate.getTagBar().unselectTagEvent, tag -> {
            loadLibrary();
            tagId = -1;
        });

    }

    /**
     * A path starting with "http" is downloaded first while a progress dialog shows the entry's
     * progress. The result intent is sent only from onDownloadSuccess, and a failure just
     * dismisses the dialog and leaves the screen open. Any other path, null included, goes to
     * sendIntent at once; a null or empty path also shows the parse-error toast first.
     */
    final void sendPickData(Media media) {
        String path = MediaUtils.getMediaPath(media);
        if (TextUtils.isEmpty(path)) {
            ToastUtils.shortShow(activity, activity.getString(R.string.filepath_parse_error));
        }
        if (path != null && path.startsWith("http")) {
            AmigoProgressDialog pd = new AmigoProgressDialog(activity);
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
                            sendIntent(media);
                        }

                        @Override
                        public void onDownloadFailed(DownloadEntry entry, DownloadException e) {
                            DialogUtils.dismiss(activity, pd);
                        }
                    });
            // The listener captures pd, so its callbacks update and dismiss this same dialog.
            pd.show();
        } else {
            sendIntent(media);
        }
    }

    /**
     * Only LocalMedia and CloudMedia produce an intent. Any other Media subtype leaves data null,
     * yet RESULT_OK is still set and the activity finishes.
     */
    private void sendIntent(Media media) {
        Intent data = null;
        if (media instanceof LocalMedia) {
            data = PickShareIntentUtils.getPickResultIntent(((LocalMedia) media));
        } else if (media instanceof CloudMedia) {
            data = PickShareIntentUtils.getPickResultIntent(((CloudMedia) media));
        }
        activity.setResult(Activity.RESULT_OK, data);
        Log.i(TAG, "set result " + data);
        activity.finish();
    }

    /**
     * Loads the full library by passing tag 0 and tells refresh the tag is 0, which is the only
     * case where an empty result shows the empty view.
     */
    private void loadLibrary() {
        presenter.loadLibrary(0, excludeTagId)
                .subscribe(new IgnoreErrorSubscriber<List<MediaSection>>() {
                    @Override
                    public void onNext(List<MediaSection> sectionList) {
                        refresh(sectionList, 0);
                    }
                });
    }

    /**
     * The parameter shadows the field, so refresh receives the requested tag. Errors are swallowed
     * by IgnoreErrorSubscriber, so refresh is never called and the previous sections stay on
     * screen.
     */
    private void loadLibrary(long tagId) {
        presenter.loadLibrary(tagId, excludeTagId)
                .subscribe(new IgnoreErrorSubscriber<List<MediaSection>>() {
                    @Override
                    public void onNext(List<MediaSection> sectionList) {
                        refresh(sectionList, tagId);
                    }
                });

    }

    private void stopEditing() {
        presenter.selectCancel();
    }

    /**
     * Edits the presenter's lists in place. Example with image-only: sections [img, vid, img] and
     * [vid] become [img, img] and an empty section. The reverse loop then removes the empty one,
     * so removals do not shift the indexes of sections not yet visited.
     */
    private void refresh(List<MediaSection> sectionList, long tagId) {
        if (sectionList == null) {
            return;
        }
        if (PickShareIntentUtils.isImageOnly(activity.getIntent())) {
            // remove the video medias.
            for(MediaSection mediaSection : sectionList) {
                List<Media> mediaList = mediaSection.items;
                List<Media> imageMediaList = new ArrayList<>();
                for (Media m : mediaList) {
                    if (!m.isVideo()) {
                        imageMediaList.add(m);
                    }
                }
                // Clearing and refilling keeps the list object the section already holds rather
                // than assigning a new one.
                mediaSection.items.clear();
                mediaSection.items.addAll(imageMediaList);
            }

            // remove empty media sections
            for (int i = sectionList.size() - 1; i >= 0; i--) {
                if (sectionList.get(i).items.size() == 0) {
                    sectionList.remove(i);
                }
            }
        } else if (PickShareIntentUtils.isVideoOnly(activity.getIntent())) {
            // remove the image medias.
            for(MediaSection mediaSection : sectionList) {
                List<Media> mediaList = mediaSection.items;
                List<Media> videoMediaList = new ArrayList<>();
                for (Media m : mediaList) {
                    if (m.isVideo()) {
                        videoMediaList.add(m);
                    }
                }
                mediaSection.items.clear();
                mediaSection.items.addAll(videoMediaList);
            }

            // remove empty media sections
            for (int i = sectionList.size() - 1; i >= 0; i--) {
                if (sectionList.get(i).items.size() == 0) {
                    sectionList.remove(i);
                }
            }
        }

        updateFastScroller(sectionList);
        mosaicView.setSectionList(sectionList);
        // The restored selection is applied only after the new sections are set on the mosaic.
        Set<MediaKey> selectedKeySet = presenter.getRestoredSelection();
        if (selectedKeySet != null) {
            adapter.setSelection(selectedKeySet);
        }
        // A tag filter that yields nothing keeps the mosaic visible; the empty view appears only
        // for an empty unfiltered library (tag 0).
        if (sectionList.size() == 0 && tagId == 0) {
            emptyView.setVisibility(View.VISIBLE);
            mosaicView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            mosaicView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * In single-choice mode editModeView is never assigned, so the null check makes this a no-op
     * there.
     */
    final void updateToolbar(int count) {
        if (null != editModeView) {
            if (isMultipleChoice) {
                editModeView.getChildAt(1).setEnabled(count > 0);
            } else {
                editModeView.getChildAt(1).setEnabled(false);
            }
        }
    }

    private void updateFastScroller(List<MediaSection> sectionList) {
        if (sectionList == null || fastScroller == null) {
            return;
        }

        int mediaCountTotal = 0;
        for (MediaSection section : sectionList) {
            mediaCountTotal += section.items.size();
        }

        // More than 30 items shows the scroller: 30 items hides it and 31 shows it. INVISIBLE
        // keeps its layout space.
        if (mediaCountTotal > 30) {
            fastScroller.setVisibility(View.VISIBLE);
        } else {
            fastScroller.setVisibility(View.INVISIBLE);
        }
    }
}
