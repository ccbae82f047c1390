/*
 * Tracks which media, and which whole sections, are selected in a sectioned RecyclerView list, and
 * asks the adapter to redraw section headers when a section's state changes. Selected media live
 * in an insertion-ordered key-to-media map, and selected sections live in selectedSection, which
 * is updated alongside it. setSectionList must be called first, because set, add, put and
 * findSection only see media held in sectionMap. setHeaderPosition supplies the adapter positions
 * used for header refreshes. Only clear pushes a new value to selectionCount.
 */
package lorriren.presentation.widget.mosaic;

import android.os.Handler;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;

import lorriren.model.data.Media;
import lorriren.model.data.MediaKey;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

public class MosaicSelection {
    private final RecyclerView.Adapter adapter;
    /**
     * The no-argument Handler is bound to the constructing thread's Looper, so posted refreshes
     * run on that thread.
     */
    private Handler handler = new Handler();

    private Map<MediaKey, Media> selectedMediaMap = new LinkedHashMap<>();
    public Subject<Integer, Integer> selectionCount = BehaviorSubject.create(0);
    private Map<SectionHeader, List<Media>> sectionMap = new LinkedHashMap<>();
    private Map<SectionHeader, List<Media>> selectedSection = new ArrayMap<>();
    /**
     * Maps each header to its adapter position; entries are only added or overwritten, never
     * removed.
     */
    private Map<SectionHeader, Integer> headerPosition = new ArrayMap<>();

