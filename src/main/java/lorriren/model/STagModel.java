/*
 * Keeps the app's tags (albums) and the links between tags and media, backed by LibDao for
 * storage, TagApi for tags known only by id, and a SharedPreferences cache of per-tag media count,
 * cover key and time span. Write methods change the database, reset or drop that tag's cache
 * entries, then push a list-change event and a self-update reason into libDao. The load methods
 * turn stored tags into TagEntry rows, reading covers and spans through the cache and refilling it
 * on a miss. refreshTag records an old-to-new id mapping that later id-based calls translate
 * through.
 */
package lorriren.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.LongSparseArray;
import android.support.v4.util.Pair;
import android.text.TextUtils;

import lorriren.model.api.internal.TagApi;
import lorriren.model.api.response.NTag;
import lorriren.model.api.response.NTagsResponse;
import lorriren.model.data.CloudMedia;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.model.data.MediaKey;
import lorriren.model.data.NewTagResult;
import lorriren.model.data.Operation;
import lorriren.model.data.Tag;
import lorriren.model.data.TagEntry;
import lorriren.model.data.TriggerReason;
import lorriren.model.internal.dao.LibDao;
import lorriren.model.util.RetrofitHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

import solid.infrastructure.AbsBean;
import solid.rx.ObservableUtils;
import solid.util.L;
import solid.util.Lists;
import solid.util.Logger;
import solid.util.Longs;
import solid.util.ObjectUtils;
import solid.util.Preconditions;
import solid.util.TimeLogger;

/**
 * Every tag-facing method of ITagModel is served here; the Observable-returning ones do their work
 * when subscribed, and the plain public helpers named for async use begin with
 * Preconditions.checkOnAsyncThread.
 */
public class STagModel extends AbsBean implements ITagModel {

  private static final String TAG = "EPG_STagModel";
  private static final Logger LOGGER = Logger.getLogger(TAG);
  private final TagApi tagApi;
  private final LibDao libDao;
  private final AppModel appModel;
  private final SDeviceMediaModel deviceMediaModel;
  private final MediaPathModel pathModel;
  /**
   * Fired with null after any change to the tag list or a tag's content; subscribers get it
   * through tagListChangeEvent(), which throttles it.
   */
  private final PublishSubject<Void> tagListChangeEvent = PublishSubject.create();
  /**
   * Carries (old tag, new tag) pairs, emitted only by refreshTag.
   */
  private final PublishSubject<Pair<Tag, Tag>> tagChangeEvent = PublishSubject.create();
  /**
   * Maps an old tag id to the id that replaced it; lookups use get(id, id), so an id with no entry
   * maps to itself.
   */
  private final LongSparseArray<Long> oldTagIdMap = new LongSparseArray<>();
  /**
   * Per-tag media count, cover key and time span, keyed by tag id; see TagCache for the stored
   * format.
   */
  private final TagCache tagCache;
  /**
   * Read each time a load mapping runs, so a setConfig call affects later emissions without
   * resubscribing.
   */
  private TagModelConfig config;

  public STagModel(@NonNull Context context, @NonNull LibDao libDao, @NonNull TagApi tagApi,
      @NonNull AppModel appModel, @NonNull SDeviceMediaModel deviceMediaModel,
      @NonNull MediaPathModel pathModel) {
    this.libDao = libDao;
    this.tagApi = tagApi;
    this.appModel = appModel;
    this.deviceMediaModel = deviceMediaModel;
    this.pathModel = pathModel;
    this.tagCache = new TagCache(context);
    // By default both empty plain albums and empty secret albums are listed, so tags of type 100
    // and 101 appear even with no media.
    this.config =
        new TagModelConfig.Builder().enableEmptyAlbum(true).enableEmptySecretAlbum(true).build();
  }

  @Override public void setConfig(@NonNull TagModelConfig config) {
    Preconditions.checkNotNull(config, "config can't be null");
    this.config = config;
  }

