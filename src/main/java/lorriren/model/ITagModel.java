/*
 * Tag and album operations for the UI. Mutations and loads return Observables, while lookups and
 * saveLocalMediaTags are synchronous. tagListChangeEvent reports list-level changes such as
 * create, update, delete and media membership. tagChangeEvent carries tag pairs for renames and
 * style changes. TagModelConfig controls whether empty albums appear in entry lists.
 */
package lorriren.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;

import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.model.data.MediaKey;
import lorriren.model.data.NewTagResult;
import lorriren.model.data.Tag;
import lorriren.model.data.TagEntry;

import java.util.List;

import rx.Observable;

public interface ITagModel {

  /**
   * 标签列表的变更事件
   */
  Observable<Void> tagListChangeEvent();

  /**
   * In GTagModel this fetches server metadata for every locally known tag id and returns it
   * without saving.
   */
  Observable<List<Tag>> refreshTags();

  /**
   * 标签的名字、样式等变更事件
   */
  Observable<Pair<Tag, Tag>> tagChangeEvent();

  void setConfig(@NonNull TagModelConfig config);

  @Nullable Tag queryTag(long tagId);

  @Nullable Tag queryTag(@NonNull String tagName);

  /**
   * GTagModel always returns null.
   */
  @Nullable Tag queryTagByLocalPath(@NonNull String localPath);

  /**
   * 创建一个新标签
   */
  Observable<NewTagResult> newTag(@NonNull String tagName, int style);

  /**
   * GTagModel throws IllegalStateException.
   */
  Observable<Tag> newTagFromDir(@NonNull String dir, int style);

  /**
   * 更新标签信息和样式
   */
  Observable<Tag> updateTag(@NonNull Tag tag);

  /**
   * 删除标签
   */
  Observable<Void> deleteTag(@NonNull Tag tag);

  /**
   * 添加图片到标签中
   */
  Observable<List<? extends Media>> addMediaToTag(@NonNull List<MediaKey> mediaKeys, long tagId);

  Observable<Void> removeMediaFromTag(@NonNull List<Media> medias, long tagId);

  Observable<List<Tag>> loadMediaTags(Media media);

  /**
   * Emits the local tags first; when the flag is true and there are unknown ids, it may emit a
   * second, larger list with the visible server tags.
   */
  Observable<List<Tag>> loadTags(boolean includeServerTag);

  void saveLocalMediaTags(LocalMedia media, List<Tag> tags);

  /**
   * 读取所有相册和标签的 Collection
   */
  Observable<List<TagEntry>> loadTagEntries();

  Observable<List<TagEntry>> loadTagEntryByType(int tagType);
}
