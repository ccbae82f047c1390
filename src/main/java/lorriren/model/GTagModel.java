/*
 * Guest-mode tag storage that keeps tags and tag-media links in a local DAO and asks guestApi only
 * for tag metadata. Most mutating calls run their work through ObservableUtils.async and, once the
 * DAO change is made, push an event onto tagListChangeEvent; subscribers see at most one
 * notification per second. loadTags emits the locally known tags first, then optionally fetches
 * unknown ids, saves them, and emits a second list. loadTagEntries and loadTagEntryByType map each
 * of those emissions into TagEntry rows with counts, covers and time spans. The config field
 * decides whether empty tags of types 100 and 101 are still listed.
 */
package lorriren.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.util.Log;

import lorriren.model.api.internal.GuestApi;
import lorriren.model.api.response.NTag;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.model.data.MediaKey;
import lorriren.model.data.NewTagResult;
import lorriren.model.data.Tag;
import lorriren.model.data.TagEntry;
import lorriren.model.db.guest.GLibDao;
import lorriren.model.util.RetrofitHelper;

import java.util.ArrayList;
import java.util.Collections;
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
import solid.util.Preconditions;

public class GTagModel extends AbsBean implements ITagModel {
  private static final String TAG = "EPG_GTagModel";
  private final GLibDao libDao;
  private final AppModel appModel;
  private final GuestApi guestApi;
  private final GDeviceMediaModel deviceMediaModel;
  /**
   * A PublishSubject, so a subscriber only hears mutations that happen after it subscribes; Void
   * events are pushed as onNext(null).
   */
  private final PublishSubject<Void> tagListChangeEvent = PublishSubject.create();
  private final PublishSubject<Pair<Tag, Tag>> tagChangeEvent = PublishSubject.create();
  /**
   * Not final: setConfig replaces it, and the entry-building map functions read it when each
   * emission arrives, not when the Observable is built.
   */
  private TagModelConfig config;

  public GTagModel(@NonNull GLibDao libDao, @NonNull GuestApi guestApi, @NonNull AppModel appModel,
      @NonNull GDeviceMediaModel deviceMediaModel) {
    this.libDao = libDao;
    this.guestApi = guestApi;
    this.appModel = appModel;
    this.deviceMediaModel = deviceMediaModel;
    // The default lists empty tags of both type 100 and type 101.
    config = new TagModelConfig.Builder().enableEmptyAlbum(true).enableEmptySecretAlbum(true)
        .build();
  }

  @Override public Observable<Void> tagListChangeEvent() {
    // onBackpressureLatest keeps only the newest pending event. sample then emits the latest event
    // of each one-second window, so five mutations within one second produce a single notification
    // at the end of that window.
    return tagListChangeEvent.onBackpressureLatest().sample(1, TimeUnit.SECONDS);
  }

  @Override public Observable<List<Tag>> refreshTags() {
    return ObservableUtils.async(new Observable.OnSubscribe<List<Tag>>() {

      @Override public void call(Subscriber<? super List<Tag>> subscriber) {
        // Sends every tag id known locally to the server and returns the parsed tags without
        // saving them; callers hand the result to saveTags. A null data array yields an empty
        // list.
        NTag[] data = RetrofitHelper.execute(guestApi.guestTags(getTagsIds())).data;
        List<Tag> newTagList = new ArrayList<>();
        if (data != null) {
          for (NTag tagData : data) {
            newTagList.add(tagData.toTag());
          }
        }

        subscriber.onNext(newTagList);
        subscriber.onCompleted();
      }
    });
  }

  public void saveTags(List<Tag> tags) {
    // An empty list never reaches the DAO; a null list throws here.
    if (!tags.isEmpty()) {
      libDao.saveTags(tags);
    }
  }

  /**
   * Merges the ids of locally stored tags into the id set already returned by the DAO, adding to
   * that set rather than a copy. For example, stored tags {3, 5} and unknown ids {9} give {3, 5,
   * 9}; repeated ids collapse because it is a Set.
   */
  private Set<Long> getTagsIds() {
    Pair<Set<Tag>, Set<Long>> localTags = libDao.queryMediaTags();

    Set<Long> tags = localTags.second;
    for (Tag tag : localTags.first) {
      tags.add(tag.id);
    }

    return tags;
  }