  @Override public Observable<Void> tagListChangeEvent() {
    // sample emits the latest pending event once per one-second window, so a burst such as three
    // edits within 300 ms reaches subscribers as a single event at the next tick; a window with no
    // event emits nothing.
    return tagListChangeEvent.onBackpressureLatest().sample(1, TimeUnit.SECONDS);
  }

  @Override public Observable<Pair<Tag, Tag>> tagChangeEvent() {
    return tagChangeEvent.onBackpressureLatest();
  }

  @Override @Nullable public Tag queryTag(long tagId) {
    // Example: after refreshTag moved id 7 to 42, queryTag(7) reads tag 42, while queryTag(9)
    // reads tag 9 unchanged.
    long id = oldTagIdMap.get(tagId, tagId);
    return libDao.queryTag(id);
  }

  @Override @Nullable public Tag queryTag(@NonNull String tagName) {
    return libDao.queryTag(tagName);
  }

  @Override @Nullable public Tag queryTagByLocalPath(@NonNull String localPath) {
    return libDao.queryTagByLocalPath(localPath);
  }

  public List<Long> queryTagByLocalMedia(@NonNull final LocalMedia localMedia) {
    return libDao.queryLocalTagIdsByMedia(localMedia);
  }

  @Override public Observable<NewTagResult> newTag(@NonNull final String tagName, final int style) {
    return ObservableUtils.async(new Func0<NewTagResult>() {
      @Override public NewTagResult call() {
        Tag tag = queryTag(tagName);
        // Only an existing tag of type 100 with this name is reused, returned with the created
        // flag false; a same-named tag of another type does not stop a new one from being made.
        if (tag != null && tag.type == 100) {
          return new NewTagResult(tag, false);
        }

        // The id comes from appModel.nextTagId(), and the name is passed in both name slots; the
        // creation time is the current wall-clock time in milliseconds.
        tag = new Tag(appModel.nextTagId(), 100, 0, style, tagName, tagName,
            System.currentTimeMillis(), false);
        libDao.newTag(tag);
        // The tag is stored before either event fires, so listeners that reload see the new row.
        tagListChangeEvent.onNext(null);
        emitSelfUpdateEvent(TriggerReason.NEW_TAG);
        return new NewTagResult(tag, true);
      }
    });
  }

  @Override public Observable<Tag> newTagFromDir(@NonNull final String localPath, final int style) {
    return ObservableUtils.async(new Func0<Tag>() {
      @Override public Tag call() {
        // Deduplicates by directory path rather than name; an existing tag for this path is
        // returned as is, whatever its type.
        Tag tag = queryTagByLocalPath(localPath);
        if (tag != null) {
          return tag;
        }

        // The tag's name is the name pathModel derives from the directory path, and the path
        // itself is stored on the new tag.
        String tagName = pathModel.getPathName(localPath);
        tag = new Tag(appModel.nextTagId(), 100, 0, style, tagName, tagName,
            System.currentTimeMillis(), false, localPath);
        libDao.newTag(tag);
        tagListChangeEvent.onNext(null);
        emitSelfUpdateEvent(TriggerReason.NEW_TAG);
        return tag;
      }
    });
  }

  @Override public Observable<Tag> updateTag(@NonNull final Tag tag) {
    return ObservableUtils.async(new Func0<Tag>() {
      @Override public Tag call() {
        libDao.updateTag(tag);
        // Resetting the cache forces the next load to re-query count, cover and span for this tag.
        tagCache.dirty(tag.id);
        tagListChangeEvent.onNext(null);
        emitSelfUpdateEvent(TriggerReason.UPDATE_TAG);
        return tag;
      }
    });
  }

  @Override public Observable<Void> deleteTag(@Nullable final Tag tag) {
    return ObservableUtils.async(new Func0<Void>() {
      @Override public Void call() {
        // A null tag is accepted and completes with null without touching the database or firing
        // events.
        if (tag != null) {
          libDao.deleteTag(tag);
          tagCache.delete(tag.id);
          tagListChangeEvent.onNext(null);
          emitSelfUpdateEvent(TriggerReason.DELETE_TAG);
        }
        return null;
      }
    });
  }

