/*
 * RecyclerView holder that inflates item_brand, treats its root as a BrandView and sets the given
 * brand text resource on it.
 */
package lorriren.ui.widget.decor;

import android.support.annotation.StringRes;
import android.view.ViewGroup;

import lorriren.component.base.R;
import lorriren.presentation.widget.AbsLayoutIdRecyclerViewHolder;
import lorriren.ui.widget.BrandView;

public class BrandViewHolder extends AbsLayoutIdRecyclerViewHolder {

    public BrandViewHolder(ViewGroup parent, @StringRes int brandText) {
        super(parent, R.layout.item_brand);
        ((BrandView) itemView).setText(brandText);
    }
}
