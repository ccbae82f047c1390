/*
 * Library database access for local and cloud media: inserting and querying media by id, MD5 or
 * tag, bookkeeping for duplicates and similar media, and deletion that also takes a device model
 * and a trigger reason. Changes surface through libChangeEvent. Library state flows through a
 * BehaviorSubject, which replays the latest state to each new subscriber, and
 * emitLibStateChangeEvent publishes a new state.
 */
package lorriren.model;

import android.support.annotation.Nullable;
import android.support.v4.util.Pair;

import lorriren.model.data.CloudMedia;
import lorriren.model.data.LibState;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.model.data.TriggerReason;

import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public interface ILibModel {

  void insertLocalMedias(List<LocalMedia> medias);

  void insertLocalMediasNoCheck(List<LocalMedia> medias);

  List<LocalMedia> queryLocalMedia();

  LocalMedia queryLocalMediaById(long localId);

  CloudMedia queryCloudMediaById(long id);

  @Nullable LocalMedia queryLocalMediaByMd5(String md5);

  LocalMedia queryLocalMediaByMedia(Media keyMedia);

  List<? extends Media> queryAllPublicMedia();

  List<? extends Media> queryByTagSync(long tagId, boolean hidden);

  List<Pair<Long, List<LocalMedia>>> queryAllDuplicate();

  void updateSimilarInfo(long[] hideIds, long[] ignoreIds, long[] similarIds);

  Observable<Void> ignoreSimilar(List<Media> ignoreIds);

  Observable<Void> libChangeEvent();

  LibState getLibState();

  void emitLibStateChangeEvent(LibState state);

  BehaviorSubject<LibState> getLibStateSubject();

  void deleteLocalMedia(LocalMedia localMedia, IDeviceMediaModel deviceMediaModel, TriggerReason reason);

  void deleteLocalMediaList(List<LocalMedia> localMedia, IDeviceMediaModel deviceMediaModel, TriggerReason reason);
}