  /**
   * Bulk delete by id; fires only the list-change event, with no self-update reason and no cache
   * change.
   */
  public void deleteTag(@NonNull List<Long> deleteIds) {
    Preconditions.checkOnAsyncThread();
    libDao.deleteTags(deleteIds);
    tagListChangeEvent.onNext(null);
  }

  @Override public Observable<List<? extends Media>> addMediaToTag(
      @NonNull final List<MediaKey> mediaKeys, final long tagId) {
    return ObservableUtils.async(new Func0<List<? extends Media>>() {
      @Override public List<? extends Media> call() {
        // Translate the id through oldTagIdMap so media added under a replaced id land on its
        // successor.
        final long id = oldTagIdMap.get(tagId, tagId);
        List<CloudMedia> cloudMedias = new ArrayList<>(4);
        List<LocalMedia> localMedias = new ArrayList<>(4);
        for (MediaKey key : mediaKeys) {
          int type = key.getType();
          // MediaKey type 2 is resolved as cloud media by media id, type 1 as local media by local
          // id; any other type is logged and skipped.
          if (type == 2) {
            CloudMedia media = libDao.queryCloudMediaById(key.getMediaId());
            if (media != null) {
              cloudMedias.add(media);
            } else {
              LOGGER.e("cloud media not found: %d" + key.getMediaId());
            }
          } else if (type == 1) {
            LocalMedia local = libDao.queryLocalMediaById(key.getLocalId());
            if (local == null) {
              // A local item not yet in the database is loaded from the device and inserted first,
              // so the tag link below has a stored row to point at.
              local = deviceMediaModel.loadLocalMedia(key.getLocalId());
              if (local != null) {
                libDao.insertLocalMedias(Collections.singletonList(local));
              }
            }
            if (local != null) {
              localMedias.add(local);
            } else {
              LOGGER.e("local media not found: %d" + key.getLocalId());
            }
          } else {
            LOGGER.e("unknown media type: %s" + key.toString());
          }
        }
        // Keys that could not be resolved are left out, so the tag may receive fewer items than
        // keys passed in.
        libDao.saveCloudMediaTag(id, cloudMedias);
        libDao.saveLocalMediaTag(id, localMedias);
        // The result lists cloud media before local: keys [local A, cloud B] return [B, A].
        List<Media> allMedias = new ArrayList<>(cloudMedias.size() + localMedias.size());
        allMedias.addAll(cloudMedias);
        allMedias.addAll(localMedias);
        tagCache.dirty(id);
        tagListChangeEvent.onNext(null);
        emitSelfUpdateEvent(TriggerReason.ADD_MEDIA_TO_TAG);
        return allMedias;
      }
    });
  }

  public Observable<List<Media>> addMediaToTag2(@NonNull final List<Media> medias,
      final long tagId) {
    return ObservableUtils.async(new Func0<List<Media>>() {
      @Override public List<Media> call() {
        final long id = oldTagIdMap.get(tagId, tagId);
        List<CloudMedia> cloudMedias = new ArrayList<>(4);
        List<LocalMedia> localMedias = new ArrayList<>(4);
        for (Media m : medias) {
          // Takes already-loaded Media objects, so no database or device lookup happens; items
          // that are neither cloud nor local are logged and dropped.
          if (m instanceof CloudMedia) {
            cloudMedias.add((CloudMedia) m);
          } else if (m instanceof LocalMedia) {
            localMedias.add((LocalMedia) m);
          } else {
            LOGGER.e("unknown media type: %s" + m.getKey().toString());
          }
        }
        libDao.saveCloudMediaTag(id, cloudMedias);
        libDao.saveLocalMediaTag(id, localMedias);
        List<Media> allMedias = new ArrayList<>(cloudMedias.size() + localMedias.size());
        allMedias.addAll(cloudMedias);
        allMedias.addAll(localMedias);
        tagCache.dirty(id);
        tagListChangeEvent.onNext(null);
        emitSelfUpdateEvent(TriggerReason.ADD_MEDIA_TO_TAG);
        return allMedias;
      }
    });
  }

