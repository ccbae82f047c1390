/*
 * Serves as the data access layer for local media, tags and the links between them in the guest
 * database. It wraps three tables built on the GuestDb handle: media rows, media-to-tag links and
 * tag definitions. Multi-step writes run inside runInTransaction, and deleting media or tags also
 * removes their link rows. Inserting media assigns tags derived from each file's path through the
 * PathRegistry of the MediaPathModel. The most recently constructed instance is published through
 * a static accessor.
 */
package lorriren.model.db.guest;

import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.LongSparseArray;
import android.support.v4.util.Pair;
import android.text.format.Time;
import android.util.Log;

import lorriren.model.MediaPathModel;
import lorriren.model.data.CV;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.model.data.Tag;
import lorriren.model.internal.dao.AbsDao;
import lorriren.model.util.PathRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.functions.Action1;

import solid.util.L;
import solid.util.Lists;

public class GLibDao extends AbsDao {

  private static final String TAG = "EPG_GLibDao";

  /**
   * Set by the constructor and returned by getInstance; it is null until a GLibDao has been
   * constructed, and each later construction replaces it.
   */
  private static GLibDao sInstance;

  public static synchronized GLibDao getInstance() {
    return sInstance;
  }

  private final GuestDb db;

  private final MediaPathModel pathModel;

  private final GLocalMediaTagTable localMediaTagTable;

  private final GLocalMediaTable localMediaTable;

  private final GTagTable tagTable;

  public GLibDao(@NonNull GuestDb db, @NonNull MediaPathModel pathModel) {
    this.db = db;
    this.pathModel = pathModel;
    localMediaTable = new GLocalMediaTable(db.getDb());
    localMediaTagTable = new GLocalMediaTagTable(db.getDb());
    tagTable = new GTagTable(db.getDb());
    sInstance = this;
  }

  public List<LocalMedia> queryMedia() {
    return localMediaTable.query();
  }

  @Nullable
  public LocalMedia queryMedia(long localId) {
    return localMediaTable.queryById(localId);
  }

  @Nullable
  public LocalMedia queryByMd5(@NonNull String md5) {
    return localMediaTable.queryByMd5(md5);
  }

  @NonNull
  public List<LocalMedia> queryByTag(long tagId) {
    return localMediaTagTable.queryMediaByTag(tagId);
  }

  @NonNull
  public List<LocalMedia> queryByDir(@NonNull String path) {
    return localMediaTable.query(path);
  }

  @Nullable
  public LocalMedia queryTagCoverMedia(long tagId) {
    return localMediaTagTable.queryTagCover(tagId);
  }

  /**
   * Loads every media row and filters in memory, keeping those generated within the local calendar
   * day that contains the given millisecond time. The window runs from that day's midnight,
   * inclusive, to the next day's midnight, exclusive. toMillis normalizes monthDay+1 past the end
   * of the month, so for 31 January the end is 1 February. Example: a time of 14:30 on 5 March
   * gives a start of 5 March 00:00 and an end of 6 March 00:00, local time.
   */
  public synchronized List<LocalMedia> queryAllPublicMediaByDay(long day) {
    List<LocalMedia> localMedias = localMediaTable.query();
    List<LocalMedia> medias = new ArrayList<>();
    Time time = new Time();
    time.set(day);
    Time startTime = new Time();
    startTime.set(time.monthDay, time.month, time.year);
    Time endTime = new Time();
    endTime.set(time.monthDay+1, time.month, time.year);
    long startTimeMillis = startTime.toMillis(false);
    long endTimeMillis = endTime.toMillis(false);
    for (LocalMedia localMedia : localMedias) {
      if (localMedia.generatedAt >= startTimeMillis && localMedia.generatedAt < endTimeMillis) {
        medias.add(localMedia);
      }
    }
    return medias;
  }

  @NonNull
  public Pair<Long, Long> queryTagTimeSpan(long tagId) {
    // When the link table reports no span, the result is (0, 0), so callers always get a non-null
    // pair.
    Pair<Long, Long> timeSpan = localMediaTagTable.queryTagTimeSpan(tagId);
    if (timeSpan == null) {
      timeSpan = Pair.create(0L, 0L);
    }
    return timeSpan;
  }

