/*
 * Renders an album entry tile: the view holder picks its layout and title from the entry type,
 * then update fills a main image and, in grid mode, up to three more cells from either Media
 * objects or image URLs. Both update overloads share one flow: an absent first element switches
 * the tile to a type-specific placeholder background, otherwise showEntryView restores visibility
 * and the count before any image is bound. The extra grid views are looked up lazily inside the
 * show methods, so hideUnusedGrid and the grid loops rely on showEntryView having run with
 * withGrid true just before.
 */
package lorriren.component.album.adapter.main.item;

import android.content.Context;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import lorriren.component.album.R;
import lorriren.model.data.Media;
import lorriren.presentation.glide.GlideUtils;
import lorriren.presentation.model.media.MediaLoader;
import lorriren.presentation.widget.AbsLayoutIdRecyclerViewHolder;
import lorriren.ui.AbsItemListAdapter;
import lorriren.ui.widget.MediaView;

import java.util.List;

import solid.ui.widget.ProportionImageView;
import solid.ui.widget.SquareFrameLayout;

/**
 * Passes the entry type to the base item; the same type codes drive VH's layout, titles and
 * placeholder backgrounds.
 */
public final class AlbumEntryItem extends AbsItemListAdapter.Item {

    public AlbumEntryItem(int type) {
        super(type);
    }

    public static class VH extends AbsLayoutIdRecyclerViewHolder {

        /**
         * Entry type code, read again by the show methods to choose backgrounds and whether the
         * count text is written.
         */
        private final int type;
        SquareFrameLayout containerView;
        ProportionImageView mediaView;
        /**
         * mediaView2 to mediaView4 stay null until a show method looks up media2, media3 and
         * media4.
         */
        ProportionImageView mediaView2;
        ProportionImageView mediaView3;
        ProportionImageView mediaView4;
        TextView titleView;
        TextView countView;

        public VH(ViewGroup parent, int type) {
            // Type 15 inflates the place layout; every other type shares the standard entry
            // layout.
            super(parent, type == 15 ? R.layout.item_album_entry_place : R.layout.item_album_entry);

            this.type = type;
            containerView = itemView.findViewById(R.id.container);
            mediaView = itemView.findViewById(R.id.media);
            titleView = itemView.findViewById(R.id.title);
            countView = itemView.findViewById(R.id.photo_count);
            // Titles are fixed once per holder; type 17 also hides the count. Types without a case
            // keep the title the layout provides.
            switch (type) {
                case 17:
                    titleView.setText(R.string.local);
                    countView.setVisibility(View.GONE);
                    break;
                case 14:
                    titleView.setText(R.string.people);
                    break;
                case 16:
                    titleView.setText(R.string.entity);
                    break;
                case 15:
                    titleView.setText(R.string.location);
                    break;
                default:
                    break;
            }
        }

        public void update(MediaLoader mediaLoader, List<Media> mediaList, int count, boolean withGrid) {
            // A null list, an empty list or a null first element all count as empty, even if later
            // elements exist.
            if (!(mediaList != null && mediaList.size() > 0 && mediaList.get(0) != null)) {//empty entry
                showEmptyEntryView();
                return;
            }

            // showEntryView must run first: it makes the grid views visible and assigns mediaView2
            // to mediaView4, which hideUnusedGrid and the loop below use.
            showEntryView(count, withGrid);
            ((MediaView) mediaView).setMedia(mediaLoader, mediaList.get(0));
            if (withGrid) {
                // Hides the cells the list cannot fill; with three items, mediaView4 turns
                // invisible while i=1 and i=2 fill mediaView2 and mediaView3.
                hideUnusedGrid(mediaList.size());
                // Index 0 is already in mediaView, and i < 4 caps the tile at four cells, so items
                // after the fourth are ignored.
                for (int i = 1; i < mediaList.size() && i < 4; i++) {
                    switch (i) {
                        case 1:
                            ((MediaView) mediaView2).setMedia(mediaLoader, mediaList.get(i));
                            break;
                        case 2:
                            ((MediaView) mediaView3).setMedia(mediaLoader, mediaList.get(i));
                            break;
                        case 3:
                            ((MediaView) mediaView4).setMedia(mediaLoader, mediaList.get(i));
                            break;
                        default:
                            break;
                    }
                }
            }
        }

