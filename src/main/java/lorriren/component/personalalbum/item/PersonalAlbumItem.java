/*
 * Shows one personal (tag) album as a list-adapter item. The item wraps a tag entry, and its view
 * holder fills in the tag's display name, media count and cover image, and opens the album's
 * mosaic screen on tap. bind takes the tag entry and a media loader, so the caller supplies both.
 */
package lorriren.component.personalalbum.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import lorriren.component.personalalbum.PersonalAlbumMosaicActivity;
import lorriren.component.personalalbum.R;
import lorriren.model.data.Media;
import lorriren.model.data.TagEntry;
import lorriren.presentation.model.media.MediaLoader;
import lorriren.presentation.widget.AbsLayoutIdRecyclerViewHolder;
import lorriren.ui.AbsItemListAdapter;
import lorriren.ui.widget.MediaView;
import lorriren.util.AmigoUtils;
import lorriren.util.analytics.AnalyticKit;

public class PersonalAlbumItem extends AbsItemListAdapter.Item {
    public TagEntry tagEntry;
    public static class VH extends AbsLayoutIdRecyclerViewHolder {
        MediaView mediaView = itemView.findViewById(R.id.media_item);
        TextView tvName = itemView.findViewById(R.id.title);
        TextView tvCount = itemView.findViewById(R.id.photo_count);

        public VH(ViewGroup parent) {
            super(parent, R.layout.item_album_personal);
        }

        /**
         * Each call overwrites the texts, the click listener and the image, so a recycled holder
         * shows nothing left over from its previous entry.
         */
        public void bind(final TagEntry tagEntry, MediaLoader mediaLoader) {
            tvName.setText(AmigoUtils.getTagDisplayName(tvName.getContext(), tagEntry.tag));
            tvCount.setText(String.valueOf(tagEntry.mediaCount));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnalyticKit.album("clickPersonal", tagEntry.tag.id);
                    PersonalAlbumMosaicActivity.show(v.getContext(), tagEntry.tag, false);
                }
            });
            Media media = tagEntry.media;
            // An entry with no cover media falls back to the default drawable instead of passing
            // null to the media view.
            if (media == null) {
                mediaView.setImageResource(R.drawable.default_image);
            } else {
                mediaView.setMedia(mediaLoader, media);
            }
        }
    }

    public PersonalAlbumItem(TagEntry tagEntry) {
        super(18);
        this.tagEntry = tagEntry;
    }
}
