/*
 * Adapter item for one tag entry in an album list, with a nested view holder that binds it. The
 * holder shows the tag's display name, makes the whole row open that tag's mosaic screen, and
 * shows the entry's cover media, or a default image when there is none.
 */
package lorriren.component.smartalbum.item;

import android.view.ViewGroup;
import android.widget.TextView;

import lorriren.component.album.R;
import lorriren.component.smartalbum.SmartAlbumMosaicActivity;
import lorriren.model.data.Media;
import lorriren.model.data.TagEntry;
import lorriren.presentation.model.media.MediaLoader;
import lorriren.presentation.widget.AbsLayoutIdRecyclerViewHolder;
import lorriren.ui.AbsItemListAdapter;
import lorriren.ui.widget.MediaView;
import lorriren.util.AmigoUtils;

public class TagItem extends AbsItemListAdapter.Item {

    public TagEntry tagEntry;

    public TagItem(TagEntry tagEntry) {
        // Passes 19 as the item's type value to the adapter base.
        super(19);
        this.tagEntry = tagEntry;
    }

    public static class VH extends AbsLayoutIdRecyclerViewHolder {

        /**
         * These field initializers run after the super constructor returns, so the views are
         * looked up in the already inflated item layout.
         */
        MediaView mediaView = itemView.findViewById(R.id.media);
        TextView titleView = itemView.findViewById(R.id.title);
        TextView countView = itemView.findViewById(R.id.photo_count);

        public VH(ViewGroup parent) {
            super(parent, R.layout.item_album_entry_tag);
        }

        public void bind(TagEntry tagEntry, MediaLoader mediaLoader) {
            titleView.setText(AmigoUtils.getTagDisplayName(titleView.getContext(), tagEntry.tag));
            itemView.setOnClickListener(v -> {
                SmartAlbumMosaicActivity.show(itemView.getContext(), tagEntry.tag);
            });
            Media media = tagEntry.media;
            // The photo count is only set when the entry has cover media.
            if (media == null) {
                mediaView.setImageResource(R.drawable.default_image);
            } else {
                mediaView.setMedia(mediaLoader, media);
                // tag 3 gets the video badge
                if (tagEntry.tag.id == 3L) {
                    mediaView.setPlayDrawable(R.drawable.ic_album_video);
                }
                countView.setText(String.valueOf(tagEntry.mediaCount));
            }
        }
    }
}