  @Override public Observable<Pair<Tag, Tag>> tagChangeEvent() {
    // Unlike tagListChangeEvent, this stream is not sampled, so every pending event can reach a
    // subscriber.
    return tagChangeEvent.onBackpressureLatest();
  }

  @Override public void setConfig(@NonNull TagModelConfig config) {
    // Fails fast on null so the map functions in loadTagEntries never read a null config.
    Preconditions.checkNotNull(config, "config can't be null");
    this.config = config;
  }

  @Nullable @Override public Tag queryTag(long tagId) {
    return libDao.queryTag(tagId);
  }

  @Nullable @Override public Tag queryTag(@NonNull String tagName) {
    return libDao.queryTag(tagName);
  }

  @Nullable @Override public Tag queryTagByLocalPath(@NonNull String localPath) {
    // Guest mode has no tag bound to a local path, so this always returns null.
    return null;
  }

  @Override
  public Observable<NewTagResult> newTag(@NonNull final String tagName, final int style) {
    return ObservableUtils.async(new Func0<NewTagResult>() {
      @Override public NewTagResult call() {
        // Tags are deduplicated by name: an existing tag comes back flagged false, and no
        // list-change event fires.
        Tag tag = queryTag(tagName);
        if (tag != null) {
          return new NewTagResult(tag, false);
        }

        // The id comes from appModel.nextTagId and the creation time from the wall clock.
        Tag newTag =
            new Tag(appModel.nextTagId(), 100, 0, style, tagName, tagName, System.currentTimeMillis(),
                false);
        libDao.newTag(newTag);
        tagListChangeEvent.onNext(null);
        return new NewTagResult(newTag, true);
      }
    });
  }

  @Override public Observable<Tag> newTagFromDir(@NonNull String dir, int style) {
    // Throws as soon as it is called rather than returning an erroring Observable, so callers see
    // the exception without subscribing.
    throw new IllegalStateException("this should not be called");
  }

  @Override public Observable<Tag> updateTag(@NonNull final Tag tag) {
    return ObservableUtils.async(new Func0<Tag>() {
      @Override public Tag call() {
        libDao.updateTag(tag);
        tagListChangeEvent.onNext(null);
        return tag;
      }
    });
  }

  @Override public Observable<Void> deleteTag(@NonNull final Tag tag) {
    return ObservableUtils.async(new Func0<Void>() {
      @Override public Void call() {
        libDao.deleteTag(tag);
        tagListChangeEvent.onNext(null);
        return null;
      }
    });
  }

  @Override
  public Observable<List<? extends Media>> addMediaToTag(@NonNull final List<MediaKey> mediaKeys,
      final long tagId) {
    return ObservableUtils.async(new Func0<List<? extends Media>>() {
      @Override public List<Media> call() {
        List<Media> localMedias = new ArrayList<>(4);
        for (MediaKey mediaKey : mediaKeys) {

          // Lookup order is database first, then the device. Media found only on the device is
          // inserted before it is linked, so saveLocalMediaTag links rows that already exist.
          LocalMedia localMedia = libDao.queryMedia(mediaKey.getLocalId());
          if (localMedia != null) {
            localMedias.add(localMedia);
            continue;
          }

          // media is not in the database, try to load it from the device
          localMedia = deviceMediaModel.loadLocalMedia(mediaKey.getLocalId());
          if (localMedia != null) {
            libDao.insertLocalMedias(Collections.singletonList(localMedia));
            localMedias.add(localMedia);
            continue;
          }

          // local media not found
          Log.e(TAG, "local media not found: " + mediaKey.getLocalId());
        }

        // Runs and fires the event even when no key resolved and the list is empty; the returned
        // list can be shorter than mediaKeys.
        libDao.saveLocalMediaTag(tagId, localMedias);
        tagListChangeEvent.onNext(null);
        return localMedias;
      }
    });
  }

