/*
 * Drives the duplicate-cleaning grid: the constructor binds the views and title bar, wires the
 * mosaic adapter to a CleanDuplicateVHDelegate, and starts in a loading state. A caller then feeds
 * groups through setSectionList or appendSectionList and listens on cleanAllEvent and
 * loadMoreEvent. After a delete it calls remove with the deleted media. The smart flag is shared
 * by every load path: while it is on, each item that is not its section's best one is selected.
 * Tapping the title text flips that mode.
 */
package lorriren.component.duplicate;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import lorriren.model.data.CloudMedia;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.model.data.MediaKey;
import lorriren.presentation.ControllerContainer;
import lorriren.presentation.model.media.MediaUtils;
import lorriren.presentation.ui.Screen;
import lorriren.presentation.widget.ViewMode;
import lorriren.presentation.widget.mosaic.MediaSection;
import lorriren.presentation.widget.mosaic.MosaicAdapter;
import lorriren.presentation.widget.mosaic.MosaicConfig;
import lorriren.presentation.widget.mosaic.MosaicView;
import lorriren.ui.widget.TextTitleCustomView;
import lorriren.util.AmigoUtils;
import lorriren.util.StatusBarSpec;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import rx.subjects.PublishSubject;

import solid.util.L;

class CleanDuplicateScreen extends Screen {
    private static final String TAG = "EPG_CleanDupScreen";
    /**
     * Emits the selected media when the bottom delete button is pressed.
     */
    PublishSubject<List<Media>> cleanAllEvent = PublishSubject.create();
    /**
     * Emits once per load-more request from the refresh view; it carries no payload.
     */
    PublishSubject<Void> loadMoreEvent = PublishSubject.create();

    MosaicView mosaicView;
    private TextTitleCustomView textTitleCustomView;
    private View progressView;
    private View emptyView;
    private View contentLayout;
    private RecyclerRefreshView refreshView;

    CleanDuplicateVHDelegate delegate;
    MosaicAdapter adapter;

    private Context context;
    private TextView deleteBtn;
    private TextView scanningText;
    private boolean smart;

