/*
 * Turns a list of media sections into the flat row list of a RecyclerView laid out on a 12-column
 * grid, and keeps selection, view state and event streams for that list. setSectionList rebuilds
 * everything: it fills mediaList, hands the sections to MosaicSelection, and emits an optional
 * header row, then section rows and media rows, then an optional footer and a final load-more row.
 * In the WATERFALL preset it also groups each section's media into rows of one to three and gives
 * each media a column and row span. Creating and binding views is left to a MosaicDelegate, which
 * also drives paging from the load-more row; Item holds one row's type, section, media and spans.
 */
package lorriren.presentation.widget.mosaic;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.text.format.Time;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.bumptech.glide.RequestBuilder;

import lorriren.B;
import lorriren.model.data.CloudMedia;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.model.data.MediaKey;
import lorriren.presentation.data.EditLibInfo;
import lorriren.presentation.model.media.MediaLoader;
import lorriren.presentation.util.DateUtils;
import lorriren.presentation.widget.DragSelectRecyclerViewAdapter;
import lorriren.presentation.widget.ViewMode;
import lorriren.presentation.widget.ViewState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Observable;
import rx.subjects.PublishSubject;

import solid.compat.DisplayCompat;
import solid.ui.widget.RecyclerViewUtils;
import solid.util.L;

/**
 * Row type codes used throughout are 0 for media, 16 for the header, 17 for load-more, 18 for the
 * footer and 2 for the placeholder, and any code with bit 0x100 set is a section row.
 */
public final class MosaicAdapter extends DragSelectRecyclerViewAdapter<RecyclerView.ViewHolder> implements FastScrollerCallback, RecyclerViewPreloader.PreloadModelProvider<Media> {
    private static final String TAG = "EPG_MosaicAdapter";

    private LayoutPreset layoutPreset;
    /**
     * Uniform spans given to every media row in the MOSAIC and GRID presets; WATERFALL computes
     * its own spans per media.
     */
    private int cellRowSpan;
    private int cellColSpan;

    public final DragSelectCallback callback;
    /**
     * Previous count seen by the selection listener, used to spot the step from one selected item
     * to none.
     */
    private int lastSelectionCount;
    private MosaicDelegate mosaicDelegate;
    private MediaLoader mediaLoader;

    public boolean showIndicator;
    public ViewMode mode;
    private boolean hasHeader;
    private boolean hasFooter;

    public PublishSubject<Media> pickEvent;
    /**
     * Flat adapter rows in display order, so indices here are RecyclerView adapter positions; only
     * setSectionList rebuilds this list.
     */
    public final List<Item> items = new ArrayList<>(1024);
    public List<MediaSection> sections = new ArrayList<>();
    public PublishSubject<Set<MediaKey>> startSelectionEvent;
    public PublishSubject<Pair<List<Media>, Media>> viewEvent;
    public PublishSubject<Void> manualSelectEvent;
    public PublishSubject<Void> hideEditToolbarEvent;

    protected ViewState state;
    protected MosaicSelection selection;
    protected Context context;

    /**
     * True only while the fast-scroller handle reports DRAG; see onStateChanged.
     */
    public boolean isFastScrollerDraged = false;

    /**
     * Every media of the current sections, concatenated in section order, with no header or
     * section rows.
     */
    private List<Media> mediaList = new ArrayList<>();
    /**
     * Maps each section header to the adapter position where its section begins; handed to the
     * selection after each rebuild.
     */
    private Map<SectionHeader, Integer> headerPosition = new HashMap<>();
    private MosaicConfig config;