  @Override public Observable<Void> removeMediaFromTag(@NonNull final List<Media> medias,
      final long tagId) {
    return ObservableUtils.async(new Func0<Void>() {
      @Override public Void call() {
        L.i(TAG, "removeMediaFromTag");
        List<LocalMedia> localMedias = new ArrayList<>(4);
        for (Media media : medias) {
          // only local media is removed from the tag
          if (media instanceof LocalMedia) {
            localMedias.add((LocalMedia) media);
          }
        }
        // Media that is not a LocalMedia is dropped silently before the DAO call.
        libDao.removeLocalMediaFromTag(tagId, localMedias);
        tagListChangeEvent.onNext(null);
        return null;
      }
    });
  }

  @Override public Observable<List<Tag>> loadMediaTags(final Media media) {
    // Uses a plain Observable.create, so unlike the other methods the query runs on the
    // subscribing thread. Media that is not local completes with no item.
    return rx.Observable.create(new rx.Observable.OnSubscribe<List<Tag>>() {
      @Override public void call(Subscriber<? super List<Tag>> subscriber) {
        if (media instanceof LocalMedia) {
          subscriber.onNext(libDao.queryLocalMediaTags(((LocalMedia) media).localId));
        }
        subscriber.onCompleted();
      }
    });
  }

  @NonNull @Override public Observable<List<Tag>> loadTags(final boolean requestUnknownTags) {
    return ObservableUtils.async(new Observable.OnSubscribe<List<Tag>>() {
      @Override public void call(Subscriber<? super List<Tag>> subscriber) {
        // The pair holds the tags stored locally (first) and the tag ids that have no stored tag
        // (second).
        Pair<Set<Tag>, Set<Long>> queryLocalTagResult = libDao.queryMediaTags();
        Set<Tag> tags = queryLocalTagResult.first;
        // return local tags first
        subscriber.onNext(new ArrayList<>(tags));

        Set<Long> unknownTagIds = queryLocalTagResult.second;
        // The network is used only when the caller asks for it and at least one id is unknown.
        if (requestUnknownTags && unknownTagIds.size() > 0) {
          try {
            NTag[] data = RetrofitHelper.execute(guestApi.guestTags(unknownTagIds)).data;
            List<Tag> newTagList = new ArrayList<>();
            List<Tag> displayTags = new ArrayList<>();
            if (data != null) {
              for (NTag tagData : data) {
                newTagList.add(tagData.toTag());
                // Every fetched tag is saved, hidden ones included, but only tags that are not
                // hidden are added to the emitted list.
                if (!tagData.hidden) {
                  displayTags.add(tagData.toTag());
                }
              }
            }

            if (newTagList.size() > 0) {
              libDao.saveTags(newTagList);
            }
            if (displayTags.size() > 0) {
              // tags is a Set, so a server tag equal to one already there is not duplicated in the
              // second emission.
              tags.addAll(displayTags);
              // emit again with the visible tags from the server
              subscriber.onNext(new ArrayList<>(tags));
            }
          } catch (Throwable e) {
            // Network or DAO failures are only printed; the stream still completes after the
            // first, local-only emission.
            e.printStackTrace();
          }
        }

        subscriber.onCompleted();
      }
    });
  }

  @Override public void saveLocalMediaTags(@NonNull LocalMedia media, @NonNull List<Tag> tags) {
    if (tags.size() > 0) {
      libDao.saveLocalMediaTags(media, tags);
    }
  }

