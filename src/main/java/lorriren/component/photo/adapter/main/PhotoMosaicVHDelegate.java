/*
 * Supplies the photo mosaic's view holders, with a brand view holder as footer, and applies local
 * upload events to the mosaic. For an event, updateMediaSyncState scans the RecyclerView's
 * attached children and refreshes the sync indicator of the holder showing that local media. When
 * the event carries cloud media, it also swaps the local entry for the cloud one in the holder,
 * the adapter's sections, its flat media list, its item list and its selection. Only attached
 * children are scanned, so a media that is scrolled off screen is left as it is.
 */
package lorriren.component.photo.adapter.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import lorriren.component.photo.R;
import lorriren.model.data.CloudMedia;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.model.data.MediaKey;
import lorriren.model.event.LocalMediaUploadEvent;
import lorriren.presentation.widget.mosaic.MediaSection;
import lorriren.presentation.widget.mosaic.MosaicAdapter;
import lorriren.ui.widget.decor.BrandViewHolder;
import lorriren.ui.widget.mosaic.BaseMosaicVHDelegate;
import lorriren.ui.widget.mosaic.MosaicMediaViewHolder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

class PhotoMosaicVHDelegate extends BaseMosaicVHDelegate {

    @Override
    public Class footerVHClass() {
        return BrandViewHolder.class;
    }

    @Override
    public RecyclerView.ViewHolder newFooterVH(ViewGroup parent) {
        return new BrandViewHolder(parent, R.string.brand_tech_support);
    }

    /**
     * Returns after the first matching holder; matching is by localId, so the event's local media
     * only needs the same id, not the same object.
     */
    void updateMediaSyncState(MosaicAdapter adapter, LocalMediaUploadEvent event, RecyclerView mosaicView) {
        for (int i = 0; i < mosaicView.getChildCount(); ++i) {
            View child = mosaicView.getChildAt(i);
            RecyclerView.ViewHolder vh = mosaicView.getChildViewHolder(child);
            if (vh instanceof MosaicMediaViewHolder) {
                MosaicMediaViewHolder mvh = (MosaicMediaViewHolder) vh;
                if (mvh.media instanceof LocalMedia && ((LocalMedia) mvh.media).localId == event.localMedia.localId) {
                    LocalMedia localMedia = (LocalMedia) mvh.media;
                    // Without cloudMedia only the indicator changes; with it, the holder and the
                    // adapter data are switched to the cloud media first, so both refer to the
                    // same media when the indicator is refreshed.
                    if (event.cloudMedia != null) {
                        mvh.media = event.cloudMedia;
                        replaceLocalMediaWithCloudMedia(adapter, localMedia.localId, event.cloudMedia);
                        updateLocalMediaSyncState(mvh, event.curState, event.progress);
                    } else {
                        updateLocalMediaSyncState(mvh, event.curState, event.progress);
                    }
                    return;
                }
            }
        }
    }

    /**
     * Works on the adapter's own lists in place: in each section and in the flat list, the first
     * entry with the given localId is replaced at the same index, so positions stay unchanged.
     */
    private void replaceLocalMediaWithCloudMedia(
            MosaicAdapter adapter, long localId, CloudMedia cloudMedia) {
        MediaKey key;
        // A copy of the selection keys lets a key be removed once it has been matched, so if the
        // same local media appears in a section and in the flat list, the cloud media is put into
        // the selection only once.
        Set<MediaKey> selKeys = new HashSet<>(adapter.getSelectionKeys());
        for (MediaSection section : adapter.sections) {
            int index = 0;
            for (Media media : section.items) {
                if ((media instanceof LocalMedia) && ((LocalMedia) media).localId == localId) {
                    key = media.getKey();
                    if (selKeys.contains(key)) {
                        selKeys.remove(key);
                        adapter.getSelection().put(cloudMedia);
                    }
                    // Removing and then adding at the same index keeps the item's position; the
                    // break then moves on to the next section.
                    section.items.remove(index);
                    section.items.add(index, cloudMedia);
                    break;
                }else{
                    index ++;
                }
            }
        }
        int index = 0;
        List<Media> mediaList = adapter.getMediaList();
        for (Media media : mediaList) {
            if ((media instanceof LocalMedia) && ((LocalMedia) media).localId == localId) {
                key = media.getKey();
                if (selKeys.contains(key)) {
                    selKeys.remove(key);
                    adapter.getSelection().put(cloudMedia);
                }
                mediaList.remove(index);
                mediaList.add(index, cloudMedia);
                break;
            }else {
                index++;
            }
        }
        // Items without media are skipped, and only the first item holding this localId is
        // repointed.
        for (MosaicAdapter.Item item : adapter.items) {
            if (item.media != null && (item.media instanceof LocalMedia) && ((LocalMedia) item.media).localId == localId) {
                item.media = cloudMedia;
                break;
            }
        }
    }

    private void updateLocalMediaSyncState(MosaicMediaViewHolder holder, int curState, int progress) {
        // The indicator is made visible and its click listener cleared before the new state and
        // progress are applied.
        holder.indicator.setVisibility(View.VISIBLE);
        holder.indicator.setOnClickListener(null);
        holder.indicator.setSyncState(curState, progress);
    }
}