  @Override public Observable<Void> removeMediaFromTag(@NonNull final List<Media> medias,
      final long tagId) {
    return ObservableUtils.async(new Func0<Void>() {
      @Override public Void call() {
        L.i("EPG_STagModel", "removeMediaFromTag");
        List<CloudMedia> cloudMedias = new ArrayList<>(4);
        List<LocalMedia> localMedias = new ArrayList<>(4);
        // Every non-cloud item is cast to LocalMedia.
        for (Media m : medias) {
          if (m instanceof CloudMedia) {
            cloudMedias.add((CloudMedia) m);
          } else {
            localMedias.add((LocalMedia) m);
          }
        }
        // Removal also goes through the old-to-new id mapping before the dao calls.
        final long id = oldTagIdMap.get(tagId, tagId);
        libDao.removeCloudMediaFromTag(id, cloudMedias);
        libDao.removeLocalMediaFromTag(id, localMedias);
        tagCache.dirty(id);
        tagListChangeEvent.onNext(null);
        emitSelfUpdateEvent(TriggerReason.ADD_MEDIA_TO_TAG);
        return null;
      }
    });
  }

  public List<Pair<Tag, Operation>> queryTagDelta() {
    Preconditions.checkOnAsyncThread();
    return libDao.queryTagDelta();
  }

  public void deleteTagDelta(@NonNull Tag delta) {
    Preconditions.checkOnAsyncThread();
    libDao.deleteTagDelta(delta);
  }

  public void refreshTag(@NonNull Tag oldTag, @NonNull Tag newTag) {
    Preconditions.checkOnAsyncThread();
    // The mapping is stored before the database swap and the event, so callers reacting to
    // tagChangeEvent already resolve the old id to the new one.
    oldTagIdMap.put(oldTag.id, newTag.id);
    libDao.refreshTag(oldTag, newTag);
    tagChangeEvent.onNext(Pair.create(oldTag, newTag));
  }

  @Override public Observable<List<Tag>> loadTags(final boolean request) {
    return Observable.create(new Observable.OnSubscribe<List<Tag>>() {
      @Override public void call(Subscriber<? super List<Tag>> subscriber) {
        TimeLogger.begin("loadTags");
        // Ids of every tag referenced by cloud or local media, merged into the set the dao
        // returned; tags with no media do not appear here.
        Set<Long> localIds = libDao.queryCloudMediaTagIds();
        localIds.addAll(libDao.queryLocalMediaTagIds());

        // tag list from database.
        LongSparseArray<Tag> tagFromDb = libDao.queryTags();

        List<Tag> tags = new ArrayList<>(4);
        Set<Long> unknownTags = new HashSet<>(4);

        // left join tag table
        for (Long tagId : localIds) {
          Tag tag = tagFromDb.get(tagId);
          if (tag == null) {
            // not in the database yet, fetched from the server below
            unknownTags.add(tagId);
          } else {
            // the client itself skips hidden tags
            if (!tag.hidden) {
              tags.add(tag);
            } else {
              L.d(TAG, "tag : " + tag.displayName + " has been hidden");
            }
          }
        }

        // With request set and some ids missing from the tag table, a copy of the known tags is
        // emitted first, then the server is asked for the rest; subscribers therefore receive two
        // lists in that case.
        if (request && unknownTags.size() > 0) {
          subscriber.onNext(new ArrayList<Tag>(tags));
          try {
            NTagsResponse tagsRsp = RetrofitHelper.execute(tagApi.getTags(unknownTags));
            NTag[] alien = tagsRsp.data;
            List<Tag> newTags = new ArrayList<>();
            List<Tag> hiddenTags = new ArrayList<>();
            if (alien != null) {
              for (NTag rt : alien) {
                // Server tags of type 5 are neither saved nor returned; all other types are saved
                // to the tag table.
                if (rt.type != 5) {
                  newTags.add(rt.toTag());
                  // Only server tags whose hidden flag is false are added to the list emitted
                  // below.
                  if (!rt.hidden) {
                    hiddenTags.add(rt.toTag());
                  }
                }
              }
            }
            if (newTags.size() > 0) {
              libDao.saveTags(newTags);
            }

            if (hiddenTags.size() > 0) {
              tags.addAll(hiddenTags);
            }
          } catch (Throwable ignored) {
            ignored.printStackTrace();
          }
        }
        TimeLogger.end("loadTags");
        // The final list is always emitted followed by onCompleted; nothing here calls onError.
        subscriber.onNext(tags);
        subscriber.onCompleted();
      }
    });
  }