    CleanDuplicateScreen(ControllerContainer container) {
        Activity activity = container.getActivity();
        context = activity;

        View root = ((Activity) context).getWindow().getDecorView();
        AmigoUtils.setLayoutFullScreen(root, true, StatusBarSpec.Auto);

        mosaicView = root.findViewById(R.id.grid_view);

        contentLayout = root.findViewById(R.id.content_layout);

        deleteBtn = root.findViewById(R.id.delete_selected_btn);

        progressView = root.findViewById(R.id.progress);
        emptyView = root.findViewById(R.id.empty);
        scanningText = root.findViewById(R.id.progress_info);
        refreshView = root.findViewById(R.id.refresh_view);

        textTitleCustomView = new TextTitleCustomView(container.getActivity());
        textTitleCustomView.setTitle(container.getActivity().getString(R.string.clean_duplicate));
        textTitleCustomView.setLayoutParamsForNormalMode();
        container.getTitleBar().setCustomView(textTitleCustomView);
        // The title text is the mode switch, and each tap inverts smart.
        textTitleCustomView.text.setOnClickListener(v -> {
            setSmart(!smart);
        });

        delegate = new CleanDuplicateVHDelegate();
        adapter = new MosaicConfig.Builder(mosaicView)
                .hasFooter(false)
                .hasHeader(false)
                .viewMode(ViewMode.ChoiceOnly)
                .delegate(delegate).build();
        adapter.setShowIndicator(false);
        mosaicView.setAdapter(adapter);

        deleteBtn.setOnClickListener(v -> {
            // Sends a new list so later selection changes do not alter what subscribers received.
            cleanAllEvent.onNext(new ArrayList<>(adapter.getSelectionValues()));
        });

        // Keeps the delete button in step with the selection: with 3 selected it is enabled and
        // shows the count; with 0 it is disabled and asks the user to pick photos.
        connect(adapter.selectionCountChangeEvent(), count -> {
            if (count > 0) {
                deleteBtn.setEnabled(true);
                deleteBtn.setText(activity.getString(R.string.delete_selected_photo, count));
            } else {
                deleteBtn.setEnabled(false);
                deleteBtn.setText(R.string.select_photo);
            }
        });

        refreshView.setOnLoadMoreListener(() -> {
            loadMoreEvent.onNext(null);
        });

        // init state
        progressView.setVisibility(View.VISIBLE);
        // The progress view stays shown until the first section list or append arrives and hides
        // it.
        contentLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Drops the given media, matched by key, from the adapter's sections in place. Only sections
     * left with two or more items are kept. For example, a 3-item group with 2 removed has 1 item
     * left and disappears. Returns true when no group remains.
     */
    public boolean remove(List<Media> selectionList) {
        // A key set gives constant-time lookups while scanning every section.
        Set<MediaKey> keySet = new HashSet<>(selectionList.size());
        for (Media media : selectionList) {
            keySet.add(media.getKey());
        }
        for (MediaSection ms : adapter.sections) {
            for (Iterator<Media> mediaIterator = ms.items.iterator(); mediaIterator.hasNext();) {
                if (keySet.contains(mediaIterator.next().getKey())) {
                    // Removing through the iterator is needed because the list is changed while it
                    // is being walked.
                    mediaIterator.remove();
                }
            }
        }
        List<MediaSection> sectionList = new ArrayList<>(adapter.sections.size());
        for (MediaSection ms : adapter.sections) {
            if (ms.items.size() > 1) {
                sectionList.add(ms);
            }
        }
        // The current mode is passed in, so smart mode reselects the non-best items of the groups
        // that remain.
        setSectionList(sectionList, smart);
        return sectionList.size() == 0;
    }

    public boolean isEmpty() {
        // Only setSectionList shows the empty view, so this is true only after an empty list was
        // set there.
        return emptyView.getVisibility() == View.VISIBLE;
    }

    void setScanningCount(long count) {
        // The scanning count only updates while the progress view is shown; once results appear it
        // is ignored.
        if (progressView.getVisibility() == View.VISIBLE) {
            scanningText.setText(context.getString(R.string.similar_scanning_count, count));
        }
    }

    void setWaitingIfNeeded() {
        // Falls back to the loading state only if the grid holds no media, so results already
        // shown are not hidden.
        if (adapter.getMediaList().size() == 0 ) {
            progressView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            contentLayout.setVisibility(View.GONE);
        }
    }

    void setSectionList(List<MediaSection> sectionList, boolean smart) {
        progressView.setVisibility(View.GONE);

        // The old selection is read before the list is replaced so manual mode can restore it
        // afterwards.
        Set<MediaKey> oldSelection = mosaicView.getAdapter().getSelectionKeys();

        if (sectionList != null && sectionList.size() > 0) {
            L.d(TAG, "setSectionList sectionList.size=" + sectionList.size());

            contentLayout.setVisibility(View.VISIBLE);
            mosaicView.setSectionList(sectionList);

            if (smart) {
                // Smart mode selects every non-best item of the new list, then setSmart sets the
                // title label and repeats the selection over all adapter sections.
                delegate.setSmartFilter(adapter, sectionList);
                setSmart(true);
            } else {
                adapter.setSelection(oldSelection);
            }

            emptyView.setVisibility(View.GONE);
        } else {
            L.d(TAG, "setSectionList empty");
            mosaicView.setSectionList(sectionList);
            contentLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            // With no groups left, the mode switch in the title is hidden.
            textTitleCustomView.text.setVisibility(View.GONE);
        }
        refreshView.stopLoad(mosaicView);
    }

    /**
     * Adds a page of groups after the existing ones and keeps the current selection. In smart mode
     * the non-best items of the new page are selected.
     */
    void appendSectionList(List<MediaSection> sectionList) {
        L.d(TAG, "appendSectionList sectionList.size=" + (sectionList == null ? "null" : sectionList.size()));
        progressView.setVisibility(View.GONE);
        // Checked before appending; it records whether this page is the first content the grid
        // receives.
        boolean emptyAppend = adapter.sections.size() == 0;

        Set<MediaKey> oldSelection = mosaicView.getAdapter().getSelectionKeys();

        mosaicView.appendSectionList(sectionList);
        adapter.setSelection(oldSelection);
        textTitleCustomView.text.setVisibility(View.VISIBLE);

        // Non-best items are picked by comparing each item's cloud id or local id with the
        // section's bestId; any other media type counts as id 0.
        if (smart) {
            Set<MediaKey> selection = new HashSet<>();
            for (MediaSection ms : sectionList) {
                for (Media media : ms.items) {
                    long id = 0;
                    if (media instanceof CloudMedia) {
                        id = ((CloudMedia) media).id;
                    } else if (media instanceof LocalMedia) {
                        id = ((LocalMedia) media).localId;
                    }
                    if (id != ms.bestId) {
                        selection.add(media.getKey());
                    }
                }
            }
            adapter.setSelection(selection);
        }

        emptyView.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);

        if (smart) {
            delegate.setSmartFilter(adapter, sectionList);
        }
        if (emptyAppend) {
            // On the first page, setSmart sets the title label for the current mode and, in smart
            // mode, selects over every section.
            setSmart(this.smart);
        }

        // Ends the pending load-more so the refresh view can request another page.
        refreshView.stopLoad(mosaicView);
    }

    void setNoMoreData() {
        refreshView.setNoData();
    }

    /**
     * Switches mode and rebuilds the selection. The title then offers the opposite mode: it shows
     * the manual label while smart is on. Smart selects all non-best items of every section, and
     * manual clears the selection.
     */
    private void setSmart(boolean smart) {
        this.smart = smart;
        if (smart) {
            textTitleCustomView.setText(context.getString(R.string.manual_filter));

            Set<MediaKey> selection = new HashSet<>();
            for (MediaSection ms : adapter.sections) {
                for (Media media : ms.items) {
                    long mediaId = MediaUtils.getCloudLocalMediaId(media);
                    if (mediaId != ms.bestId) { // skip the best one
                        selection.add(media.getKey());
                    }
                }
            }
            adapter.setSelection(selection);
            adapter.notifyDataSetChanged();
        } else {
            textTitleCustomView.setText(context.getString(R.string.smart_filter));
            adapter.setSelectionNone();
            adapter.notifyDataSetChanged();
        }
    }
}
