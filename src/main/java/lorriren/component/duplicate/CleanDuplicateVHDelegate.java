/*
 * Supplies the duplicate grid's view holders and binding rules. Each media cell shows a best
 * marker when its id equals its section's bestId and has a button that raises the adapter's view
 * event. Each section header has a delete button, which emits the section's selected media on
 * cleanSectionEvent, and an ignore button, which emits the section on ignoreSectionEvent.
 * setSmartFilter applies the same best-id rule to select every non-best item across a list of
 * sections.
 */
package lorriren.component.duplicate;

import lorrotia.changecolors.ChameleonColorManager;

import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import lorriren.model.data.CloudMedia;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.model.data.MediaKey;
import lorriren.presentation.widget.mosaic.MediaSection;
import lorriren.presentation.widget.mosaic.MosaicAdapter;
import lorriren.ui.widget.mosaic.BaseMosaicVHDelegate;
import lorriren.ui.widget.mosaic.LoadMoreViewHolder;
import lorriren.ui.widget.mosaic.MosaicMediaViewHolder;
import lorriren.ui.widget.mosaic.MosaicSectionViewHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.subjects.PublishSubject;

import solid.util.Tuple3;

class CleanDuplicateVHDelegate extends BaseMosaicVHDelegate {
    /**
     * Carries the section's duplicationId, its bestId and the selected media of that section only.
     */
    PublishSubject<Tuple3<String, Long, List<Media>>> cleanSectionEvent = PublishSubject.create();
    PublishSubject<MediaSection> ignoreSectionEvent = PublishSubject.create();

    @Override
    public Class mediaVHClass() {
        return DuplicateMediaViewHolder.class;
    }

    @Override
    public Class sectionVHClass(int viewType) {
        return DuplicateSectionViewHolder.class;
    }

    @Override
    public Class loadMoreVHClass() {
        return LoadMoreViewHolder.class;
    }

    @Override
    public RecyclerView.ViewHolder newMediaVH(ViewGroup parent) {
        return new DuplicateMediaViewHolder(parent);
    }

    @Override
    public RecyclerView.ViewHolder newSectionVH(ViewGroup parent, int viewType) {
        return new DuplicateSectionViewHolder(parent);
    }

    @Override
    public void bindMediaVH(MosaicAdapter adapter, RecyclerView.ViewHolder holder, MosaicAdapter.Item item) {
        super.bindMediaVH(adapter, holder, item);
        // getMediaId yields 0 for media that is neither cloud nor local, so such items match only
        // a bestId of 0.
        if (getMediaId(item.media) == item.section.bestId) {
            ((DuplicateMediaViewHolder) holder).bestIndicator.setVisibility(View.VISIBLE);
        } else {
            ((DuplicateMediaViewHolder) holder).bestIndicator.setVisibility(View.INVISIBLE);
        }
        ((DuplicateMediaViewHolder) holder).scaleBtn.setVisibility(View.VISIBLE);
        ((DuplicateMediaViewHolder) holder).scaleBtn.setOnClickListener(v -> adapter.viewEvent.onNext(Pair.create(adapter.getMediaList(), item.media)));
    }

    @Override
    public void bindSectionVH(MosaicAdapter adapter, RecyclerView.ViewHolder holder, MosaicAdapter.Item item) {
        super.bindSectionVH(adapter, holder, item);
        ((DuplicateSectionViewHolder) holder).deleteBtn.setOnClickListener(v -> {
            // Only the items of this header's section are checked, so selections in other groups
            // are not included.
            List<Media> selectedMediaList = new ArrayList<>(item.section.items.size());
            for (Media media : item.section.items) {
                if (adapter.getSelection().isSelected(media)) {
                    selectedMediaList.add(media);
                }
            }

            // Nothing is emitted when no item in the section is selected.
            if (selectedMediaList.size() > 0) {
                cleanSectionEvent.onNext(Tuple3.create(item.section.duplicationId, item.section.bestId, selectedMediaList));
            }
        });
        ((DuplicateSectionViewHolder) holder).ignoreBtn.setOnClickListener(v-> ignoreSectionEvent.onNext(item.section));
        ((DuplicateSectionViewHolder) holder).setCheckable(false);
    }

    /**
     * Left empty so the load-more footer needs no per-bind setup.
     */
    @Override
    public void bindLoadMoreVH(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void viewDetachedFromWindow(RecyclerView.ViewHolder holder, MosaicAdapter adapter) {
    }

    /**
     * Besides the adapter's own reset, the key set it returns is emptied as well.
     */
    public void setSelectionNone(MosaicAdapter adapter) {
        adapter.setSelectionNone();
        adapter.getSelectionKeys().clear();
    }

    /**
     * Selects the keys of all items whose id differs from their section's bestId, which leaves
     * exactly the best item of each section unselected when ids are unique. The result replaces
     * the adapter's selection.
     */
    void setSmartFilter(MosaicAdapter adapter, List<MediaSection> sectionList) {
        Set<MediaKey> selection = new HashSet<>();
        for (MediaSection ms : sectionList) {
            for (Media media : ms.items) {
                if (getMediaId(media) != ms.bestId) {
                    selection.add(media.getKey());
                }
            }
        }
        adapter.setSelection(selection);
    }

    /**
     * Cloud media is identified by id and local media by localId, the same ids that bestId is
     * compared with.
     */
    private long getMediaId(Media media) {
        long id = 0;
        if (media instanceof CloudMedia) {
            id = ((CloudMedia) media).id;
        } else if (media instanceof LocalMedia) {
            id = ((LocalMedia) media).localId;
        }
        return id;
    }

    private static class DuplicateMediaViewHolder extends MosaicMediaViewHolder {
        ImageView bestIndicator;
        View scaleBtn;

        DuplicateMediaViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_media_duplicate);
            bestIndicator = itemView.findViewById(R.id.best_indicator);

            // Recolours the best marker only when the colour manager asks for a theme change.
            if (ChameleonColorManager.isNeedChangeColor()) {
                int accentColor = ChameleonColorManager.getAccentColor_G1();

                ColorMatrix colorMatrix = new ColorMatrix();
                // Saturation 0 first turns the marker grey.
                colorMatrix.setSaturation(0);
                // Then each channel is scaled by the accent's share of 255: an accent of red 255,
                // green 128, blue 0 gives factors 1.0, about 0.5 and 0, tinting the grey toward
                // that colour; alpha is kept as is.
                ColorMatrix colorMatrix2 = new ColorMatrix(new float[] {
                        (float)Color.red(accentColor)/255, 0, 0, 0, 0,
                        0, (float)Color.green(accentColor)/255, 0, 0, 0,
                        0, 0, (float)Color.blue(accentColor)/255, 0, 0,
                        0, 0, 0, 1, 0
                });
                colorMatrix.postConcat(colorMatrix2);
                bestIndicator.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
            }

            scaleBtn = itemView.findViewById(R.id.scale_btn);

        }
    }

    /**
     * Header cell for one duplicate group, exposing its delete and ignore buttons for
     * bindSectionVH.
     */
    private static class DuplicateSectionViewHolder extends MosaicSectionViewHolder {
        View deleteBtn;
        View ignoreBtn;

        DuplicateSectionViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_media_section_duplicate);
            deleteBtn = itemView.findViewById(R.id.delete_btn);
            ignoreBtn = itemView.findViewById(R.id.ignore_btn);
        }
    }
}
