/*
 * Reads "people" tags from the local library store and groups them for display, and sends edits to
 * people (retargeting, merging, hiding, removing wrongly matched media) to the server API, then
 * mirrors the server's answer into the local store. Most store and network work is wrapped in
 * Observables, while savePeoples, deletePeoples and refreshPeopleHidden assert that they run off
 * the main thread. After a local write the model signals listeners through libDao.selfUpdateEvent
 * and two private subjects. The public face streams throttle those subjects to at most one
 * emission per second.
 */
package lorriren.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v4.util.LongSparseArray;
import android.support.v4.util.Pair;

import lorriren.model.api.Api;
import lorriren.model.api.response.NChangePeopleResponse;
import lorriren.model.api.response.NCreatePeopleConfirmResponse;
import lorriren.model.api.response.NPeopleTargetsResponse;
import lorriren.model.data.ChangePeopleConfirm;
import lorriren.model.data.CloudMedia;
import lorriren.model.data.FaceTarget;
import lorriren.model.data.Media;
import lorriren.model.data.People;
import lorriren.model.data.Region;
import lorriren.model.data.Tag;
import lorriren.model.data.TriggerReason;
import lorriren.model.data.User;
import lorriren.model.internal.dao.LibDao;
import lorriren.model.util.RetrofitHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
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
import solid.util.Preconditions;
import solid.util.Tuple3;

public class SFaceModel extends AbsBean {

    private static final String TAG = "EPG_SFaceModel";

    private final LibDao libDao;
    private final Api api;
    /**
     * Signals that the people list changed; subscribers receive it through faceListChangeEvent(),
     * which samples it.
     */
    private PublishSubject<Void> faceListChangeEvent = PublishSubject.create();
    /**
     * Fired only by removeMediaFromPeople, after media have been taken out of a person; read
     * through faceListInvalidEvent().
     */
    private PublishSubject<Void> faceListInvalidEvent = PublishSubject.create();

    public SFaceModel(LibDao libDao, Api api) {
        this.api = api;
        this.libDao = libDao;
    }

    /**
     * Loads tags of type 200 asynchronously, drops tags that have no media, and splits the rest by
     * peopleLabeled into (labeled, unlabeled, regions). The regions list is always returned empty.
     * Example: tags A (labeled, 3 media), B (unlabeled, 0 media) and C (unlabeled, 1 media) give
     * ([A], [C], []).
     */
    @NonNull
    public Observable<Tuple3<List<People>, List<People>, List<Region>>> loadFaceList() {
        return ObservableUtils.async(new Func0<List<Tag>>() {
            @Override
            public List<Tag> call() {
                return libDao.queryByTagType(200);
            }
        }).flatMap(new Func1<List<Tag>, Observable<Tuple3<List<People>, List<People>, List<Region>>>>() {
            @Override
            public Observable<Tuple3<List<People>, List<People>, List<Region>>> call(List<Tag> peopleList) {
                // A null result from the store is treated as no tags, so the result is three empty
                // lists.
                if (peopleList == null) {
                    peopleList = new ArrayList<>(1);
                }
                List<People> labeledPeoples = new ArrayList<>(peopleList.size());
                List<People> unlabeledPeoples = new ArrayList<>(peopleList.size());
                final List<Region> regions = new ArrayList<>(1);
                for (Tag tag : peopleList) {
                    // Issues one count query per tag, so the cost grows with the number of people.
                    int count = libDao.queryTagMediaCount(tag.id);
                    if (count > 0) {
                        if (tag.peopleLabeled) {
                            labeledPeoples.add(tag.toPeople());
                        } else {
                            unlabeledPeoples.add(tag.toPeople());
                        }
                    }
                }
                return Observable.just(Tuple3.create(labeledPeoples, unlabeledPeoples, regions));
            }
        });
    }