    /**
     * Width in pixels of the columns a size covers: a twelfth of the display width, truncated,
     * times the first value MosaicSize.convert returns. For a 1080-pixel display and a first value
     * of 3 this is 90 * 3 = 270.
     */
    public static int getColWidth(Context context, MosaicSize size) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        return DisplayCompat.getWidth(display) / 12 * MosaicSize.convert(context, size)[0];
    }

    MosaicAdapter(Context context, MosaicConfig info) {
        this.pickEvent = PublishSubject.create();
        this.viewEvent = PublishSubject.create();
        this.manualSelectEvent = PublishSubject.create();
        this.hideEditToolbarEvent = PublishSubject.create();
        this.startSelectionEvent = PublishSubject.create();
        this.showIndicator = true;

        // init must run first: it creates the selection and builds the empty row list, which needs
        // no preset because the section loop has nothing to visit. It also replaces the
        // showIndicator value set just above with the login state.
        init(context, info, info.hasHeader, info.hasFooter, info.viewMode);
        this.callback = info.callback;
        this.layoutPreset = info.layoutPreset;
        this.cellRowSpan = info.cellRowSpan;
        this.cellColSpan = info.cellColSpan;
        this.config = info;

        // Forwards each new count to the selection's stream. The stop-editing event fires only
        // when the count goes from exactly 1 to 0, so clearing three selected items at once emits
        // nothing here.
        this.setSelectionListener(count -> {
            selection.selectionCount.onNext(count);
            if (count == 0 && lastSelectionCount == 1) {
                hideEditToolbarEvent.onNext(null);
            }
            lastSelectionCount = count;
        });
        this.mosaicDelegate = info.delegate;
    }

    public MosaicConfig getConfig() {
        return config;
    }

    public MediaLoader getMediaLoader() {
        return mediaLoader;
    }

    public Observable<Set<MediaKey>> startSelectionEvent() {
        return startSelectionEvent;
    }

    public Observable<Void> stopEditingEvent() {
        return hideEditToolbarEvent;
    }

    public Observable<Pair<List<Media>, Media>> viewEvent() {
        return viewEvent;
    }

    public Observable<Media> pickEvent() {
        return pickEvent;
    }

    public Observable<Integer> selectionCountChangeEvent() {
        return this.selection.selectionCount();
    }

    public int getHeaderCount() {
        return hasHeader ? 1 : 0;
    }

    /**
     * -1 means there is no header row.
     */
    public int getHeaderPosition() {
        return hasHeader ? 0 : -1;
    }

    public int getFooterCount() {
        return hasFooter ? 1 : 0;
    }

    /**
     * Rebuilds every derived list from scratch and drops the current selection, so callers must
     * reapply any selection afterwards. In WATERFALL the Media objects inside the given sections
     * get their spans rewritten.
     */
    void setSectionList(List<MediaSection> originalSections) {
        L.i(TAG, "set section list");
        mediaList.clear();
        this.sections.clear();
        this.items.clear();
        this.headerPosition.clear();
        clearSelected(false);
        selection.setSectionList(originalSections);
        this.sections.addAll(originalSections);
        for (MediaSection section : originalSections) {
            mediaList.addAll(section.items);
        }
        // index tracks the adapter position that is stored for each section header. It moves past
        // the section row, if one is added, plus the section's media.
        int index = 0;
        // The header row takes position 0 and shifts every section down by one.
        if (hasHeader) {
            this.items.add(Item.ofHeader());
            index += 1;
        }
        for (MediaSection origCluster : originalSections) {
            // The copy shares the original's item list, so the span changes below land on the same
            // Media objects that mediaList holds.
            MediaSection section = new MediaSection(origCluster.type, origCluster.items, origCluster.header, origCluster.headerDetail, origCluster.duplicationId, origCluster.bestId);

            // WATERFALL walks the section in rows of at most three media; each pass picks how many
            // to take and assigns spans so that the row fills 12 columns.
            if (layoutPreset == LayoutPreset.WATERFALL) {
                List<Media> mList = section.items;
                int maxLen = 3;

                int len = mList.size();

                for (int start = 0; start < len; ) {
                    Media m1 = mList.get(start);

                    Media m2 = null, m3 = null;

                    float m1Score, m2Score, m3Score;

                    // maxLen ends as the number of media left for this row, capped at 3, and later
                    // caps span.
                    maxLen = 1;
                    if (start + 1 <= len - 1) {
                        m2 = mList.get(start + 1);
                        maxLen = 2;
                    }
                    if (start + 2 <= len - 1) {
                        m3 = mList.get(start + 2);
                        maxLen = 3;
                    }

                    // Score for choosing the row size. Cloud media use the quality score and the
                    // last digit of the id. Other media are read as LocalMedia and use width and
                    // height over 2000 plus the last digit of the local id. A missing second or
                    // third media scores zero.
                    if (m1 instanceof CloudMedia) {
                        m1Score = 0.3f * (((CloudMedia) m1).qualityScore) / 100f + 0.07f * (((CloudMedia) m1).id % 10L);
                    } else {
                        m1Score = 0.3f * (m1.getWidth() / 2000f) + (m1.getHeight() / 2000f) + 0.07f * (((LocalMedia) m1).localId % 10L);
                    }

                    if (m2 != null) {
                        if (m2 instanceof CloudMedia) {
                            m2Score = 0.3f * (((CloudMedia) m2).qualityScore) / 100f + 0.07f * (((CloudMedia) m2).id % 10L);
                        } else {
                            m2Score = 0.3f * (m2.getWidth() / 2000f) + (m2.getHeight() / 2000f) + 0.07f * (((LocalMedia) m2).localId % 10L);
                        }
                    } else {
                        m2Score = 0.0f;
                    }

                    if (m3 != null) {
                        if (m3 instanceof CloudMedia) {
                            m3Score = 0.3f * (((CloudMedia) m3).qualityScore) / 100f + 0.07f * (((CloudMedia) m3).id % 10L);
                        } else {
                            m3Score = 0.3f * (m3.getWidth() / 2000f) + (m3.getHeight() / 2000f) + 0.07f * (((LocalMedia) m3).localId % 10L);
                        }
                    } else {
                        m3Score = 0.0f;
                    }

                    int span = 3;

                    // Integer division: this is true only when the width is at least three times
                    // the height, and a zero height is never counted as wide. Such an image gets
                    // a row to itself.
                    if (m1.getHeight() > 0 && m1.getWidth() / m1.getHeight() > 2) { // is MEDIA_WIDE
                        span = 1;
                    } else {
                        // A high combined score gives a two-item row, otherwise three.
                        if (m1Score + m2Score + m3Score > 1.5f) {
                            span = 2;
                        } else {
                            span = 3;
                        }
                    }

                    // Avoids leaving a single media for the last row. With 4 left and span 3 the
                    // row takes 2, leaving 2; with 3 left and span 2 it takes all 3; a wide first
                    // item with 2 left takes both.
                    if (len - (start + span) == 1) {
                        if (span == 3) span = 2;
                        else span += 1;
                    }

                    span = Math.min(maxLen, span);

                    // tS sums the pixel areas of the row's media. averS is that sum over span,
                    // divided as integers before the float conversion.
                    int tS = 0;
                    for (int j = start; j < Math.min(len, start + span); j++) {
                        Media m = mList.get(j);
                        tS += m.getWidth() * m.getHeight();
                    }

                    float averS = tS / span;

                    float[] r = new float[span];

                    // r[k] is the average area over this media's area, so larger images get
                    // smaller factors; rX and rY below are the dimensions scaled by it and
                    // rounded.
                    for (int j = start, k = 0; j < Math.min(len, start + span); j++, k++) {   // set r[]
                        Media m = mList.get(j);
                        r[k] = averS / (m.getWidth() * m.getHeight());
                    }

                    int[] rX = new int[span];
                    int[] rY = new int[span];

                    int tRY = 0;

                    float[] pY = new float[span];

                    for (int j = start, k = 0; j < Math.min(len, start + span); j++, k++) { // set rX[], rY[]
                        Media m = mList.get(j);
                        rX[k] = (int) (m.getWidth() * r[k] + 0.5f);
                        rY[k] = (int) (m.getHeight() * r[k] + 0.5f);
                        tRY += rY[k];
                    }

                    // pY gives each scaled height relative to the row's mean height, and rX / pY
                    // is the width the media would have at that mean height. tW is the total of
                    // those widths.
                    float averRY = (float) tRY / span;

                    for (int j = start, k = 0; j < Math.min(len, start + span); j++, k++) {
                        pY[k] = rY[k] / averRY;
                    }

                    float tW = 0;

                    for (int k = 0; k < rX.length; k++) { // set tW
                        tW += rX[k] / pY[k];
                    }

                    // Worked two-item row: 200x100 and 100x100 give averS 15000, r 0.75 and 1.5,
                    // rX 150 and 150, rY 75 and 150, mean height 112.5, pY 0.667 and 1.333, widths
                    // 225 and 112.5 out of tW 337.5, so colSpans 8 and 4 and rowSpans 4 and 4.
                    for (int j = start, k = 0; j < Math.min(len, start + span); j++, k++) { // set span
                        Media m = mList.get(j);
                        float ratio = (float) m.getHeight() / m.getWidth(); // colSpan = rX / pY / tW
                        // A lone media that is portrait is 9 rows tall with at least 4 columns
                        // (1000x2000 gives 5). Any other lone media fills 12 columns with rows set
                        // by its aspect (1200x800 gives 8).
                        if (span == 1) {
                            if (ratio > 1) {
                                m.rowSpan = 9;
                                m.colSpan = Math.max(4, (int) (m.rowSpan / ratio + 0.5f));
                            } else {
                                m.colSpan = 12;
                                m.rowSpan = (int) (m.colSpan * ratio + 0.5f);
                            }
                        } else {
                            // Columns are in proportion to each media's width at the shared
                            // height; rows follow the aspect and are capped at 9.
                            m.colSpan = (int) (12.0f * (rX[k] / pY[k] / tW) + 0.5f);
                            m.rowSpan = Math.min(9, (int) (m.colSpan * ratio + 0.5f));
                        }
                    }

                    // Every media in the row takes the integer mean of the row's rowSpans, so the
                    // row has a single height.
                    int averSpan = 0;
                    for (int j = start, k = 0; j < Math.min(len, start + span); j++, k++) {
                        Media m = mList.get(j);
                        averSpan += m.rowSpan;
                    }
                    averSpan /= span;
                    for (int j = start; j < Math.min(len, start + span); j++) {
                        Media m = mList.get(j);
                        m.rowSpan = averSpan;
                    }
                    start += span;
                }
            }

            // Section rows exist only in MOSAIC and WATERFALL; GRID lists the media directly.
            if (layoutPreset == LayoutPreset.MOSAIC || layoutPreset == LayoutPreset.WATERFALL) {
                this.items.add(Item.ofSection(section));
            }
            // Recorded before this section's rows are counted, so it is the position of the
            // section row, or in GRID the position of its first media.
            headerPosition.put(origCluster.header, index);

            for (int i = 0; i < section.items.size(); i++) {
                Media media = section.items.get(i);
                // Only these three presets add media rows. Item.ofMedia also writes the chosen
                // spans onto the media; in WATERFALL these are the same values computed above.
                switch (layoutPreset) {
                    case MOSAIC:
                    case GRID:
                        this.items.add(Item.ofMedia(section, media, cellColSpan, cellRowSpan));
                        break;
                    case WATERFALL:
                        this.items.add(Item.ofMedia(section, media, media.colSpan, media.rowSpan));
                        break;
                }
            }
            // Advances past the section row, if any, plus one row per media, keeping index in step
            // with items.
            index += (layoutPreset == LayoutPreset.MOSAIC || layoutPreset == LayoutPreset.WATERFALL ? 1 : 0) + section.items.size();
        }
        if (hasFooter) {
            this.items.add(Item.ofFooter());
        }
        // The load-more row is always last, after the footer, even for an empty list.
        this.items.add(Item.ofLoadMore());
        selection.setHeaderPosition(headerPosition);
    }

    public void setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
    }

    /**
     * MosaicSelection and the base adapter's selected positions are kept in step, so both are
     * updated here and in setSelectionNone.
     */
    public void setSelectionAll() {
        selection.setAll();
        selectAll();
    }

    public void setSelectionNone() {
        selection.setNone();
        clearSelected(true);
    }

    public ViewState getState() {
        return state;
    }

    public void setState(ViewState state) {
        // Returning to View drops any selection before the state changes.
        if (state == ViewState.View) {
            setSelectionNone();
        }
        this.state = state;
    }

    public boolean hasSelection() {
        return selection.size() > 0;
    }

    public EditLibInfo getEditInfo() {
        // Carries whether the adapter is in Choice state, plus the currently selected keys.
        return new EditLibInfo(state == ViewState.Choice, getSelectionKeys());
    }

    public MosaicSelection getSelection() {
        return selection;
    }

    /**
     * A null set clears the selection. Otherwise each media row whose key is in the set is added
     * to MosaicSelection and its position is marked selected; keys with no matching row are
     * ignored.
     */
    public void setSelection(Set<MediaKey> keys) {
        if (null == keys) {
            clearSelected(true);
        } else {
            Set<Integer> indexSet = new HashSet<>();
            for (int i = 0; i < items.size(); i++) {
                Item item = items.get(i);
                if (item.type == 0) {
                    MediaKey mk = item.media.getKey();
                    if (keys.contains(mk)) {
                        selection.put(item.media);
                        indexSet.add(i);
                    }
                }
            }
            setSelected(indexSet, true);
        }
    }

    public Set<MediaKey> getSelectionKeys() {
        return selection.keys();
    }

    public Collection<Media> getSelectionValues() {
        return selection.values();
    }

    public int getSelectionCount() {
        return selection.size();
    }

    public List<Media> getMediaList() {
        return mediaList;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the first media row at or after position, or null if none follows.
     */
    public Item getNextMediaItem(int position) {
        Item item;
        int size = this.items.size();
        for (int i = position; i < size; ++i) {
            item = this.items.get(i);
            if (item.type == 0) {
                return item;
            }
        }
        return null;
    }

    /**
     * Finds the first media row whose generatedAt falls on the same day of the year as time,
     * comparing the yearDay field alone, and returns the position just above it. That is the
     * section row when the match opens a MOSAIC or WATERFALL section. A null time or no match
     * returns 0.
     */
    public int getPositionByTime(Time time) {
        if (time == null) return 0;

        Time t = new Time();
        int size = this.items.size();

        int i;
        for (i = 0; i < size; ++i) {
            Item item = this.items.get(i);
            if (item.type == 0) {
                t.set(item.media.generatedAt);
                if (t.yearDay == time.yearDay) {
                    return i - 1;
                }
            }
        }
        return 0;
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // The delegate sees the holder before the base class handles it.
        mosaicDelegate.viewDetachedFromWindow(holder, this);
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        mosaicDelegate.viewRecycled(holder, this);
        super.onViewRecycled(holder);
    }

    /**
     * Tracks whether the fast-scroller handle is being dragged; every other state clears the flag.
     */
    @Override
    public void onStateChanged(HandleState handleState) {
        switch (handleState) {
            case DRAG:
                isFastScrollerDraged = true;
                break;
            default:
                isFastScrollerDraged = false;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == 0) {
            holder = mosaicDelegate.newMediaVH(parent);
        } else if (viewType == 2) {
            holder = mosaicDelegate.newPlaceholderVH(parent);
        } else if (viewType == 16) {
            holder = mosaicDelegate.newHeaderVH(parent);
        } else if (viewType == 17) {
            holder = mosaicDelegate.newLoadMoreVH(parent);
        } else if (viewType == 18) {
            holder = mosaicDelegate.newFooterVH(parent);
        } else if ((viewType & 0x100) > 0) {
            holder = mosaicDelegate.newSectionVH(parent, viewType);
        } else {
            throw new IllegalStateException("Unknown item view type: " + viewType);
        }

        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base class binds first. Binding then dispatches on the holder's exact class rather
        // than on the view type, so each holder kind from the delegate needs a distinct class; the
        // section class is looked up with this row's type.
        super.onBindViewHolder(holder, position);

        Item item = this.items.get(position);

        Class<? extends RecyclerView.ViewHolder> aClass = holder.getClass();
        if (aClass.equals(mosaicDelegate.sectionVHClass(item.type))) {
            mosaicDelegate.bindSectionVH(this, holder, item);
        } else if (aClass.equals(mosaicDelegate.mediaVHClass())) {
            mosaicDelegate.bindMediaVH(this, holder, item);
        } else if (aClass.equals(mosaicDelegate.loadMoreVHClass())) {
            mosaicDelegate.bindLoadMoreVH(holder);
        } else if (aClass.equals(mosaicDelegate.headerVHClass())) {
            mosaicDelegate.bindHeaderVH(holder);
        } else if (aClass.equals(mosaicDelegate.footerVHClass())) {
            mosaicDelegate.bindFooterVH(holder);
        } else if (aClass.equals(mosaicDelegate.placeholderVHClass())) {
            mosaicDelegate.bindPlaceholderVH(holder);
        } else {
            throw new IllegalStateException("Unknown item view holder: " + holder.getClass());
        }
    }

    @Override
    public BubbleInfo getTextToShowInBubble(BubbleInfo bubbleInfo, final int pos) {
        Item item;
        int len = this.items.size();
        for (int i = 0; i < len; ++i) {
            if (pos - i >= 0) {
                item = this.items.get(pos - i);
                if (item.type == 0) {
                    bubbleInfo.year = DateUtils.formatGetYear(item.media.generatedAt);
                    bubbleInfo.month = DateUtils.formatGetMonth(item.media.generatedAt);
                    bubbleInfo.day = DateUtils.formatGetDay(item.media.generatedAt);
                    return bubbleInfo;
                }
            }
            if (pos + i < len) {
                item = this.items.get(pos + i);
                if (item.type == 0) {
                    bubbleInfo.year = DateUtils.formatGetYear(item.media.generatedAt);
                    bubbleInfo.month = DateUtils.formatGetMonth(item.media.generatedAt);
                    bubbleInfo.day = DateUtils.formatGetDay(item.media.generatedAt);
                    return bubbleInfo;
                }
            }
        }
        return bubbleInfo;
    }

    @Override
    public List<Media> getPreloadItems(int position) {
        Item item = this.items.get(position);
        if (item.type != 0) {
            return Collections.emptyList();
        } else {
            final Media media = item.media;
            media.colSpan = item.colSpan;
            media.rowSpan = item.rowSpan;
            return new ArrayList<Media>(1) {
                {
                    add(media);
                }
            };
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public RequestBuilder getPreloadRequestBuilder(Media item) {
        // Thumbnail request from the loader built in init, which was sized by the config's
        // cellColSpan.
        return mediaLoader.getThumbPreloadRequestBuilder(this.context, item);
    }

    public LayoutPreset getLayoutPreset() {
        return layoutPreset;
    }

    public void setLayoutPreset(LayoutPreset layoutPreset) {
        // Also updates the shared config. The row list keeps its old layout until the next
        // setSectionList, the only place the preset is read to build rows.
        this.layoutPreset = layoutPreset;
        this.getConfig().layoutPreset = layoutPreset;
    }

    public void setHasFooter(boolean hasFooter) {
        // Rows are rebuilt only by setSectionList, which reads this flag to add or omit the footer
        // row.
        this.hasFooter = hasFooter;
        this.notifyDataSetChanged();
    }

    private void init(Context context, MosaicConfig gridInfo, boolean hasHeader, boolean hasFooter, ViewMode mode) {
        this.context = context;
        this.mode = mode;
        this.hasHeader = hasHeader;
        this.hasFooter = hasFooter;
        // Shows the indicator only when the app model reports a logged-in user.
        showIndicator = B.appModel().hasLoggedIn();
        mediaLoader = new MediaLoader(this.context, gridInfo.cellColSpan);
        // Created before setSectionList, which calls into the selection.
        selection = new MosaicSelection(this);
        setSectionList(new ArrayList<>());
        // ChoiceOnly and PickChoice start in Choice state; every other mode starts in View.
        if (mode == ViewMode.ViewOnly) {
            state = ViewState.View;
        } else if (mode == ViewMode.ChoiceOnly || mode == ViewMode.PickChoice) {
            state = ViewState.Choice;
        } else {
            state = ViewState.View;
        }
    }

    public boolean isPickMode() {
        return mode == ViewMode.PickChoice;
    }

    /**
     * Screen rectangle of the visible row showing media with the same key. Returns null when no
     * visible row matches, and an empty Rect when a row matches but no holder is found for it.
     */
    public Rect getMediaLocation(@NonNull RecyclerView recyclerView, @NonNull Media media) {
        Rect rect = new Rect();
        Pair<Integer, Integer> ret = RecyclerViewUtils.getVisibleItemRange(recyclerView);
        for (int i = ret.first; i <= ret.second; i++) {
            // Indices outside items are skipped.
            if (i >= items.size() || i < 0) {
                continue;
            }

            MosaicAdapter.Item item = items.get(i);
            if (item.media != null && item.media.getKey().equals(media.getKey())) {
                RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(i);
                if (viewHolder == null || viewHolder.itemView == null) return rect;

                View itemView = viewHolder.itemView;

                int[] location = new int[2];
                itemView.getLocationOnScreen(location);
                rect.set(location[0], location[1], location[0] + itemView.getWidth(), location[1] + itemView.getHeight());
                return rect;
            }
        }
        return null;
    }

    /**
     * First media row within the visible range, or null when none is visible.
     */
    public Media getFirstVisibleMedia(@NonNull RecyclerView recyclerView) {
        Pair<Integer, Integer> ret = RecyclerViewUtils.getVisibleItemRange(recyclerView);
        for (int i = ret.first; i <= ret.second; i++) {
            if (i >= items.size() || i < 0) {
                continue;
            }

            MosaicAdapter.Item item = items.get(i);
            if (item.type == 0 && item.media != null) {
                return item.media;
            }
        }

        return null;
    }

    @Override
    protected boolean isIndexSelectable(int index) {
        if (index < 0 || index >= items.size()) return false;

        MosaicAdapter.Item item = items.get(index);

        return item.type == 0;
    }

    /**
     * Receives the position where a drag selection starts; the adapter only stores it for callers.
     */
    public interface DragSelectCallback {
        void onStartDragSelect(int position);
    }

    /**
     * Supplies a holder for each row kind, the class used to recognise each kind at bind time, and
     * the binding itself; it also holds the paging state used by the load-more row.
     */
    public abstract static class MosaicDelegate<MediaVH extends RecyclerView.ViewHolder, SectionVH extends RecyclerView.ViewHolder, HeaderVH extends RecyclerView.ViewHolder, FooterVH extends RecyclerView.ViewHolder, LoadMoreVH extends RecyclerView.ViewHolder, PlaceholderVH extends RecyclerView.ViewHolder> {
        public interface Callback {
            boolean onLoadMore();
        }

        protected MosaicAdapter adapter;

        protected void setAdapter(MosaicAdapter adapter) {
            this.adapter = adapter;
        }

        public abstract MediaVH newMediaVH(ViewGroup parent);

        public abstract SectionVH newSectionVH(ViewGroup parent, int viewType);

        public abstract HeaderVH newHeaderVH(ViewGroup parent);

        public abstract LoadMoreVH newLoadMoreVH(ViewGroup parent);

        public abstract FooterVH newFooterVH(ViewGroup parent);

        public abstract FooterVH newPlaceholderVH(ViewGroup parent);

        public abstract Class<SectionVH> sectionVHClass(int viewType);

        public abstract Class<MediaVH> mediaVHClass();

        public abstract Class<HeaderVH> headerVHClass();

        public abstract Class<LoadMoreVH> loadMoreVHClass();

        public abstract Class<FooterVH> footerVHClass();

        public abstract Class<PlaceholderVH> placeholderVHClass();

        public abstract void bindSectionVH(MosaicAdapter adapter, SectionVH holder, Item item);

        public abstract void bindMediaVH(MosaicAdapter adapter, MediaVH holder, Item item);

        public abstract void bindHeaderVH(HeaderVH holder);

        public abstract void bindFooterVH(FooterVH holder);

        public abstract void bindPlaceholderVH(PlaceholderVH holder);

        public void bindLoadMoreVH(LoadMoreVH holder) {
            // Asks for more only when more exists, no load is running and a callback is set. The
            // callback's return value becomes loadingMore, so returning true blocks further
            // requests until setLoadingMore(false).
            if (hasMore && !loadingMore && callback != null) {
                this.loadingMore = callback.onLoadMore();
            }
        }

        public void update() {
            // override it as you like
        }

        public abstract void viewDetachedFromWindow(RecyclerView.ViewHolder holder, MosaicAdapter adapter);

        public abstract void viewRecycled(RecyclerView.ViewHolder holder, MosaicAdapter adapter);


        private Callback callback;
        private boolean hasMore;
        private boolean loadingMore;

        public boolean getHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public boolean getLoadingMore() {
            return loadingMore;
        }

        public void setLoadingMore(boolean loadingMore) {
            this.loadingMore = loadingMore;
        }

        public void setCallback(Callback callback) {
            this.callback = callback;
        }
    }

    /**
     * One adapter row: its type code, owning section, media for media rows, and its span on the
     * 12-column grid.
     */
    public static class Item {
        public final int type;
        public final MediaSection section;
        public final int colSpan;
        public final int rowSpan;

        public Media media;

        public Item(int type, MediaSection section, Media media, int colSpan, int rowSpan) {
            this.type = type;
            this.section = section;
            this.media = media;
            this.rowSpan = rowSpan;
            this.colSpan = colSpan;
        }

        public static Item ofSection(MediaSection section) {
            // Section rows use the section's own type code and span all 12 columns, one row high.
            return new Item(section.type, section, null, 12, 1);
        }

        public static Item ofMedia(MediaSection section, Media media, int colSpan, int rowSpan) {
            // Writes the spans onto the media as well, so the Media object carries the spans of
            // its latest row.
            media.colSpan = colSpan;
            media.rowSpan = rowSpan;
            return new Item(0, section, media, colSpan, rowSpan);
        }

        public static Item ofHeader() {
            // Header, footer and load-more rows use the fixed codes 16, 18 and 17 and span the
            // full width.
            return new Item(16, null, null, 12, 1);
        }

        public static Item ofFooter() {
            return new Item(18, null, null, 12, 1);
        }

        public static Item ofLoadMore() {
            return new Item(17, null, null, 12, 1);
        }
    }
}
