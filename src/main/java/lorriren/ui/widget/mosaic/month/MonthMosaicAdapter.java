/*
 * Flattens the year sections into one list of Items: a title row for each non-empty section,
 * followed by its media chunked into rows of COLUMNS. The list is served as two view types.
 * Headers are padded TextViews. Media rows are horizontal LinearLayouts of COLUMNS equal-weight
 * ImageViews, sized from the parent width, with thumbnails loaded through one MediaLoader. Binding
 * attaches per-cell listeners that publish to touchPositionEvent and to the externally set
 * itemClickEvent. The adapter stays empty until setSectionList fills it.
 */
package lorriren.ui.widget.mosaic.month;

import android.content.Context;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.text.format.Time;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import lorriren.model.data.Media;
import lorriren.presentation.model.media.MediaLoader;
import lorriren.presentation.widget.mosaic.MediaSection;
import lorriren.presentation.widget.mosaic.YearMediaSection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * The month view of the mosaic: for each section of each year a title row, then the section's
 * media in rows of COLUMNS small square thumbnails. Touching a thumbnail reports its position
 * (row, index in row); tapping it sends its time to the item click event.
 */
public class MonthMosaicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Sets both the row chunk size and the cell width: with a 1080 px parent each cell is 1080 / 7
     * = 154 px.
     */
    static final int COLUMNS = 7;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_MEDIA_ROW = 2;

    /**
     * A title row (medias null) or a row of up to COLUMNS media.
     */
    public static class Item {
        public final String title;
        public final List<Media> medias;

        Item(String title, List<Media> medias) {
            this.title = title;
            this.medias = medias;
        }
    }

    private final List<Item> items = new ArrayList<>();
    /**
     * A PublishSubject delivers only to observers subscribed at the moment of ACTION_DOWN; nothing
     * is replayed.
     */
    private final PublishSubject<Pair<Integer, Integer>> touchPositionEvent = PublishSubject.create();
    /**
     * Supplied from outside; clicks are dropped while it is null.
     */
    private PublishSubject<Time> itemClickEvent;
    /**
     * Created from the first parent context that needs a media row, then reused for every row.
     */
    private MediaLoader mediaLoader;

    public void setSectionList(List<YearMediaSection> yearSectionList) {
        // Replaces the list rather than appending to it, and redraws everything.
        items.clear();
        for (YearMediaSection year : yearSectionList) {
            for (MediaSection section : year.items) {
                if (section.items.isEmpty()) {
                    continue;
                }
                // A section without a header still gets a title row, with empty text.
                items.add(new Item(section.header == null ? "" : section.header.getName(), null));
                // Example: 16 media give rows of 7, 7 and 2, starting at 0, 7 and 14.
                for (int start = 0; start < section.items.size(); start += COLUMNS) {
                    int end = Math.min(start + COLUMNS, section.items.size());
                    // Each row holds its own unmodifiable copy, so later changes to the section's
                    // list do not reach the adapter.
                    items.add(new Item(null, Collections.unmodifiableList(
                            new ArrayList<>(section.items.subList(start, end)))));
                }
            }
        }
        notifyDataSetChanged();
    }

    public Observable<Pair<Integer, Integer>> getTouchPositionEvent() {
        return touchPositionEvent;
    }

    public void setItemClickEvent(PublishSubject<Time> itemClickEvent) {
        this.itemClickEvent = itemClickEvent;
    }

    /**
     * The first media row at or after position, or null.
     */
    public Item getNextMediaItem(int position) {
        // A negative position starts at 0; title rows are skipped.
        for (int i = Math.max(0, position); i < items.size(); i++) {
            if (items.get(i).medias != null) {
                return items.get(i);
            }
        }
        return null;
    }

    /**
     * The title row of the first section holding media of time's year and month, or 0 when none
     * does (or time is null).
     */
    public int getPositionByTime(Time time) {
        if (time == null) {
            return 0;
        }
        // One Time is reused for every media; set() overwrites it each time.
        Time t = new Time();
        int titlePosition = -1;
        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);
            if (item.medias == null) {
                // Remembers the latest title, so a match in any of that title's rows returns the
                // title's position.
                titlePosition = i;
                continue;
            }
            for (Media media : item.medias) {
                t.set(media.generatedAt);
                if (t.year == time.year && t.month == time.month) {
                    // Falls back to the row's own position when no title precedes it.
                    return titlePosition >= 0 ? titlePosition : i;
                }
            }
        }
        // No match gives 0, the same as the first item.
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).medias == null ? TYPE_HEADER : TYPE_MEDIA_ROW;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(context);
        }
        if (mediaLoader == null) {
            mediaLoader = new MediaLoader(context);
        }
        // Before the RecyclerView is laid out its width is 0, so the screen width is used instead.
        // The cell size is final per holder and is not updated when the width changes.
        int width = parent.getWidth() > 0 ? parent.getWidth() : context.getResources().getDisplayMetrics().widthPixels;
        return new RowViewHolder(context, width / COLUMNS);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Item item = items.get(position);
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).title.setText(item.title);
            return;
        }
        RowViewHolder row = (RowViewHolder) holder;
        // Every cell is set on each bind, because recycled holders still carry the previous row's
        // images and listeners.
        for (int i = 0; i < COLUMNS; i++) {
            ImageView cell = row.cells[i];
            if (i < item.medias.size()) {
                Media media = item.medias.get(i);
                cell.setVisibility(ImageView.VISIBLE);
                mediaLoader.loadMediaThumb(media, cell, row.cellSize);
                final int index = i;
                cell.setOnTouchListener((v, event) -> {
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                        // The adapter position is read at touch time, not at bind time, so the row
                        // is correct after items move; it is NO_POSITION (-1) while the holder is
                        // being removed. Returning false lets the click still fire.
                        touchPositionEvent.onNext(Pair.create(row.getAdapterPosition(), index));
                    }
                    return false;
                });
                cell.setOnClickListener(v -> {
                    if (itemClickEvent != null) {
                        // A new Time is made per click from the media's generatedAt, so
                        // subscribers never share one instance.
                        Time time = new Time();
                        time.set(media.generatedAt);
                        itemClickEvent.onNext(time);
                    }
                });
            } else {
                // INVISIBLE rather than GONE keeps the empty slot's weight. A short last row
                // therefore keeps its cells at full cell width and stays aligned with the columns
                // above.
                cell.setVisibility(ImageView.INVISIBLE);
                cell.setImageDrawable(null);
                cell.setOnTouchListener(null);
                cell.setOnClickListener(null);
            }
        }
    }

    private static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        HeaderViewHolder(Context context) {
            super(new TextView(context));
            title = (TextView) itemView;
            // 12 dp padding on three sides and 6 dp at the bottom, converted to pixels for this
            // display.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                    context.getResources().getDisplayMetrics());
            title.setPadding(padding, padding, padding, padding / 2);
            title.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private static final class RowViewHolder extends RecyclerView.ViewHolder {
        final ImageView[] cells = new ImageView[COLUMNS];
        final int cellSize;

        RowViewHolder(Context context, int cellSize) {
            super(new LinearLayout(context));
            this.cellSize = cellSize;
            LinearLayout row = (LinearLayout) itemView;
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            for (int i = 0; i < COLUMNS; i++) {
                ImageView cell = new ImageView(context);
                cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // A width of 0 with weight 1 shares the row equally, and the height is cellSize,
                // so with a full-width row each cell is roughly square.
                row.addView(cell, new LinearLayout.LayoutParams(0, cellSize, 1f));
                cells[i] = cell;
            }
        }
    }
}