    /**
     * Same query and media-count filter as loadFaceList, but labeled and unlabeled people are
     * returned together, in tag order.
     */
    @NonNull
    public Observable<List<People>> loadFaceMediaList() {
        return ObservableUtils.async(new Func0<List<Tag>>() {
            @Override
            public List<Tag> call() {
                return libDao.queryByTagType(200);
            }
        }).flatMap(new Func1<List<Tag>, Observable<List<People>>>() {
            @Override
            public Observable<List<People>> call(List<Tag> peopleList) {
                List<People> peoples = new ArrayList<>(peopleList.size());
                for (Tag tag : peopleList) {
                    int count = libDao.queryTagMediaCount(tag.id);
                    if (count > 0) {
                        peoples.add(tag.toPeople());
                    }
                }
                return Observable.just(peoples);
            }
        });
    }

    /**
     * 保存人物信息
     *
     * @param tags 人物信息
     */
    public void savePeoples(List<Tag> tags) {
        // Callers must already be on a background thread; this writes to the store synchronously.
        Preconditions.checkOnAsyncThread();
        // An empty list writes nothing and fires no change event.
        if (!Lists.isEmpty(tags)) {
            libDao.savePeoples(tags);
            emitFaceListChangeEvent(TriggerReason.SELF_UPDATES);
        }
    }

    /**
     * 删除人物信息
     *
     * @param tagIds id列表
     */
    public void deletePeoples(List<Long> tagIds) {
        // Same thread rule and empty-list behaviour as savePeoples.
        Preconditions.checkOnAsyncThread();
        if (!Lists.isEmpty(tagIds)) {
            libDao.deletePeoples(tagIds);
            emitFaceListChangeEvent(TriggerReason.SELF_UPDATES);
        }
    }

    /**
     * 更新人物可见性
     */
    @NonNull
    public Observable<Pair<List<Long>, List<Long>>> updateFaceVisibility(final LongSparseArray<Boolean> peopleData) {
        return Observable.create(new Observable.OnSubscribe<Pair<List<Long>, List<Long>>>() {
            @Override
            public void call(Subscriber<? super Pair<List<Long>, List<Long>>> subscriber) {
                List<Long> showPeopleList = new ArrayList<>();
                List<Long> hidePeopleList = new ArrayList<>();

                for (int i = 0; i < peopleData.size(); i++) {
                    long key = peopleData.keyAt(i);
                    boolean visibility = peopleData.valueAt(i);
                    if (visibility) {
                        showPeopleList.add(key);
                    } else {
                        hidePeopleList.add(key);
                    }
                }
                refreshPeopleHidden(showPeopleList, false);
                refreshPeopleHidden(hidePeopleList, true);
                // The declared Pair is never built; subscribers get null as a completion signal.
                subscriber.onNext(null);
                subscriber.onCompleted();
            }
        });
    }

    /**
     * 更新人物隐私状态
     */
    private void refreshPeopleHidden(@NonNull List<Long> peopleIds, boolean hidden) {
        // Runs even when peopleIds is empty, so the events below still fire.
        Preconditions.checkOnAsyncThread();
        libDao.refreshPeopleStatus(peopleIds, hidden);
        // Library-wide listeners are told before the face list listeners.
        emitSelfUpdateEvent(TriggerReason.USER_MODIFY_PEOPLE);
        emitFaceListChangeEvent(TriggerReason.USER_MODIFY_VISIBILITY_PEOPLE);
    }

    /**
     * Synchronous store read. An id of 0 is treated as "no person" and returns null without
     * querying, as does an id with no stored tag.
     */
    @Nullable
    public People queryPeople(long peopleId) {
        People people = null;
        if (peopleId != 0) {
            Tag tag = libDao.queryTag(peopleId);
            if (tag != null) {
                people = tag.toPeople();
            }
        }

        return people;
    }

