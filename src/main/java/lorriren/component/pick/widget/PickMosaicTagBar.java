/*
 * Tag filter bar with three header buttons, one per tag type (1 category, 2 location, 4 entity),
 * and a FlowLayout that lists the tags of the expanded type. Clicking a header toggles that list.
 * Clicking a listed tag or the leading "all" entry goes through clickTagListener, which updates
 * currentSelectedTag, emits on selectTagEvent or unselectTagEvent, and calls reset to redraw
 * header labels and selection. The child views are looked up in onFinishInflate, so setTags and
 * setEnabled must only be called after inflation.
 */
package lorriren.component.pick.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import lorriren.component.pick.R;
import lorriren.model.data.Tag;
import lorriren.ui.widget.FlowLayout;
import lorriren.util.AmigoUtils;

import java.util.ArrayList;
import java.util.List;

import rx.subjects.PublishSubject;

import solid.util.ViewUtils;

public class PickMosaicTagBar extends LinearLayout {

    /**
     * Emits each tag the user picks from the sub tag list. unselectTagEvent emits the previously
     * selected tag when "all" is picked, and that tag is null if nothing was selected before.
     */
    public PublishSubject<Tag> selectTagEvent = PublishSubject.create();
    public PublishSubject<Tag> unselectTagEvent=PublishSubject.create();

    TextView categoryTagView;
    TextView locationTagView;
    TextView entityTagView;
    FlowLayout subTagsLayout;

    /**
     * Type code of the header last expanded. It stays 0 until a header is clicked, and 0 matches
     * no header in reset or expandSubTags.
     */
    private int tagType;
    private Tag currentSelectedTag;
    private List<Tag> tagList = new ArrayList<>();
    /**
     * A null tag means the "all" entry was clicked. The view passed on is the clicked entry, so
     * reset can mark it as the only selected child.
     */
    private OnClickTagListener clickTagListener = (tag, view) -> {
        if (tag != null) {
            currentSelectedTag = tag;
            selectTagEvent.onNext(tag);
        } else {
            Tag oldSelectTag=currentSelectedTag;
            currentSelectedTag = null;
            unselectTagEvent.onNext(oldSelectTag);
        }
        reset(view);
    };

    public PickMosaicTagBar(Context context) {
        super(context);
        init(context);
    }

