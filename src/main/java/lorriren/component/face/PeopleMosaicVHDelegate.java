/*
 * Supplies the header row for the people mosaic. It holds the current People and photo count, both
 * set from outside, and reads them only when the header is bound. Callers must therefore refresh
 * the adapter after setting either value. On each bind it fills in the avatar, name and count, or
 * a prompt to add a name. Taps on the name or edit hint are emitted on changePeopleEvent for a
 * subscriber to handle.
 */
package lorriren.component.face;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import lorriren.App;
import lorriren.component.face.util.FaceLoader;
import lorriren.model.data.People;
import lorriren.presentation.widget.AbsLayoutIdRecyclerViewHolder;
import lorriren.ui.widget.CircleAvatarView;
import lorriren.ui.widget.mosaic.BaseMosaicVHDelegate;

import rx.subjects.PublishSubject;

class PeopleMosaicVHDelegate extends BaseMosaicVHDelegate {
    /**
     * Emits null as a bare signal, one item per tap on the name or the edit hint.
     */
    PublishSubject<Void> changePeopleEvent = PublishSubject.create();
    private People people;
    /**
     * Shown in the header only when the person has a name; it stays 0 until updateMediaSize is
     * called.
     */
    private int mediasSize;
    private FaceLoader faceLoader;

    PeopleMosaicVHDelegate(Context context) {
        faceLoader = new FaceLoader(context);
    }

    public void setPeople(People people) {
        this.people = people;
    }

    public void updateMediaSize(int mediasSize) {
        this.mediasSize = mediasSize;
    }

    @Override public Class headerVHClass() {
        return PeopleHeaderViewHolder.class;
    }

    @Override public RecyclerView.ViewHolder newHeaderVH(ViewGroup parent) {
        return new PeopleHeaderViewHolder(parent);
    }

    @Override public void bindHeaderVH(RecyclerView.ViewHolder vh) {
        if (vh instanceof PeopleHeaderViewHolder) {
            PeopleHeaderViewHolder pvh = (PeopleHeaderViewHolder) vh;
            // Clears any listener on the whole row so that only the name and edit hint react to
            // taps.
            vh.itemView.setOnClickListener(null);
            pvh.peopleHeader.setVisibility(View.VISIBLE);
            // With no People, the name, count and hint views keep whatever an earlier bind left in
            // them.
            if (people != null) {
                faceLoader.load(people, pvh.avatarView, 1);
                if (!TextUtils.isEmpty(people.name)) {
                    pvh.nameView.setText(people.name);
                    pvh.extraView.setVisibility(View.VISIBLE);
                    pvh.extraView.setText(App.getInstance()
                            .getString(R.string.face_photo_count, mediasSize));
                    pvh.dotSymbol.setVisibility(View.INVISIBLE);
                    pvh.editHint.setVisibility(View.VISIBLE);
                } else {
                    pvh.nameView.setText(R.string.tip_add_people_name);
                    // INVISIBLE keeps the count line's space in the layout, while the edit hint
                    // below is GONE and takes none.
                    pvh.extraView.setVisibility(View.INVISIBLE);
                    pvh.extraView.setText(R.string.confirm_region);
                    pvh.dotSymbol.setVisibility(View.INVISIBLE);
                    pvh.editHint.setVisibility(View.GONE);
                }
                // Both listeners are set for named and unnamed people alike, so the prompt and the
                // name fire the same event in either state.
                pvh.nameView.setOnClickListener((View v) -> changePeopleEvent.onNext(null));
                pvh.editHint.setOnClickListener((View v) -> changePeopleEvent.onNext(null));
            }
        }
    }

    private static class PeopleHeaderViewHolder extends AbsLayoutIdRecyclerViewHolder {
        View peopleHeader = itemView.findViewById(R.id.people_header);
        CircleAvatarView avatarView = itemView.findViewById(R.id.avatar);
        TextView nameView = itemView.findViewById(R.id.name);
        View editHint = itemView.findViewById(R.id.edit_hint);
        TextView extraView = itemView.findViewById(R.id.extra);
        View dotSymbol = itemView.findViewById(R.id.dot_symbol);

        PeopleHeaderViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_people_header);
        }
    }
}