    /**
     * Fetches candidate targets from the server when subscribed, on the subscribing thread, since
     * no scheduler is set. With peopleId 0 the whole response list is converted; otherwise the id
     * is passed to toList as a one-element list.
     */
    @NonNull
    public Observable<Pair<List<People>, List<User>>> loadFaceTargetList(final long peopleId) {
        return Observable.fromCallable(new Callable<Pair<List<People>, List<User>>>() {
            @Override
            public Pair<List<People>, List<User>> call() throws Exception {
                NPeopleTargetsResponse rd = RetrofitHelper.execute(api.getPeopleTargets());
                return peopleId == 0 ? rd.data.toList() : rd.data.toList(
                    Lists.newArrayList(peopleId));
            }
        });
    }

    /**
     * 确认修改人物信息
     *
     * @param faceTarget   目标人物
     * @param fromPeopleId 源人物id
     */
    @NonNull
    public Observable<ChangePeopleConfirm> promptUpdatePeople(final FaceTarget faceTarget, final long fromPeopleId) {
        return Observable.fromCallable(new Callable<ChangePeopleConfirm>() {
            @Override
            public ChangePeopleConfirm call() throws Exception {
                Map<String, String> fields = getChangePeopleConfirmParam(faceTarget, fromPeopleId);
                NCreatePeopleConfirmResponse response = RetrofitHelper.execute(api.getCreatePeoplePrompt(fields));
                return response.data.toChangePeopleConfirm();
            }
        });
    }

    /**
     * 修改人物信息
     *
     * @param faceTarget   目标人物
     * @param fromPeopleId 源人物id
     * @return 新的人物信息
     */
    @NonNull
    public Observable<People> updatePeople(@NonNull final FaceTarget faceTarget, final long fromPeopleId) {
        return Observable.fromCallable(new Callable<People>() {
            @Override
            public People call() throws Exception {
                Map<String, String> fields = getUpdatePeopleParam(faceTarget);
                NChangePeopleResponse response;

                // An exception thrown here escapes the callable, which fromCallable delivers as
                // onError, before any local write or event.
                response = RetrofitHelper.execute(api.changePeople(fromPeopleId, fields));
                People newPeople = response.data.people.toPeople();

                if (newPeople.id == fromPeopleId) {
                    libDao.insertPeopleTag(newPeople.toPeopleTag());
                } else {
                    libDao.deletePeopleTag(fromPeopleId);
                    libDao.refreshPeople(fromPeopleId, newPeople.toPeopleTag());
                }
                emitSelfUpdateEvent(TriggerReason.USER_MODIFY_PEOPLE);
                emitFaceListChangeEvent(TriggerReason.USER_MODIFY_PEOPLE);
                return newPeople;
            }
        });
    }

    /**
     * 从某个人的图片移除某张图片
     *
     * @param peopleId  人物id
     * @param wrongList 错误列表
     */
    @NonNull
    public Observable<People> removeMediaFromPeople(final long peopleId, final List<Media> wrongList) {
        return Observable.create(new Observable.OnSubscribe<People>() {
            @Override
            public void call(Subscriber<? super People> subscriber) {
                List<Long> wrongMediaIds = new ArrayList<>();
                for (Media media : wrongList) {
                    if (media instanceof CloudMedia) {
                        wrongMediaIds.add(((CloudMedia) media).id);
                    }
                }

                if (wrongMediaIds.size() > 0) {
                    NChangePeopleResponse response = RetrofitHelper.execute(api.confirmPeopleMedia(peopleId,
                        wrongMediaIds));

                    if (response.code == 0) {
                        People newPeople = response.data.people.toPeople();
                        // Media are detached from the old id before the tag is replaced, because
                        // in the merge case that id's tag is deleted just below.
                        libDao.removeMediasFromPeople(peopleId, wrongMediaIds);

                        if (newPeople.id == peopleId) {
                            libDao.insertPeopleTag(newPeople.toPeopleTag());
                        } else {
                            libDao.deletePeopleTag(peopleId);
                            libDao.refreshPeople(peopleId, newPeople.toPeopleTag());
                        }
                        emitSelfUpdateEvent(TriggerReason.USER_REMOVE_MEDIA_FROM_PEOPLE);
                        faceListInvalidEvent.onNext(null);
                        subscriber.onNext(newPeople);
                        subscriber.onCompleted();
                    } else {
                        subscriber.onError(new IllegalStateException("confirm people media failed, code "
                            + response.code));
                    }
                    return;
                }
                // A null People here means nothing was sent to the server.
                subscriber.onNext(null);
                subscriber.onCompleted();
            }
        });
    }