    public MosaicSelection(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    public void setSectionList(List<MediaSection> sections) {
        sectionMap.clear();

        for (MediaSection section : sections) {
            sectionMap.put(section.header, section.items);
        }

        // Reapplies the current selection to the new sections, so keys whose media no longer
        // appear are dropped and section flags are recomputed. The keys are copied first because
        // set clears the map they come from.
        Set<MediaKey> keys = new HashSet<>(selectedMediaMap.keySet());
        MosaicSelection.this.set(keys);
    }

    public void setHeaderPosition(Map<SectionHeader, Integer> headerPosition) {
        this.headerPosition.putAll(headerPosition);
    }

    /**
     * Replaces the selection with the given keys, limited to media found in sectionMap. A section
     * is marked when all its media are in keys, so an empty section is always marked; a null set
     * leaves nothing selected.
     */
    public void set(Set<MediaKey> keys) {
        selectedMediaMap.clear();
        selectedSection.clear();
        if (keys == null) {
            return;
        }

        for (SectionHeader sectionHeader : sectionMap.keySet()) {
            boolean selected = true;

            for (Media media : sectionMap.get(sectionHeader)) {
                if (keys.contains(media.getKey())) {
                    selectedMediaMap.put(media.getKey(), media);
                } else {
                    selected = false;
                }
            }

            if (selected) {
                selectedSection.put(sectionHeader, sectionMap.get(sectionHeader));
            }
        }
    }

    /**
     * Works like set without clearing first: a section is marked only when every one of its media
     * is in keys, not when keys complete an earlier partial selection.
     */
    public void add(Set<MediaKey> keys) {
        if (keys == null) {
            return;
        }

        for (SectionHeader sectionHeader : sectionMap.keySet()) {
            boolean selected = true;

            for (Media media : sectionMap.get(sectionHeader)) {
                if (keys.contains(media.getKey())) {
                    selectedMediaMap.put(media.getKey(), media);
                } else {
                    selected = false;
                }
            }

            if (selected) {
                selectedSection.put(sectionHeader, sectionMap.get(sectionHeader));
            }
        }
    }

    public void setAll() {
        selectedMediaMap.clear();
        selectedSection.clear();

        for (Map.Entry<SectionHeader, List<Media>> entry : sectionMap.entrySet()) {
            for (Media media : entry.getValue()) {
                selectedMediaMap.put(media.getKey(), media);
            }
            selectedSection.put(entry.getKey(), entry.getValue());
        }

        // Refreshes headers at once here, whereas setNone posts the refresh.
        for (Map.Entry<SectionHeader, Integer> entry : headerPosition.entrySet()) {
            adapter.notifyItemChanged(entry.getValue());
        }
    }

    public void setNone() {
        selectedMediaMap.clear();
        selectedSection.clear();

        // postAtFrontOfQueue runs the refresh ahead of other pending messages on the handler's
        // thread, after the current call returns.
        handler.postAtFrontOfQueue(new Runnable() {
            @Override
            public void run() {
                for (Map.Entry<SectionHeader, Integer> entry : headerPosition.entrySet()) {
                    adapter.notifyItemChanged(entry.getValue());
                }
            }
        });
    }

    public Set<MediaKey> keys() {
        // Returns the map's live key view, not a copy, so it changes along with the selection.
        return selectedMediaMap.keySet();
    }

    public Collection<Media> values() {
        return selectedMediaMap.values();
    }

    public boolean isSelected(Media media) {
        return selectedMediaMap.containsKey(media.getKey());
    }

    public void put(Media media) {
        if (!selectedMediaMap.containsKey(media.getKey())) {
            selectedMediaMap.put(media.getKey(), media);
        } else {
            return;
        }

        // Marks the section once its last media becomes selected: in a section of 3 with 2 already
        // selected, the third put marks it and posts a header refresh.
        final SectionHeader header = findSection(media);
        if (header != null) {
            boolean selected = true;
            for (Media mediaInSection : sectionMap.get(header)) {
                if (!selectedMediaMap.containsKey(mediaInSection.getKey())) {
                    selected = false;
                    break;
                }
            }

            if (selected) {
                selectedSection.put(header, sectionMap.get(header));

                handler.postAtFrontOfQueue(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyItemChanged(headerPosition.get(header));
                    }
                });
            }
        }
    }

    public void remove(Media media) {
        if (selectedMediaMap.containsKey(media.getKey())) {
            selectedMediaMap.remove(media.getKey());
        } else {
            return;
        }

        // Deselecting any single media unmarks its whole section and refreshes that header.
        final SectionHeader header = findSection(media);
        if (header != null) {
            selectedSection.remove(header);
            handler.postAtFrontOfQueue(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyItemChanged(headerPosition.get(header));
                }
            });

        }
    }

    /**
     * Bulk removal updates both maps but posts no header refresh.
     */
    public void remove(List<Media> mediaList) {
        for (Media media : mediaList) {
            selectedMediaMap.remove(media.getKey());
            final SectionHeader header = findSection(media);
            if (header != null) {
                selectedSection.remove(header);
            }
        }
    }

    public void toggle(Media media) {
        if (isSelected(media)) {
            remove(media);
        } else {
            put(media);
        }
    }

    public boolean isSelected(SectionHeader header) {
        return selectedSection.containsKey(header);
    }

    /**
     * Selects every media in the section and ignores headers missing from sectionMap; it posts no
     * header refresh.
     */
    public void put(SectionHeader header) {
        List<Media> list = sectionMap.get(header);

        if (list != null) {
            selectedSection.put(header, list);
            for (Media mediaInSection : list) {
                selectedMediaMap.put(mediaInSection.getKey(), mediaInSection);
            }
        }
    }

    public void remove(SectionHeader header) {
        List<Media> list = sectionMap.get(header);

        if (list != null) {

            selectedSection.remove(header);
            for (Media mediaInSection : list) {
                selectedMediaMap.remove(mediaInSection.getKey());
            }
        }
    }

    public void toggle(SectionHeader header) {
        if (isSelected(header)) {
            remove(header);
        } else {
            put(header);
        }
    }

    public void clear() {
        selectedMediaMap.clear();
        selectedSection.clear();
        // BehaviorSubject replays the latest count, starting at 0, to new subscribers.
        selectionCount.onNext(size());
    }

    public int size() {
        return selectedMediaMap.size();
    }


    public long getFileSize() {

        long totalSize = 0;
        for (Media media : selectedMediaMap.values()) {
            totalSize += media.fileSize;
        }
        return totalSize;
    }

    public Observable<Integer> selectionCount() {
        return selectionCount;
    }

    /**
     * Scans every section in order, comparing keys with equals, and returns the first section that
     * contains the media, or null.
     */
    private SectionHeader findSection(Media media) {
        for (SectionHeader sectionHeader : sectionMap.keySet()) {
            for (Media mediaInSection : sectionMap.get(sectionHeader)) {
                if (mediaInSection.getKey().equals(media.getKey())) {
                    return sectionHeader;
                }
            }
        }

        return null;
    }
}
