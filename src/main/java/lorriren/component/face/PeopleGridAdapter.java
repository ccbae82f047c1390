/*
 * Adapter for a staggered grid of people. setData copies the labeled and unlabeled lists, and
 * createItems flattens their visible entries into one row list: a labeled section header, people
 * padded with placeholders to whole rows, a divider, a cluster section header with its padded
 * people, and a brand footer. getItemViewType reads each row's type, and onCreateViewHolder maps
 * it to a holder; onBindViewHolder makes every row except people and placeholders span the full
 * width. setData does not notify the RecyclerView, so the caller must do so after it.
 */
package lorriren.component.face;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.util.LongSparseArray;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import lorriren.component.face.util.FaceLoader;
import lorriren.model.data.People;
import lorriren.presentation.widget.AbsLayoutIdRecyclerViewHolder;
import lorriren.ui.widget.CircleAvatarView;
import lorriren.ui.widget.decor.BrandViewHolder;
import lorriren.ui.widget.decor.SectionItemViewHolder;
import lorriren.util.analytics.AnalyticKit;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import rx.subjects.PublishSubject;

class PeopleGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each section is rounded up to a multiple of this value, so placeholders fill out the last
     * row only when the grid has this many columns.
     */
    static final int COL_COUNT = 3;

    private final Context context;
    private FaceLoader faceLoader;
    private List<People> labeledPeoples;
    private List<People> unLabeledPeoples;
    private List<Item> items;
    PublishSubject<LongSparseArray<Boolean>> modifiedFaceEvent;

    private LongSparseArray<Boolean> modifiedPeople;

    PeopleGridAdapter(Activity context) {
        modifiedFaceEvent = PublishSubject.create();
        labeledPeoples = new LinkedList<>();
        unLabeledPeoples = new LinkedList<>();
        items = new ArrayList<>();
        modifiedPeople = new LongSparseArray<>();
        this.context = context;
        // A single FaceLoader is shared by every person holder and passed in on each bind.
        faceLoader = new FaceLoader(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each type made by the Item factories has a branch here; any other value returns null.
        if (viewType == Item.ITEM_PEOPLE) {
            return new PeopleViewHolder(parent);
        } else if (viewType == Item.ITEM_DIVIDER) {
            View child = LayoutInflater.from(parent.getContext()).inflate(R.layout
                    .item_face_divider, parent, false);
            return new DividerViewHolder(child);
        } else if (viewType == Item.ITEM_PEOPLE_PLACEHOLDER) {
            return new PeoplePlaceholderViewHolder(parent);
        } else if (viewType == Item.ITEM_PEOPLE_LABELED_SECTION) {
            return new SectionItemViewHolder(parent, R.string.people_section_name);
        } else if (viewType == Item.ITEM_PEOPLE_UNLABELED_SECTION) {
            return new SectionItemViewHolder(parent, R.string.people_cluster_section_name);
        } else if (viewType == Item.ITEM_BRAND) {
            return new BrandViewHolder(parent, R.string.brand_people_recognizer);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast requires a StaggeredGridLayoutManager; any other layout manager's params throw
        // a ClassCastException.
        StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams)holder.itemView.getLayoutParams();

        if (holder instanceof PeopleViewHolder) {
            PeopleViewHolder vh = (PeopleViewHolder) holder;
            // A person cell takes one column, and setLayoutParams applies the changed span.
            lp.setFullSpan(false);
            vh.itemView.setLayoutParams(lp);
            vh.update(items.get(position).people, faceLoader);
        } else if (holder instanceof DividerViewHolder || holder instanceof SectionItemViewHolder || holder instanceof BrandViewHolder) {
            lp.setFullSpan(true);
            holder.itemView.setLayoutParams(lp);
        }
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
     * Passing a null list throws from addAll before any rows are rebuilt.
     */
    public void setData(List<People> unLabeledPeoples, List<People> labeledPeoples) {

        this.labeledPeoples.clear();
        this.unLabeledPeoples.clear();

        this.labeledPeoples.addAll(labeledPeoples);
        this.unLabeledPeoples.addAll(unLabeledPeoples);

        createItems(unLabeledPeoples, labeledPeoples);
    }

    private void createItems(List<People> unLabeledPeoples, List<People> labeledPeoples) {
        items.clear();
        modifiedPeople.clear();

        // labeled people
        List<People> visibleLabeledPeoples = new ArrayList<>();
        for (People people : labeledPeoples) {
            if (people.visible) {
                visibleLabeledPeoples.add(people);
            }
        }
        // Rounds the visible count up to whole rows: with 4 visible people, (4 + 2) / 3 * 3 = 6
        // slots, filled by 4 people and 2 placeholders; with 0 visible people, there are 0 slots
        // and no section header.
        int labeledPeopleLine = (visibleLabeledPeoples.size() + COL_COUNT -
                1) / COL_COUNT * COL_COUNT;
        if (labeledPeopleLine > 0) {
            items.add(Item.peopleSection());
        }
        for (int i = 0; i < labeledPeopleLine; i++) {
            if (i < visibleLabeledPeoples.size()) {
                People people = visibleLabeledPeoples.get(i);
                items.add(Item.fromPeople(people));
            } else {
                items.add(Item.peoplePlaceholder());
            }
        }
        // The divider is always added, so with no visible people at all the list holds just the
        // divider and the brand row.
        items.add(Item.divider());

        // unlabeled people
        List<People> visibleUnLabeledPeoples = new ArrayList<>();
        for (People people : unLabeledPeoples) {
            if (people.visible) {
                visibleUnLabeledPeoples.add(people);
            }
        }
        // Uses the same rounding as the labeled section, so 7 visible clusters give 9 slots, two
        // of them placeholders.
        int unLabeledPeopleLine = (visibleUnLabeledPeoples.size() + COL_COUNT - 1) / COL_COUNT * COL_COUNT;
        if (unLabeledPeopleLine > 0) {
            items.add(Item.clusterSection());
        }
        for (int i = 0; i < unLabeledPeopleLine; i++) {
            if (i < visibleUnLabeledPeoples.size()) {
                People people = visibleUnLabeledPeoples.get(i);
                items.add(Item.fromPeople(people));
            } else {
                items.add(Item.peoplePlaceholder());
            }
        }
        // The brand footer is always the last row.
        items.add(Item.brand());
    }

    /**
     * One flattened grid row: people is set only for the ITEM_PEOPLE type and is null for the
     * header, divider, placeholder and brand rows.
     */
    static final class Item {
        static final int ITEM_PEOPLE = 0;
        static final int ITEM_PEOPLE_PLACEHOLDER = 1;
        static final int ITEM_DIVIDER = 10;
        static final int ITEM_PEOPLE_LABELED_SECTION = 11;
        static final int ITEM_PEOPLE_UNLABELED_SECTION = 12;
        static final int ITEM_BRAND = 20;

        public final People people;
        public final int type;

        private Item(People people, int type) {
            this.people = people;
            this.type = type;
        }

        static Item fromPeople(People people) {
            return new Item(people, ITEM_PEOPLE);
        }

        public static Item divider() {
            return new Item(null, ITEM_DIVIDER);
        }

        static Item peoplePlaceholder() {
            return new Item(null, ITEM_PEOPLE_PLACEHOLDER);
        }

        static Item peopleSection() {
            return new Item(null, ITEM_PEOPLE_LABELED_SECTION);
        }

        static Item clusterSection() {
            return new Item(null, ITEM_PEOPLE_UNLABELED_SECTION);
        }

        static Item brand() {
            return new Item(null, ITEM_BRAND);
        }
    }

    class PeopleViewHolder extends AbsLayoutIdRecyclerViewHolder {

        TextView name;
        CircleAvatarView avatar;

        PeopleViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_face_people);
            name = itemView.findViewById(R.id.name);
            avatar = itemView.findViewById(R.id.avatar);
        }

        void update(People people, FaceLoader faceLoader) {
            // An empty or null name clears the text, so a recycled holder never shows the previous
            // person's name.
            if (!TextUtils.isEmpty(people.name)) {
                name.setText(people.name);
            } else {
                name.setText("");
            }

            faceLoader.load(people.url, avatar, 1);
            avatar.setAlpha(1f);

            // The listener is replaced on each bind and captures the person just bound. A person
            // with id 0 does nothing on click: no analytics event and no navigation.
            itemView.setOnClickListener(view -> {
                if (people.id != 0) {
                    AnalyticKit.people("clickPeople", people.id);
                    // The adapter's context is the Activity passed to the constructor, so the
                    // mosaic screen can be started without a new-task flag. It receives the
                    // person's id under the "people_id" extra.
                    Intent intent = new Intent(PeopleGridAdapter.this.context, PeopleMosaicActivity.class);
                    intent.putExtra("people_id", people.id);
                    PeopleGridAdapter.this.context.startActivity(intent);
                }
            });
        }
    }

    /**
     * An empty cell that fills out a section's last grid row.
     */
    private class PeoplePlaceholderViewHolder extends AbsLayoutIdRecyclerViewHolder {

        PeoplePlaceholderViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_face_placeholder);
        }
    }

    /**
     * Holds the inflated divider view, which onBindViewHolder stretches across all columns.
     */
    private static class DividerViewHolder extends RecyclerView.ViewHolder {
        DividerViewHolder(View itemView) {
            super(itemView);
        }
    }
}