  @Override public void saveLocalMediaTags(@NonNull LocalMedia media, @NonNull List<Tag> tags) {
    // An empty tag list skips the dao call entirely.
    if (tags.size() > 0) {
      libDao.saveLocalMediaTags(media, tags);
    }
  }

  public void savePeopleTags(List<Long> localIds, List<long[]> albumStartEndTime,
      List<long[]> peopleIds) {
    Preconditions.checkOnAsyncThread();
    libDao.savePeopleTags(localIds, albumStartEndTime, peopleIds);
    tagListChangeEvent.onNext(null);
  }

  public void saveTags(@Nullable List<Tag> tags) {
    Preconditions.checkOnAsyncThread();
    // Null or empty input does nothing and fires no event.
    if (!Lists.isEmpty(tags)) {
      libDao.saveTags(tags);
      tagListChangeEvent.onNext(null);
    }
  }

  @Override public Observable<List<TagEntry>> loadTagEntries() {
    // The mapping runs once per list loadTags emits, so when unknown tags are fetched this yields
    // two entry lists.
    return loadTags(true).map(new Func1<List<Tag>, List<TagEntry>>() {
      @Override public List<TagEntry> call(List<Tag> tags) {
        // Adds stored tags of type 100 that are missing from the media-derived list, using
        // Tag.equals through contains; this mutates the list loadTags emitted.
        if (config.isEnableEmptyAlbum()) {
          List<Tag> list = libDao.queryByTagType(100);
          for (Tag tag : list) {
            if (!tags.contains(tag)) {
              tags.add(tag);
            }
          }
        }
        if (config.isEnableEmptySecretAlbum()) {
          List<Tag> list = libDao.queryByTagType(101);
          for (Tag tag : list) {
            if (!tags.contains(tag)) {
              tags.add(tag);
            }
          }
        }
        List<TagEntry> tagEntries = new ArrayList<>(tags.size());
        for (Tag tag : tags) {
          boolean secret = tag.type == 101;
          // The count comes from the database every time and is written to the cache as a side
          // effect.
          int count = queryTagMediaCount(tag.id, secret);
          // Empty tags of type 100 or 101 still get an entry with a null cover and a zero span;
          // empty tags of any other type are left out.
          if (count == 0) {
            if (tag.type == 100 || tag.type == 101) {
              tagEntries.add(TagEntry.ofTag(tag, null, count, 0, 0));
            }
            continue;
          }
          Media cover;
          // Types 100 and 101 pick their cover through the quality-score query, other types
          // through the plain cover query; both try the cached cover key first.
          if (tag.type == 100 || tag.type == 101) {
            cover = queryTagCoverMediaByQualityScore(tag.id, secret);
          } else {
            cover = queryTagCoverMedia(tag.id);
          }
          // Only type 100 gets a real time span; every other type reports (0, 0).
          Pair<Long, Long> timeSpan = Pair.create(0L, 0L);
          if (tag.type == 100) {
            timeSpan = queryTagTimeSpan(tag.id);
          }
          tagEntries.add(
              TagEntry.ofTag(tag, cover, count, timeSpan.first, timeSpan.second));
        }
        return tagEntries;
      }
    });
  }