        /**
         * Same flow as the Media overload, but images come from URL strings through load; a null
         * or empty URL in a cell gets the default image.
         */
        public void update(Context context, List<String> urlList, int count, boolean withGrid) {
            if (!(urlList != null && urlList.size() > 0 && urlList.get(0) != null)) {//empty entry
                showEmptyEntryView();
                return;
            }

            showEntryView(count, withGrid);
            load(context, urlList.get(0), mediaView);
            if (withGrid) {
                hideUnusedGrid(urlList.size());
                for (int i = 1; i < urlList.size() && i < 4; i++) {
                    switch (i) {
                        case 1:
                            load(context, urlList.get(i), mediaView2);
                            break;
                        case 2:
                            load(context, urlList.get(i), mediaView3);
                            break;
                        case 3:
                            load(context, urlList.get(i), mediaView4);
                            break;
                        default:
                            break;
                    }
                }
            }
        }

        /**
         * Types 14 and 15 have their own placeholder drawables; all other types fall back to the
         * entity placeholder.
         */
        private void showEmptyEntryView() {
            int emptyHolder = R.drawable.album_entity_empty;
            switch (type) {
                case 14:
                    emptyHolder = R.drawable.album_people_empty;
                    break;
                case 15:
                    emptyHolder = R.drawable.album_location_empty;
                    break;
            }
            containerView.setBackgroundResource(emptyHolder);
            mediaView.setVisibility(View.GONE);
            // Each grid lookup is null-checked, so a layout without media2 to media4 is hidden
            // without failing.
            mediaView2 = (MediaView) itemView.findViewById(R.id.media2);
            if (mediaView2 != null) {
                mediaView2.setVisibility(View.GONE);
            }
            mediaView3 = (MediaView) itemView.findViewById(R.id.media3);
            if (mediaView3 != null) {
                mediaView3.setVisibility(View.GONE);
            }
            mediaView4 = (MediaView) itemView.findViewById(R.id.media4);
            if (mediaView4 != null) {
                mediaView4.setVisibility(View.GONE);
            }
            // Shows 0 regardless of the count passed to update.
            countView.setText("0");
        }

        private void showEntryView(int count, boolean withGrid) {
            // Type 17's count view was hidden in the constructor, so its text is left alone.
            if (17 != type) {
                countView.setText(String.valueOf(count));
            }
            mediaView.setVisibility(View.VISIBLE);
            if (15 == type) {
                containerView.setBackgroundResource(R.drawable.ic_album_location_map);
            } else {
                // Clears a placeholder background that showEmptyEntryView may have left on a
                // reused holder.
                containerView.setBackground(null);
            }

            // Without the grid, mediaView2 to mediaView4 keep whatever visibility the last show
            // call gave them.
            if (withGrid) {
                mediaView2 = (MediaView) itemView.findViewById(R.id.media2);
                mediaView2.setVisibility(View.VISIBLE);
                mediaView3 = (MediaView) itemView.findViewById(R.id.media3);
                mediaView3.setVisibility(View.VISIBLE);
                mediaView4 = (MediaView) itemView.findViewById(R.id.media4);
                mediaView4.setVisibility(View.VISIBLE);
            }
        }

        private void hideUnusedGrid(int size) {
            // INVISIBLE keeps each hidden cell's space in the layout, unlike the GONE used by the
            // empty view.
            if (size < 2) {
                mediaView2.setVisibility(View.INVISIBLE);
            }
            if (size < 3) {
                mediaView3.setVisibility(View.INVISIBLE);
            }
            if (size < 4) {
                mediaView4.setVisibility(View.INVISIBLE);
            }
        }

        private void load(Context context, String url, ImageView target) {
            // Only the first dimension of the pair is used; it becomes a square size override for
            // the loaded image.
            Pair<Integer, Integer> sizeInfo = Pair.create(
                    context.getResources().getDimensionPixelSize(R.dimen.avatar_large_size),
                    context.getResources().getDimensionPixelSize(R.dimen.avatar_large_font_size)
            );
            int avatarSize = sizeInfo.first;
            // TextUtils.isEmpty covers both null and empty strings, which get the default image
            // without any request.
            if (!TextUtils.isEmpty(url)) {
                // Glide sizes the image to avatarSize by avatarSize, fits it inside without
                // cropping, and shows the default image while loading.
                GlideUtils.loadUrl(context, url, GlideUtils.getRequestOptionsCacheResource()
                    .override(avatarSize, avatarSize)
                    .centerInside()
                    .placeholder(R.drawable.default_image),
                    target
                );
            } else {
                target.setImageResource(R.drawable.default_image);
            }
        }
    }
}