    /**
     * 加载人物所有公开的图片
     */
    @NonNull
    public List<CloudMedia> loadPeopleMediaList(long peopleId) {
        return libDao.queryAllPublicMediasbyPeople(peopleId);
    }

    /**
     * onBackpressureLatest keeps only the newest pending signal, and sample emits the latest
     * signal once per one-second window, only if one arrived. Example: three change events within
     * 0.2 s reach subscribers as a single emission when that window closes.
     */
    public Observable<Void> faceListChangeEvent() {
        return faceListChangeEvent.onBackpressureLatest().sample(1, TimeUnit.SECONDS);
    }

    /**
     * Same one-second sampling as faceListChangeEvent.
     */
    public Observable<Void> faceListInvalidEvent() {
        return faceListInvalidEvent.onBackpressureLatest().sample(1, TimeUnit.SECONDS);
    }

    /**
     * The reason is only logged; subscribers get a bare null.
     */
    private void emitFaceListChangeEvent(TriggerReason reason) {
        L.i(TAG, "face list change, reason " + reason);
        faceListChangeEvent.onNext(null);
    }

    /**
     * Sets exactly one target field, taken from the first present source in this order: people,
     * user, contact, name, then coverRegionId when positive. Example: when both people and name
     * are set, only target_people_id is sent. The contact branch sends the first phone number and
     * needs at least one. When nothing is set, the map is empty.
     */
    private Map<String, String> getUpdatePeopleParam(FaceTarget faceTarget) {
        Map<String, String> fields = new ArrayMap<>();

        if (faceTarget.people != null) {
            fields.put("target_people_id", String.valueOf(faceTarget.people.id));
        } else if (faceTarget.user != null) {
            fields.put("target_user_id", String.valueOf(faceTarget.user.id));
        } else if (faceTarget.contact != null) {
            fields.put("mobile", faceTarget.contact.numbers.get(0));
            fields.put("mobile_name", faceTarget.contact.name);
        } else if (faceTarget.name != null) {
            fields.put("name", faceTarget.name);
        } else if (faceTarget.coverRegionId > 0) {
            fields.put("cover_region_id", String.valueOf(faceTarget.coverRegionId));
        }

        return fields;
    }

    /**
     * Same precedence as getUpdatePeopleParam but without the cover region, and from_people_id is
     * always added. Example: name "X" and from 7 give {name: "X", from_people_id: "7"}.
     */
    private Map<String, String> getChangePeopleConfirmParam(FaceTarget faceTarget, long fromPeopleId) {
        Map<String, String> fields = new ArrayMap<>();

        if (faceTarget.people != null) {
            fields.put("target_people_id", String.valueOf(faceTarget.people.id));
        } else if (faceTarget.user != null) {
            fields.put("target_user_id", String.valueOf(faceTarget.user.id));
        } else if (faceTarget.contact != null) {
            fields.put("mobile", faceTarget.contact.numbers.get(0));
            fields.put("mobile_name", faceTarget.contact.name);
        } else if (faceTarget.name != null) {
            fields.put("name", faceTarget.name);
        }

        fields.put("from_people_id", String.valueOf(fromPeopleId));

        return fields;
    }

    /**
     * Pushes onto the subject shared through libDao, so library listeners see the change; unlike
     * the face events, the reason itself is delivered.
     */
    private void emitSelfUpdateEvent(TriggerReason reason) {
        L.i(TAG, "lib list change, reason " + reason);
        libDao.selfUpdateEvent.onNext(reason);
    }
}