  @Override public Observable<List<TagEntry>> loadTagEntryByType(final int tagType) {
    return loadTags(true).map(new Func1<List<Tag>, List<TagEntry>>() {
      @Override public List<TagEntry> call(List<Tag> tags) {
        final List<TagEntry> tagEntries = new ArrayList<>(tags.size());

        // Only the requested type's stored tags are merged in, and only if that type's empty-album
        // flag is on; the loop below then keeps tags of that type alone.
        if (config.isEnableEmptyAlbum() && tagType == 100) {
          List<Tag> list = libDao.queryByTagType(100);
          for (Tag tag : list) {
            if (!tags.contains(tag)) {
              tags.add(tag);
            }
          }
        } else if (config.isEnableEmptySecretAlbum() && tagType == 101) {
          List<Tag> list = libDao.queryByTagType(101);
          for (Tag tag : list) {
            if (!tags.contains(tag)) {
              tags.add(tag);
            }
          }
        }

        for (Tag tag : tags) {
          if (tag.type == tagType) {
            boolean secret = tag.type == 101;
            int count = queryTagMediaCount(tag.id, secret);
            if (count == 0) {
              if (tag.type == 100 || tag.type == 101) {
                tagEntries.add(TagEntry.ofTag(tag, null, count, 0, 0));
              }
              continue;
            }
            Media cover;
            if (tag.type == 100 || tag.type == 101) {
              cover = queryTagCoverMediaByQualityScore(tag.id, secret);
            } else {
              cover = queryTagCoverMedia(tag.id);
            }
            Pair<Long, Long> timeSpan = Pair.create(0L, 0L);
            if (tag.type == 100) {
              timeSpan = queryTagTimeSpan(tag.id);
            }
            tagEntries.add(
                TagEntry.ofTag(tag, cover, count, timeSpan.first, timeSpan.second));
          }
        }
        return tagEntries;
      }
    });
  }

  @Override public Observable<List<Tag>> loadMediaTags(final Media media) {
    return Observable.create(new Observable.OnSubscribe<List<Tag>>() {
      @Override public void call(Subscriber<? super List<Tag>> subscriber) {
        // Local media look up tags by local id, cloud media by cloud id; any other media, or null,
        // completes with no list emitted.
        if (media instanceof LocalMedia) {
          List<Tag> tagList = libDao.queryLocalMediaTags(((LocalMedia) media).localId);
          subscriber.onNext(tagList);
        } else if (media instanceof CloudMedia) {
          List<Tag> tagList = libDao.queryCloudMediaTags(((CloudMedia) media).id);
          subscriber.onNext(tagList);
        }
        subscriber.onCompleted();
      }
    });
  }

  @Override public Observable<List<Tag>> refreshTags() {
    return ObservableUtils.async(new Observable.OnSubscribe<List<Tag>>() {
      @Override public void call(final Subscriber<? super List<Tag>> subscriber) {
        // Asks the server for every tag id referenced by media and returns the converted tags
        // without saving them or filtering by type or hidden flag.
        NTagsResponse tagsRsp = RetrofitHelper.execute(tagApi.getTags(getAllTagIds()));
        NTag[] tags = tagsRsp.data;
        List<Tag> newTagList = new ArrayList<>();
        if (tags != null) {
          for (NTag t : tags) {
            newTagList.add(t.toTag());
          }
        }
        subscriber.onNext(newTagList);
        subscriber.onCompleted();
      }
    });
  }

  private Set<Long> getAllTagIds() {
    // The set returned by the cloud query is extended in place with the local ids and returned.
    Set<Long> tagIds = libDao.queryCloudMediaTagIds();
    tagIds.addAll(libDao.queryLocalMediaTagIds());
    return tagIds;
  }