  @NonNull
  public List<LocalMedia> queryDuplicateMedia() {
    return localMediaTable.queryAllDuplicate();
  }

  /**
   * Accepts any collection and skips elements that are not LocalMedia; each match gets its
   * similar-ignore flag set to true within one transaction callback.
   */
  public synchronized void updateLocalMediaSimilarIgnore(
      final Collection<? super LocalMedia> localMedias) {
    runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
      @Override public void call(SQLiteDatabase sqLiteDatabase) {
        for (Object object : localMedias){
          if (object instanceof LocalMedia){
            localMediaTable.updateSimilarIgnore(((LocalMedia) object).localId, true);
          }
        }
      }
    });
  }

  public int countByTag(long tagId) {
    return localMediaTagTable.countByTag(tagId);
  }

  /**
   * Resolves each linked tag id through the tag table and drops ids that have no tag row, so the
   * result can be shorter than the link count. A null or empty id array yields an empty list.
   */
  public synchronized List<Tag> queryLocalMediaTags(long localId) {
    List<Tag> tagList = new ArrayList<>();
    long[] tagIds = localMediaTagTable.queryTagsByMediaId(localId);
    if (tagIds != null && tagIds.length > 0) {
      for (long tagId : tagIds) {
        Tag tag = tagTable.queryByTagId(tagId);
        if (tag != null){
          tagList.add(tag);
        }
      }
    }
    return tagList;
  }

  /**
   * For each media, a stored row with the same path but a different localId is deleted along with
   * its tag links before the new media is written, so one path maps to one row. If the stored row
   * already has the same localId, the media is skipped entirely, leaving its row and tags
   * unchanged. Each media that is written then gets one link per tag id that queryTagIds derives
   * from the path registry. An empty list returns before any transaction is started.
   */
  public void insertLocalMedias(@NonNull final List<LocalMedia> localMedias) {
    if (Lists.isEmpty(localMedias)) {
      return;
    }
    runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
      @Override
      public void call(SQLiteDatabase sqLiteDatabase) {
        // Read once and reused for every media in the batch.
        PathRegistry pathRegistry = pathModel.getPathRegistry();
        for (LocalMedia localMedia : localMedias) {
          LocalMedia oldMedia =
              localMediaTable.queryIdByPath(db.getDb(), localMedia.localPath);
          if (oldMedia != null) {
            if (oldMedia.localId == localMedia.localId) {
              L.i(TAG, "already has localId,skip:%s",
                  oldMedia.localId);
              continue;
            }
            L.i(TAG, "delete old same path media:%s",
                oldMedia.localId);
            deleteLocalMedia(oldMedia.localId);
          }
          L.i(TAG, "insertOrUpdate localMedia:%s",
              localMedia.localId);
          localMediaTable.insertOrUpdate(localMedia);
          List<Long> tagIds = LocalMedia.queryTagIds(pathRegistry, localMedia);
          if (!Lists.isEmpty(tagIds)) {
            for (long tagId : tagIds) {
              localMediaTagTable.save(localMedia.localId, tagId);
            }
          }
        }
      }
    });
  }

  /**
   * Collects the tag ids in list order and passes them to the link table with the flag true, where
   * saveCVResult passes false.
   */
  public void saveLocalMediaTags(@NonNull final LocalMedia media, @NonNull final List<Tag> tags) {
    runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
      @Override
      public void call(SQLiteDatabase sqLiteDatabase) {
        long[] tagIds = new long[tags.size()];
        for (int i = 0; i < tags.size(); i++) {
          tagIds[i] = tags.get(i).id;
        }
        localMediaTagTable.save(media.localId, tagIds, true);
      }
    });
  }

  /**
   * Removes the link rows before the media row. It starts no transaction of its own; when called
   * from insertLocalMedias it runs inside that method's transaction callback.
   */
  public void deleteLocalMedia(long localId) {
    L.i(TAG, "deleteLocalMedia:%s", localId);
    localMediaTagTable.deleteByLocalId(localId);
    localMediaTable.delete(localId);
  }

  public void deleteLocalMediaList(final List<LocalMedia> localMediaList) {
    runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
      @Override public void call(SQLiteDatabase sqLiteDatabase) {
        for (LocalMedia localMedia : localMediaList) {
          localMediaTagTable.deleteByLocalId(localMedia.localId);
          localMediaTable.delete(localMedia.localId);
        }
      }
    });
  }

  /**
   * Gathers the ids of every media found under each directory and drops each one's tag links, then
   * deletes all the gathered media rows in one call. The set keeps an id only once if two
   * directories return the same media.
   */
  public synchronized void deleteMediaByDirs(@NonNull final Set<String> dirs) {
    runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
      @Override
      public void call(SQLiteDatabase sqLiteDatabase) {
        Set<Long> deletedIds = new HashSet<>();
        for (String dir : dirs) {
          List<LocalMedia> medias = localMediaTable.query(dir);
          for (LocalMedia media : medias) {
            deletedIds.add(media.localId);
            localMediaTagTable.deleteByLocalId(media.localId);
          }
        }
        localMediaTable.delete(deletedIds);
      }
    });
  }

  public void updateState(final long localId, final int state) {
    runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
      @Override public void call(SQLiteDatabase sqLiteDatabase) {
        localMediaTable.updateState(localId, state);
      }
    });
  }

  public void updateLocalPath(final long localId, final String localPath) {
    runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
      @Override public void call(SQLiteDatabase sqLiteDatabase) {
        localMediaTable.updateLocalPath(localId, localPath);
      }
    });
  }

  public synchronized void updateCVId(long localId, long cvId) {
    localMediaTable.updateCVId(localId, cvId);
  }

  public void updateSimilarInfo(final long localIdA, final long score, final long similarId) {
    runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
      @Override public void call(SQLiteDatabase sqLiteDatabase) {
        localMediaTable.updateSimilarInfo(localIdA, score, similarId);
      }
    });
  }

  /**
   * The three arrays are read in parallel by index, and localIds sets the count, so scores and
   * similarIds need at least that many entries.
   */
  public void updateSimilarInfo(final long[] localIds, final long[] scores,
      final long[] similarIds) {
    runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
      @Override public void call(SQLiteDatabase sqLiteDatabase) {
        for (int i = 0; i < localIds.length; i++) {
          localMediaTable.updateSimilarInfo(localIds[i], scores[i], similarIds[i]);
        }
      }
    });
  }

  public void resetCVError() {
    runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
      @Override public void call(SQLiteDatabase sqLiteDatabase) {
        localMediaTable.resetCVError();
      }
    });
  }

  /**
   * Writes one media's computed results in a single callback: the tags go to the link table with
   * the flag false, then the location updates the media row.
   */
  public void saveCVResult(final long localId, final CV cv) {
    runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
      @Override public void call(SQLiteDatabase sqLiteDatabase) {
        localMediaTagTable.save(localId, cv.tags, false);
        localMediaTable.updateLocation(localId, cv.location);
      }
    });
  }

  @Nullable
  public synchronized LocalMedia queryNextForCV() {
    return localMediaTable.queryNextForCV();
  }

  /**
   * Returns a pair: first, the visible tags that have at least one media link; second, the linked
   * tag ids that have no row in the tag table. Linked tags flagged hidden land in neither set and
   * are only logged. Example: links to ids {1, 2, 9}, where tag 2 is hidden and 9 has no tag row,
   * give ({tag 1}, {9}).
   */
  public Pair<Set<Tag>, Set<Long>> queryMediaTags() {
    Set<Long> tagIds = localMediaTagTable.queryTagIds();
    Set<Tag> tags = tagTable.query();
    // An empty tag table is seeded with the photo, screenshot and video tags. The tag set is read
    // again after seeding, so tagMap includes them.
    if (tags.isEmpty()) {
      List<Tag> initialTagList = new ArrayList<>();
      initialTagList.add(Tag.PHOTO_TAG);
      initialTagList.add(Tag.SCREENSHOT_TAG);
      initialTagList.add(Tag.VIDEO_TAG);
      tagTable.save(initialTagList);
      tags = tagTable.query();
    }
    // Indexes the tags by id so that each linked id below is looked up directly instead of by
    // scanning the set.
    LongSparseArray<Tag> tagMap = new LongSparseArray<>(tags.size());
    for (Tag tag : tags) {
      tagMap.put(tag.id, tag);
    }
    Set<Tag> knownTags = new HashSet<>();
    Set<Long> unknownTagIds = new HashSet<>();
    for (long tagId : tagIds) {
      Tag tag = tagMap.get(tagId);
      if (tag == null) {
        unknownTagIds.add(tagId);
      } else if (!tag.hidden){
        knownTags.add(tag);
      } else {
        L.d(TAG, "tag : " + tag.displayName + " has been hidden");
      }
    }
    return Pair.create(knownTags, unknownTagIds);
  }

  /**
   * Every element is cast to LocalMedia, so the list must hold only LocalMedia; each one gets a
   * link to tagId.
   */
  public synchronized void saveLocalMediaTag(final long tagId, final List<? extends Media> medias) {
    runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
      @Override public void call(SQLiteDatabase sqLiteDatabase) {
        for (Media media : medias) {
          localMediaTagTable.save(((LocalMedia) media).localId, tagId);
        }
      }
    });
  }

  public synchronized void removeLocalMediaFromTag(final long tagId,
      final List<LocalMedia> localMedias) {
    runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
      @Override public void call(SQLiteDatabase sqLiteDatabase) {
        for (LocalMedia localMedia : localMedias) {
          localMediaTagTable.delete(localMedia.localId, tagId);
          Log.d(TAG, "tagId = " + tagId + ", localId = " + localMedia.localId);
        }
      }
    });
  }

  public synchronized void saveTags(List<Tag> localTagList) {
    tagTable.save(localTagList);
  }

  @NonNull
  public synchronized List<Tag> queryByTagType(int tagType) {
    return tagTable.queryByTagType(db.getDb(), tagType);
  }

  public void newTag(@NonNull final Tag tag) {
    runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
      @Override public void call(SQLiteDatabase sqLiteDatabase) {
        tagTable.insert(sqLiteDatabase, tag);
      }
    });
  }

  /**
   * Makes the same tagTable.insert call as newTag, passing it the callback's database.
   */
  public void updateTag(@NonNull final Tag tag) {
    runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
      @Override public void call(SQLiteDatabase sqLiteDatabase) {
        tagTable.insert(sqLiteDatabase, tag);
      }
    });
  }

  /**
   * Deletes the tag row and then every link to its id in the same callback, so no media stays
   * linked to the removed tag. Both calls use the callback's database argument rather than the
   * tables' own handles.
   */
  public void deleteTag(@NonNull final Tag tag) {
    runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
      @Override public void call(SQLiteDatabase sqLiteDatabase) {
        tagTable.delete(sqLiteDatabase, tag);
        localMediaTagTable.deleteByTagId(sqLiteDatabase, tag.id);
      }
    });
  }

  /**
   * Repeats the two steps of deleteTag for each tag, all within one runInTransaction call.
   */
  public void deleteTags(@NonNull final List<Tag> tags) {
    runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
      @Override public void call(SQLiteDatabase sqLiteDatabase) {
        for (Tag tag : tags) {
          tagTable.delete(sqLiteDatabase, tag);
          localMediaTagTable.deleteByTagId(sqLiteDatabase, tag.id);
        }
      }
    });
  }

  public synchronized Tag queryTag(long tagId) {
    return tagTable.queryByTagId(db.getDb(), tagId);
  }

  public synchronized Tag queryTag(@NonNull String tagName) {
    return tagTable.queryByTagName(db.getDb(), tagName);
  }
}
