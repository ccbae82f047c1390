/*
 * Gives the people screens one place to reach the session face model. Calls that do blocking work
 * (media loading, the update prompt and the update itself) are moved onto the io scheduler. The
 * face list and the change and invalid event streams are returned as the model supplies them.
 * getPeople runs synchronously on the caller's thread.
 */
package lorriren.component.face;

import lorriren.model.SFaceModel;
import lorriren.model.data.ChangePeopleConfirm;
import lorriren.model.data.CloudMedia;
import lorriren.model.data.FaceTarget;
import lorriren.model.data.People;
import lorriren.model.data.Region;
import lorriren.presentation.BeanManager;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

import solid.util.Tuple3;

class PeoplePresenter {

    private SFaceModel faceModel = (SFaceModel) BeanManager.getInstance().get("session_face_model");

    Observable<Tuple3<List<People>, List<People>, List<Region>>> loadFaceList() {
        return faceModel.loadFaceList();
    }

    People getPeople(long peopleId) {
        return faceModel.queryPeople(peopleId);
    }

    /**
     * The model call is synchronous, so it is wrapped in an Observable that runs it on io each
     * time it is subscribed, emitting one list and then completing.
     */
    Observable<List<CloudMedia>> loadPeopleMediaList(long peopleId) {
        return Observable
                .create(new Observable.OnSubscribe<List<CloudMedia>>() {
                    @Override
                    public void call(Subscriber<? super List<CloudMedia>> subscriber) {
                        subscriber.onNext(faceModel.loadPeopleMediaList(peopleId));
                        subscriber.onCompleted();
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Asks the model what confirmation is needed before changePeople applies the same target. Note
     * that the model takes the target before the id.
     */
    Observable<ChangePeopleConfirm> queryUpdatePeoplePrompt(long peopleId, FaceTarget faceTarget) {
        return faceModel.promptUpdatePeople(faceTarget, peopleId)
                .subscribeOn(Schedulers.io());
    }

    Observable<People> changePeople(long peopleId, FaceTarget faceTarget) {
        return faceModel.updatePeople(faceTarget, peopleId)
                .subscribeOn(Schedulers.io());
    }

    Observable<Void> faceListChangeEvent() {
        return faceModel.faceListChangeEvent();
    }

    Observable<Void> faceListInvalidEvent() {
        return faceModel.faceListInvalidEvent();
    }

}