  public Observable<Void> refreshTagCache() {
    // Passing false means loadTags never contacts the server, so exactly one list is mapped here.
    return loadTags(false).map(new Func1<List<Tag>, Void>() {
      @Override public Void call(List<Tag> tags) {
        if (config.isEnableEmptyAlbum()) {
          List<Tag> list = libDao.queryByTagType(100);
          for (Tag tag : list) {
            if (!tags.contains(tag)) {
              tags.add(tag);
            }
          }
        }
        if (config.isEnableEmptySecretAlbum()) {
          List<Tag> list = libDao.queryByTagType(101);
          for (Tag tag : list) {
            if (!tags.contains(tag)) {
              tags.add(tag);
            }
          }
        }
        // Compares the cache against the database for each listed tag and fires a list-change
        // event only if some value was rewritten.
        boolean dirty = false;
        for (Tag tag : tags) {
          int tagCached = tagCache.getMediaCount(tag.id);
          MediaKey coverCached = tagCache.getCover(tag.id);
          Pair<Long, Long> timeSpanCached = tagCache.getTimeSpan(tag.id);
          boolean secret = tag.type == 101;
          // The count is read straight from the dao, not through queryTagMediaCount, so it is only
          // written to the cache when it differs.
          int tagReal = libDao.queryTagMediaCount(tag.id, secret);
          MediaKey coverReal = null;
          Pair<Long, Long> timeSpanReal = null;
          if (tagReal >= 0) {
            Media cover;
            if (tag.type == 100 || tag.type == 101) {
              cover = libDao.queryTagCoverMediaByQualityScore(tag.id, 50, secret);
            } else {
              cover = libDao.queryTagCoverMedia(tag.id, 50);
            }
            if (cover != null) {
              coverReal = cover.getKey();
            }
            if (tag.type == 100) {
              timeSpanReal = libDao.queryTagTimeSpan(tag.id);
            }
          }
          // Checks are chained with else-if, so for a given tag at most one of count, cover or
          // span is written in one pass, the first that differs.
          if (tagReal != tagCached) {
            tagCache.putMediaCount(tag.id, tagReal);
            dirty = true;
          } else if (!ObjectUtils.safeEquals(coverReal, coverCached)) {
            tagCache.putCover(tag.id, coverReal);
            dirty = true;
          } else if (!ObjectUtils.safeEquals(timeSpanReal, timeSpanCached)) {
            tagCache.putTimeSpan(tag.id, timeSpanReal);
            dirty = true;
          }
        }
        if (dirty) {
          tagListChangeEvent.onNext(null);
        }
        return null;
      }
    });
  }

  /**
   * Always overwrites the cached count with the fresh database value.
   */
  private int queryTagMediaCount(long tagId, boolean secret) {
    int count = libDao.queryTagMediaCount(tagId, secret);
    tagCache.putMediaCount(tagId, count);
    return count;
  }

  private Media queryTagCoverMediaByQualityScore(long tagId, boolean secret) {
    // A cached key of type 1 is read as local media, type 2 as cloud media; if that media no
    // longer exists, the database query below picks a new cover.
    MediaKey key = tagCache.getCover(tagId);
    Media media = null;
    if (key != null) {
      if (key.getType() == 1) {
        media = libDao.queryLocalMediaById(key.getLocalId());
      } else if (key.getType() == 2) {
        media = libDao.queryCloudMediaById(key.getMediaId());
      }
      if (media != null) {
        return media;
      }
    }

    // filter low quality photo
    media = libDao.queryTagCoverMediaByQualityScore(tagId, 50, secret);
    // A found cover's key is cached for later loads; when no cover is found the cache is left as
    // it was.
    if (media != null) {
      tagCache.putCover(tagId, media.getKey());
    }
    return media;
  }

  private Media queryTagCoverMedia(long tagId) {
    MediaKey key = tagCache.getCover(tagId);
    Media media = null;
    if (key != null) {
      if (key.getType() == 1) {
        media = libDao.queryLocalMediaById(key.getLocalId());
      } else if (key.getType() == 2) {
        media = libDao.queryCloudMediaById(key.getMediaId());
      }
      if (media != null) {
        return media;
      }
    }

    // Same cached-key-first lookup as the quality-score variant, but with the plain cover query.
    media = libDao.queryTagCoverMedia(tagId, 50);
    if (media != null) {
      tagCache.putCover(tagId, media.getKey());
    }
    return media;
  }

