/*
 * Drives the list for picking who a face belongs to. It stores three source lists of People, User
 * and Contact and filters them by a substring key. The matches are flattened into itemList, made
 * of section headers and entries, which is all the RecyclerView callbacks read. Either setter
 * rebuilds itemList and notifies the view. A tap on any entry, or on the trailing row that offers
 * the typed key itself, is emitted as a FaceTarget on selectEvent.
 */
package lorriren.component.face;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import lorriren.App;
import lorriren.component.face.util.FaceLoader;
import lorriren.model.data.Contact;
import lorriren.model.data.FaceTarget;
import lorriren.model.data.People;
import lorriren.model.data.User;
import lorriren.presentation.widget.AbsLayoutIdRecyclerViewHolder;
import lorriren.ui.converter.AvatarLoader;
import lorriren.ui.widget.decor.SectionItemViewHolder;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

import solid.util.Lists;

class PeoplePickTargetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The three source lists are owned by the adapter and change only through
     * setPeopleAndUserList; filtering never alters them.
     */
    private List<People> peopleList;
    private List<User> userList;
    private List<Contact> contactList;
    /**
     * Null until setFilterKey is called, which shows every entry with a non-null name and adds no
     * trailing row.
     */
    private String filterKey;

    private AvatarLoader avatarLoader;

    private FaceLoader faceLoader;

    /**
     * The rows actually displayed: getItemCount, getItemViewType and onBindViewHolder all index
     * into it, so it must be rebuilt before the view is notified.
     */
    private List<Item> itemList;

    /**
     * A PublishSubject does not replay, so a tap made before anyone subscribes is not delivered
     * later.
     */
    private PublishSubject<FaceTarget> selectEvent = PublishSubject.create();

    PeoplePickTargetAdapter(Context context) {
        this.context = context;
        avatarLoader = new AvatarLoader(App.getInstance());
        faceLoader = new FaceLoader(App.getInstance());
        peopleList = new ArrayList<>();
        userList = new ArrayList<>();
        contactList = new ArrayList<>();
        itemList = new ArrayList<>();
    }

    /**
     * Copies the elements into the adapter's own lists, so later edits to the caller's lists go
     * unseen until the next call; rows are then rebuilt with the current filter.
     */
    void setPeopleAndUserList(List<People> peopleList, List<User> userList, List<Contact> contactList) {
        this.peopleList.clear();
        this.userList.clear();
        this.contactList.clear();
        this.peopleList.addAll(peopleList);
        this.userList.addAll(userList);
        this.contactList.addAll(contactList);
        refreshItemList();
    }

    /**
     * TextUtils.equals handles null, so setting the same text, or null twice, skips the rebuild
     * and the extra notify.
     */
    void setFilterKey(String filterKey) {
        if (!TextUtils.equals(filterKey, this.filterKey)) {
            this.filterKey = filterKey;
            refreshItemList();
        }
    }

    Observable<FaceTarget> selectEvent() {
        return selectEvent;
    }

    /**
     * Rows come out in a fixed order of people, users, then contacts, each group under its own
     * header only if it has a match. For example, with key "An", people Ann and Bob, user Dan and
     * no contacts, the rows are: people header, Ann, user header, Dan, an empty header, then the
     * trailing row for "An".
     */
    private void refreshItemList() {
        itemList.clear();
        List<People> filterPeopleList = new ArrayList<>();
        for (People people : peopleList) {
            if (match(people.name, filterKey)) {
                filterPeopleList.add(people);
            }
        }
        List<User> filterUserList = new ArrayList<>();
        for (User user : userList) {
            if (match(user.getShowName(), filterKey)) {
                filterUserList.add(user);
            }
        }
        List<Contact> filterContactList = new ArrayList<>();
        for (Contact contact : contactList) {
            if (match(contact.name, filterKey)) {
                filterContactList.add(contact);
            }
        }
        if (filterPeopleList.size() > 0) {
            itemList.add(Item.ofSection(context.getString(R.string.face_target_section_people)));
            for (People people : filterPeopleList) {
                itemList.add(Item.ofPeople(people));
            }
        }
        if (filterUserList.size() > 0) {
            itemList.add(Item.ofSection(context.getString(R.string.face_target_section_user)));
            for (User user : filterUserList) {
                itemList.add(Item.ofUser(user));
            }
        }
        if (filterContactList.size() > 0) {
            itemList.add(Item.ofSection(context.getString(R.string.face_target_section_contact)));
            for (Contact contact : filterContactList) {
                itemList.add(Item.ofContact(contact));
            }
        }
        // The trailing row is added for any non-empty key, even when nothing matched; the blank
        // header before it is added only when other rows precede it.
        if (!TextUtils.isEmpty(filterKey)) {
            if (itemList.size() > 0) {
                itemList.add(Item.ofSection(""));
            }
            itemList.add(Item.ofLast());
        }
        notifyDataSetChanged();
    }

    /**
     * viewType is the Item.type returned by getItemViewType, so each TYPE constant needs a branch
     * here, and any other value throws.
     */
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == Item.TYPE_SECTION) {
            return new SectionItemViewHolder(parent, 0);
        }
        if (viewType == Item.TYPE_PEOPLE) {
            return new PeopleItemViewHolder(parent);
        }
        if (viewType == Item.TYPE_USER) {
            return new UserItemViewHolder(parent);
        }
        if (viewType == Item.TYPE_CONTACT) {
            return new ContactItemViewHolder(parent);
        }
        if (viewType == Item.TYPE_LAST) {
            return new LastItemViewHolder(parent);
        }
        throw new IllegalArgumentException("unknown face target view type of " + viewType);
    }

    /**
     * Dispatch is by holder class and relies on onCreateViewHolder having made the right holder
     * for this item's type. People and User share a layout but have separate holder classes so
     * they can be told apart here.
     */
    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Item item = itemList.get(position);
        if (holder instanceof SectionItemViewHolder) {
            SectionItemViewHolder vh = (SectionItemViewHolder) holder;
            vh.section.setText(item.section);
            vh.itemView.setOnClickListener(null);
        } else if (holder instanceof PeopleItemViewHolder) {
            PeopleItemViewHolder vh = (PeopleItemViewHolder) holder;
            faceLoader.load(item.people, vh.avatar, 3);
            vh.name.setText(item.people.name);
            // The lambda captures this bind's item, so a tap reports the entry the holder
            // currently shows.
            vh.itemView.setOnClickListener(v -> selectEvent.onNext(new FaceTarget(item.people)));
        } else if (holder instanceof UserItemViewHolder) {
            UserItemViewHolder vh = (UserItemViewHolder) holder;
            avatarLoader.load(item.user, vh.avatar, 3);
            vh.name.setText(item.user.getShowName());
            vh.itemView.setOnClickListener(v -> selectEvent.onNext(new FaceTarget(item.user)));
        } else if (holder instanceof ContactItemViewHolder) {
            ContactItemViewHolder vh = (ContactItemViewHolder) holder;
            vh.name.setText(item.contact.name);
            // Only the first number is shown; a contact with no numbers gets no extra text set.
            if (Lists.notEmpty(item.contact.numbers)) {
                vh.extra.setText(item.contact.numbers.get(0));
            }
            vh.itemView.setOnClickListener(v -> selectEvent.onNext(new FaceTarget(item.contact)));
        } else if (holder instanceof LastItemViewHolder) {
            ((TextView)holder.itemView).setText(context.getString(R.string.people_not_found_mark_as_new, filterKey));
            // Tapping emits a FaceTarget built from the typed key itself rather than from an
            // entry. The cast above needs the root of item_face_select_last to be a TextView.
            holder.itemView.setOnClickListener(v -> selectEvent.onNext(new FaceTarget(filterKey)));
        }
    }

    @Override public int getItemCount() {
        return itemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return itemList.get(position).type;
    }

    /**
     * Case-sensitive substring test. A null name never matches, a null key matches every named
     * entry, and an empty key matches all, since contains("") is true. So "ann" does not match the
     * key "An".
     */
    private boolean match(String name, String searchKey) {
        if (name == null) {
            return false;
        }
        if (searchKey == null) {
            return true;
        }
        return name.contains(searchKey);
    }

    private static class PeopleItemViewHolder extends AbsLayoutIdRecyclerViewHolder {
        ImageView avatar;
        TextView name;

        PeopleItemViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_face_select_people);
            avatar = itemView.findViewById(R.id.avatar);
            name = itemView.findViewById(R.id.name);
        }
    }

    private static class UserItemViewHolder extends AbsLayoutIdRecyclerViewHolder {
        ImageView avatar;
        TextView name;

        UserItemViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_face_select_people);
            avatar = itemView.findViewById(R.id.avatar);
            name = itemView.findViewById(R.id.name);
        }
    }

    private static class ContactItemViewHolder extends AbsLayoutIdRecyclerViewHolder {
        TextView name;
        TextView extra;

        ContactItemViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_face_select_contact);
            name = itemView.findViewById(R.id.name);
            extra = itemView.findViewById(R.id.extra);
        }
    }

    private static class LastItemViewHolder extends AbsLayoutIdRecyclerViewHolder {
        LastItemViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_face_select_last);
        }
    }

    /**
     * One row of itemList as a tagged record: type selects the view, and only the field for that
     * type is set while the others stay null. A section row carries its header text; the last row
     * carries nothing and reads filterKey at bind time.
     */
    static final class Item {
        /**
         * These values are returned as RecyclerView view types, so they must stay distinct.
         */
        static final int TYPE_SECTION = 1;
        static final int TYPE_PEOPLE = 2;
        static final int TYPE_USER = 3;
        static final int TYPE_CONTACT = 4;
        static final int TYPE_LAST = 5;

        public final int type;
        public final String section;
        public final People people;
        public final User user;
        public final Contact contact;

        static Item ofSection(String section) {
            return new Item(TYPE_SECTION, section, null, null, null);
        }

        static Item ofPeople(People people) {
            return new Item(TYPE_PEOPLE, null, people, null, null);
        }

        static Item ofUser(User user) {
            return new Item(TYPE_USER, null, null, user, null);
        }

        static Item ofContact(Contact contact) {
            return new Item(TYPE_CONTACT, null, null, null, contact);
        }

        static Item ofLast() {
            return new Item(TYPE_LAST, null, null, null, null);
        }

        private Item(int type, String section, People people, User user, Contact contact) {
            this.type = type;
            this.section = section;
            this.people = people;
            this.user = user;
            this.contact = contact;
        }
    }
}