  @Override public Observable<List<TagEntry>> loadTagEntries() {
    // loadTags(true) can emit twice, so this map can produce two entry lists, and all of its DAO
    // queries run on the thread loadTags emits on.
    return loadTags(true).map(new Func1<List<Tag>, List<TagEntry>>() {
      @Override public List<TagEntry> call(List<Tag> tags) {
        if (config.isEnableEmptyAlbum()) {
          List<Tag> albums = libDao.queryByTagType(100);
          for (Tag album : albums) {
            // Contains relies on Tag equality, so stored empty albums are appended only when they
            // are not already in the list.
            if (!tags.contains(album)) {
              tags.add(album);
            }
          }
        }

        if (config.isEnableEmptySecretAlbum()) {
          List<Tag> albums = libDao.queryByTagType(101);
          for (Tag album : albums) {
            if (!tags.contains(album)) {
              tags.add(album);
            }
          }
        }

        List<TagEntry> tagEntries = new ArrayList<>(tags.size());
        for (Tag tag : tags) {

          int mediaCount = libDao.countByTag(tag.id);
          if (mediaCount == 0) {
            // Tags with no media are dropped unless they are type 100 or 101. For example, a type
            // 5 tag with 0 media is skipped, while a type 100 tag with 0 media is kept with a null
            // cover and a (0, 0) span.
            if (tag.type != 100 && tag.type != 101) {
              continue;
            }
            mediaCount = 0;
          }

          Media cover = null;
          Pair<Long, Long> ts = Pair.create(0L, 0L);
          // A cover is looked up only when media exist, and a time span only for type 100 tags;
          // other types keep (0, 0).
          if (mediaCount > 0) {
            cover = libDao.queryTagCoverMedia(tag.id);

            if (tag.type == 100) {
              ts = libDao.queryTagTimeSpan(tag.id);
            }
          }

          tagEntries.add(
              TagEntry.ofTag(tag, cover, mediaCount, ts.first.longValue(), ts.second.longValue()));
        }

        return tagEntries;
      }
    });
  }

  @Override public Observable<List<TagEntry>> loadTagEntryByType(final int tagType) {
    return loadTags(true).map(new Func1<List<Tag>, List<TagEntry>>() {
      @Override public List<TagEntry> call(List<Tag> tags) {
        List<TagEntry> tagEntries = new ArrayList<>(tags.size());

        // Only the branch matching tagType can append stored empty tags, and only when the config
        // enables that type.
        if (config.isEnableEmptyAlbum() && tagType == 100) {
          List<Tag> albums = libDao.queryByTagType(100);
          for (Tag album : albums) {
            if (!tags.contains(album)) {
              tags.add(album);
            }
          }
        } else if (config.isEnableEmptySecretAlbum() && tagType == 101) {
          List<Tag> secretAlbums = libDao.queryByTagType(101);
          for (Tag secretAlbum : secretAlbums) {
            if (!tags.contains(secretAlbum)) {
              tags.add(secretAlbum);
            }
          }
        }

        for (Tag tag : tags) {

          // Tags of other types are skipped, and entries keep the order in which loadTags emitted
          // them.
          if (tag.type == tagType) {

            int mediaCount = libDao.countByTag(tag.id);
            if (mediaCount == 0) {
              if (tag.type != 100 && tag.type != 101) {
                continue;
              }
              mediaCount = 0;
              tagEntries.add(TagEntry.ofTag(tag, null, mediaCount, 0L, 0L));
              continue;
            }

            Media cover = libDao.queryTagCoverMedia(tag.id);
            Pair<Long, Long> ts = Pair.create(0L, 0L);
            if (tag.type == 100) {
              ts = libDao.queryTagTimeSpan(tag.id);
            }

            tagEntries.add(
                TagEntry.ofTag(tag, cover, mediaCount, ts.first.longValue(), ts.second.longValue()));
          }
        }

        return tagEntries;
      }
    });
  }

  @NonNull public List<Tag> loadTagByType(int tagType) {
    // A synchronous DAO query guarded by Preconditions.checkOnAsyncThread; it is not wrapped in an
    // Observable.
    Preconditions.checkOnAsyncThread();
    return libDao.queryByTagType(tagType);
  }

  public void deleteTags(@NonNull List<Tag> tags) {
    // Unlike deleteTag, this bulk delete fires no tagListChangeEvent, so listeners are not told
    // about it.
    Preconditions.checkOnAsyncThread();

    libDao.deleteTags(tags);
  }
}