  private Pair<Long, Long> queryTagTimeSpan(long tagId) {
    // A null span means not cached (never set, or reset by dirty), which triggers the database
    // query and stores its result.
    Pair<Long, Long> timeSpan = tagCache.getTimeSpan(tagId);
    if (timeSpan == null) {
      timeSpan = libDao.queryTagTimeSpan(tagId);
      tagCache.putTimeSpan(tagId, timeSpan);
    }
    return timeSpan;
  }

  private void emitSelfUpdateEvent(TriggerReason reason) {
    L.i(TAG, "lib list change, reason " + reason);
    // Pushes the reason into the dao's selfUpdateEvent subject so its listeners learn why the
    // library changed.
    libDao.selfUpdateEvent.onNext(reason);
  }

  /**
   * Stores per-tag values in a private SharedPreferences file under keys cover_<id>,
   * media_count_<id> and time_span_<id>; every write uses apply.
   */
  private class TagCache {

    private static final String NAME = "tag_cache";
    private static final int VERSION = 1;
    private final SharedPreferences sp;

    TagCache(Context context) {
      // Mode 0 is Context.MODE_PRIVATE.
      sp = context.getSharedPreferences(NAME, 0);
      // The version number is written on every construction and never read in this class.
      sp.edit().putInt("version", VERSION).apply();
    }

    void putCover(long tagId, MediaKey key) {
      // A null key is stored as an empty string, which getCover reads back as null.
      String text = key == null ? "" : key.toString();
      sp.edit().putString(generateCoverKey(tagId), text).apply();
    }

    void putMediaCount(long tagId, int count) {
      sp.edit().putInt(generateMediaCountKey(tagId), count).apply();
    }

    void putTimeSpan(long tagId, Pair<Long, Long> timeSpan) {
      sp.edit().putString(generateTimeSpanKey(tagId), serializeTimeSpan(timeSpan)).apply();
    }

    @Nullable MediaKey getCover(long tagId) {
      String key = sp.getString(generateCoverKey(tagId), "");
      return TextUtils.isEmpty(key) ? null : MediaKey.fromString(key);
    }

    int getMediaCount(long tagId) {
      // A count never written, or reset by dirty, reads as 0.
      return sp.getInt(generateMediaCountKey(tagId), 0);
    }

    @Nullable Pair<Long, Long> getTimeSpan(long tagId) {
      String timeSpan = sp.getString(generateTimeSpanKey(tagId), "");
      return TextUtils.isEmpty(timeSpan) ? null : deserializeTimeSpan(timeSpan);
    }

    /**
     * Writes empty cover, zero count and empty span rather than removing the keys, so later reads
     * return null, 0 and null.
     */
    void dirty(long tagId) {
      putCover(tagId, null);
      putMediaCount(tagId, 0);
      putTimeSpan(tagId, null);
    }

    /**
     * Removes all three keys in one editor, used when the tag itself is deleted.
     */
    public void delete(long tagId) {
      sp.edit()
          .remove(generateTimeSpanKey(tagId))
          .remove(generateCoverKey(tagId))
          .remove(generateMediaCountKey(tagId))
          .apply();
    }

    private String generateCoverKey(long tagId) {
      return "cover_" + tagId;
    }

    private String generateMediaCountKey(long tagId) {
      return "media_count_" + tagId;
    }

    private String generateTimeSpanKey(long tagId) {
      return "time_span_" + tagId;
    }

    private String serializeTimeSpan(Pair<Long, Long> timeSpan) {
      // A span of (1000, 2000) is stored as "1000-2000"; null is stored as an empty string.
      return timeSpan == null ? "" : timeSpan.first + "-" + timeSpan.second;
    }

    @Nullable private Pair<Long, Long> deserializeTimeSpan(String timeSpan) {
      if (!TextUtils.isEmpty(timeSpan)) {
        // Splitting "1000-2000" gives two parts parsed back into longs; a value containing a minus
        // sign gives more than two parts, so null is returned.
        String[] segments = timeSpan.split("-");
        if (segments.length == 2) {
          return Pair.create(Longs.parse(segments[0]), Longs.parse(segments[1]));
        }
      }
      return null;
    }
  }
}
