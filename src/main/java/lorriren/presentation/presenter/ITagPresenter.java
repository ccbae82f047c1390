/*
 * Contract for tag screens. It covers tag lists per type, a tag's media, adding media to a tag,
 * deleting a tag, and streams of tag and tag-list changes.
 */
package lorriren.presentation.presenter;

import android.support.v4.util.Pair;

import lorriren.model.data.Media;
import lorriren.model.data.MediaKey;
import lorriren.model.data.Tag;
import lorriren.model.data.TagEntry;

import java.util.List;

import rx.Observable;

public interface ITagPresenter {
    /**
     * The type selects one category of the grouped tag entries.
     */
    Observable<List<TagEntry>> getTagListByType(int type);
    /*
    Tags
     */
    Observable<List<? extends Media>> loadTagMedias(long tagId);
    Observable<List<? extends Media>> addMediaToTag(long tagId, List<MediaKey> mediaKeys);
    Observable<Void> deleteTag(long tagId);

    Observable<Pair<Tag, Tag>> tagChangeEvent();

    Observable<Void> tagListChangeEvent();


}