    public PickMosaicTagBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PickMosaicTagBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
    }

    /**
     * Copies the tags into the owned list and clears the sub tag selection. The open list is not
     * repopulated, so it shows the old tags until a header is expanded again.
     */
    public void setTags(List<Tag> tags) {
        this.tagList.clear();
        this.tagList.addAll(tags);
        // reset current state
        reset(null);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabling dims the whole bar to half alpha and forwards the state only to the three
        // headers.
        if (enabled) {
            ViewUtils.setAlpha(this, 1.0f);
        } else {
            ViewUtils.setAlpha(this, 0.5f);
        }
        categoryTagView.setEnabled(enabled);
        locationTagView.setEnabled(enabled);
        entityTagView.setEnabled(enabled);

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        categoryTagView = findViewById(R.id.category_filter);
        locationTagView = findViewById(R.id.location_filter);
        entityTagView = findViewById(R.id.entity_filter);
        subTagsLayout = findViewById(R.id.flow_layout);
        subTagsLayout.setHorizontalSpacing(getContext().getResources().getDimensionPixelOffset(R.dimen.tag_h_interval));
        subTagsLayout.setVerticalSpacing(getContext().getResources().getDimensionPixelOffset(R.dimen.tag_v_interval));

        // tag types: 1 category, 2 location, 4 entity
        categoryTagView.setOnClickListener(v -> toggleSubTags(1));
        locationTagView.setOnClickListener(v -> toggleSubTags(2));
        entityTagView.setOnClickListener(v -> toggleSubTags(4));
    }

    private void toggleSubTags(int tagType) {
        // Collapses only when the same header is clicked while its list is open. Clicking another
        // header, or the same one while its list is hidden, repopulates the list for that type.
        if (this.tagType == tagType && subTagsLayout.getVisibility() == View.VISIBLE) {
            collapseSubTags(tagType);
        } else {
            expandSubTags(tagList, tagType, currentSelectedTag, clickTagListener);
        }
    }

    private void populateSubTags(int tagType, Tag currentSelectedTag, List<Tag> tagList,
                                 OnClickTagListener clickTagListener) {
        Context context = subTagsLayout.getContext();
        subTagsLayout.removeAllViews();
        LayoutInflater li = LayoutInflater.from(context);

        // 添加全部
        addAllTagView(li, currentSelectedTag == null, clickTagListener);
        // 添加其他 tag
        for (int i = 0; i < tagList.size(); i++) {
            Tag tag = tagList.get(i);
            // Only tags whose type equals the expanded type are shown; for example, with type 2 a
            // category tag (type 1) is skipped.
            if (tag.type == tagType) {
                addTagView(li, tag, tag.equals(currentSelectedTag), clickTagListener);
            }
        }
    }

    private void collapseSubTags(int tagType) {
        subTagsLayout.setVisibility(View.GONE);
        // Only the header for the given type is deselected; the other headers keep their state.
        if (tagType == 1) {
            categoryTagView.setSelected(false);
        } else if (tagType == 2) {
            locationTagView.setSelected(false);
        } else if (tagType == 4) {
            entityTagView.setSelected(false);
        }
    }

    private void expandSubTags(List<Tag> tagList,
                               int tagType, Tag currentSelectedTag, OnClickTagListener clickTagListener) {
        this.tagType = tagType;

        // All headers are cleared first, so exactly one of them stays selected for a type of 1, 2
        // or 4.
        categoryTagView.setSelected(false);
        locationTagView.setSelected(false);
        entityTagView.setSelected(false);

        if (tagType == 1) {
            categoryTagView.setSelected(true);
        } else if (tagType == 2) {
            locationTagView.setSelected(true);
        } else if (tagType == 4) {
            entityTagView.setSelected(true);
        }

        populateSubTags(tagType, currentSelectedTag, tagList, clickTagListener);

        subTagsLayout.requestLayout();
        subTagsLayout.setVisibility(View.VISIBLE);
    }

    private void addAllTagView(LayoutInflater li, boolean isSelected,
                               OnClickTagListener clickTagListener) {
        TextView tv = (TextView) li.inflate(R.layout.item_tag, subTagsLayout, false);
        tv.setText(R.string.tag_all);
        tv.setSelected(isSelected);
        subTagsLayout.addView(tv);

        tv.setOnClickListener(v -> {
            if (clickTagListener != null) {
                clickTagListener.onClickTag(null, tv);
            }
        });
    }

    private void addTagView(LayoutInflater li, Tag tag, boolean isSelected,
                            OnClickTagListener clickTagListener) {
        TextView tv = (TextView) li.inflate(R.layout.item_tag, subTagsLayout, false);
        tv.setText(AmigoUtils.getTagDisplayName(tv.getContext(), tag));
        tv.setSelected(isSelected);
        subTagsLayout.addView(tv);
        tv.setOnClickListener(v -> {
            if (clickTagListener != null) {
                clickTagListener.onClickTag(tag, tv);
            }
        });
    }

    private void reset(@Nullable View currentSelectedView) {
        categoryTagView.setText(R.string.tag_type_category);
        locationTagView.setText(R.string.tag_type_location);
        entityTagView.setText(R.string.tag_type_entity);

        categoryTagView.setSelected(false);
        locationTagView.setSelected(false);
        entityTagView.setSelected(false);

        // A selected tag wins over the expanded type. For example, with location expanded (2) and
        // a category tag selected, the category header shows the tag's display name and is
        // selected, while the location header is not.
        if (currentSelectedTag != null) {
            CharSequence name = AmigoUtils.getTagDisplayName(categoryTagView.getContext(),
                    currentSelectedTag);
            if (currentSelectedTag.type == 1) {
                categoryTagView.setSelected(true);
                categoryTagView.setText(name);
            } else if (currentSelectedTag.type == 2) {
                locationTagView.setSelected(true);
                locationTagView.setText(name);
            } else if (currentSelectedTag.type == 4) {
                entityTagView.setSelected(true);
                entityTagView.setText(name);
            }
        } else {
            if (tagType == 1) {
                categoryTagView.setSelected(true);
            } else if (tagType == 2) {
                locationTagView.setSelected(true);
            } else if (tagType == 4) {
                entityTagView.setSelected(true);
            }
        }

        // The clicked view becomes the only selected entry. With a null argument, as from setTags,
        // no entry is selected, not even "all".
        int subTagsCount = subTagsLayout.getChildCount();
        for (int i = 0; i < subTagsCount; ++i) {
            View subTagView = subTagsLayout.getChildAt(i);
            subTagView.setSelected(subTagView == currentSelectedView);
        }
    }

    public interface OnClickTagListener {
        void onClickTag(Tag tag, View view);
    }
}
