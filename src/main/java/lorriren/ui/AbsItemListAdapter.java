package lorriren.ui;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of typed items. An item's type is its view type; subclasses
 * set vhFactory to create the holder for a type and vhBinder to fill it.
 */
public abstract class AbsItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * One row. Its type picks the view holder that shows it.
     */
    public static class Item {
        public final int type;

        public Item(int type) {
            this.type = type;
        }
    }

    public interface ViewHolderFactory {
        RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType);
    }

    public interface ViewHolderBinder {
        void bind(RecyclerView.ViewHolder holder, Item item, int position);
    }

    public final List<Item> itemList = new ArrayList<>();
    protected ViewHolderFactory vhFactory;
    protected ViewHolderBinder vhBinder;

    /**
     * Replaces all rows and redraws.
     */
    public void setItems(List<? extends Item> items) {
        itemList.clear();
        if (items != null) {
            itemList.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return itemList.get(position).type;
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return vhFactory.createViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (vhBinder != null) {
            vhBinder.bind(holder, itemList.get(position), position);
        }
    }
}
