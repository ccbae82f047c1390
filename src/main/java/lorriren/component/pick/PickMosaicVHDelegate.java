/*
 * Adapts the mosaic view-holder delegate for the pick screen: one tag-bar header holder is created
 * at construction and handed out whenever the adapter asks for a header, and each bound media cell
 * shows or hides its indicator according to the showIndicator flag.
 */
package lorriren.component.pick;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import lorriren.component.pick.widget.PickMosaicTagBar;
import lorriren.presentation.widget.AbsLayoutIdRecyclerViewHolder;
import lorriren.presentation.widget.mosaic.MosaicAdapter;
import lorriren.presentation.widget.mosaic.MosaicView;
import lorriren.ui.widget.mosaic.BaseMosaicVHDelegate;
import lorriren.ui.widget.mosaic.MosaicMediaViewHolder;

class PickMosaicVHDelegate extends BaseMosaicVHDelegate {

    class TagBarViewHolder extends AbsLayoutIdRecyclerViewHolder {

        PickMosaicTagBar tagBar;

        TagBarViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_tag_bar_pick);
            tagBar = itemView.findViewById(R.id.tag_bar);
        }
    }

    /**
     * Built eagerly with the mosaic view as parent so getTagBar works before the adapter requests
     * a header.
     */
    private TagBarViewHolder tagBarViewHolder;
    private boolean showIndicator = false;

    PickMosaicVHDelegate(MosaicView mosaicView) {
        super();
        tagBarViewHolder = new TagBarViewHolder(mosaicView);
    }

    @Override
    public Class headerVHClass() {
        return TagBarViewHolder.class;
    }

    @Override
    public RecyclerView.ViewHolder newHeaderVH(ViewGroup parent) {
        // Returns the same instance on every call, so only one header holder exists per delegate.
        return tagBarViewHolder;
    }

    @Override
    public void bindMediaVH(MosaicAdapter adapter, RecyclerView.ViewHolder vh, MosaicAdapter.Item holder) {
        super.bindMediaVH(adapter, vh, holder);
        MosaicMediaViewHolder mediaVH = (MosaicMediaViewHolder) vh;

        // showIndicator starts false and nothing in this class changes it, so the indicator is
        // hidden here.
        if (showIndicator) {
            mediaVH.indicator.setVisibility(View.VISIBLE);
        } else {
            mediaVH.indicator.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindHeaderVH(RecyclerView.ViewHolder vh) {
        super.bindHeaderVH(vh);
    }

    PickMosaicTagBar getTagBar() {
        return tagBarViewHolder.tagBar;
    }

}
