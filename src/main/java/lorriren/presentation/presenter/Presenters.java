/*
 * Inserts an image file into the device media store for a given Media and returns the resulting
 * LocalMedia as an observable that works on the io scheduler and delivers on the main thread.
 * Without a tag model it only inserts the file and loads the new media-store entry. With one, it
 * first loads the media's tags, then also records the entry in the library, copies the tags over
 * and, for secret media on an SLibModel library, starts encryption. Either path emits null when
 * the library or device media model is missing.
 */
package lorriren.presentation.presenter;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;

import lorriren.model.IDeviceMediaModel;
import lorriren.model.ILibModel;
import lorriren.model.ITagModel;
import lorriren.model.SLibModel;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.model.data.Tag;
import lorriren.presentation.BeanManager;
import lorriren.presentation.PresentationApp;

import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import solid.rx.EmptySubscriber;
import solid.util.Lists;
import solid.util.MediaStoreUtils;

public final class Presenters {

    private Presenters() {

    }


    /**
     * context is used only for encryption; the media-store insert uses the application context,
     * with width and height from the caller and the other file fields from media.
     */
    public static Observable<LocalMedia> insertImageToLocalMedia(Context context, String path, @NonNull Media media, int width, int height) {
        ITagModel tagModel = BeanManager.getInstance().optTagModel();
        if (tagModel == null) {
            return Observable.create(new Observable.OnSubscribe<LocalMedia>() {
                @Override
                public void call(Subscriber<? super LocalMedia> subscriber) {
                    ILibModel libModel = BeanManager.getInstance().optLibModel();
                    IDeviceMediaModel deviceMediaModel = BeanManager.getInstance().optDeviceMediaModel();
                    if (libModel != null && deviceMediaModel != null) {

                        Uri uri = MediaStoreUtils.insertIntoMediaStoreTimeDelayed(PresentationApp.getApplicationContext(),
                                path, media.fileSize, media.createdAt, media.takenAt,
                                media.getMime(), width, height, 0, media.longitude, media.latitude);

                        // May be null, as the tag path below allows; it is emitted without a
                        // check.
                        LocalMedia localMedia = deviceMediaModel.loadMediaFromUri(uri, false);
                        subscriber.onNext(localMedia);
                        subscriber.onCompleted();
                    } else {
                        subscriber.onNext(null);
                        subscriber.onCompleted();
                    }
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        // The insert runs once for each tag list that loadMediaTags emits.
        return tagModel.loadMediaTags(media).map(new Func1<List<Tag>, LocalMedia>() {
            @Override
            public LocalMedia call(List<Tag> tags) {
                ILibModel libModel = BeanManager.getInstance().optLibModel();
                IDeviceMediaModel deviceMediaModel = BeanManager.getInstance().optDeviceMediaModel();
                if (libModel != null && deviceMediaModel != null) {

                    Uri uri = MediaStoreUtils.insertIntoMediaStoreTimeDelayed(PresentationApp.getApplicationContext(),
                            path, media.fileSize, media.createdAt, media.takenAt,
                            media.getMime(), width, height, 0, media.longitude, media.latitude);

                    LocalMedia localMedia = deviceMediaModel.loadMediaFromUri(uri, false);
                    if (localMedia != null) {

                        libModel.insertLocalMediasNoCheck(Lists.newArrayList(localMedia));

                        // take the secret tag out of the list before saving the rest
                        Tag secretTag = null;
                        // Removes only the first matching tag, from the emitted list itself, so
                        // that tag is held back from saveLocalMediaTags and used for encryption
                        // instead.
                        for (Iterator<Tag> iterator = tags.iterator(); iterator.hasNext(); ) {
                            Tag tag = iterator.next();
                            if (tag.type == 101) {
                                secretTag = tag;
                                iterator.remove();
                                break;
                            }
                        }

                        tagModel.saveLocalMediaTags(localMedia, tags);

                        // Encryption is started and not awaited: EmptySubscriber takes its result,
                        // and localMedia is returned without waiting for it.
                        if (media.secret && libModel instanceof SLibModel) {
                            // Falls back to Tag.DEFAULT_SECRET_TAG when the tags held none.
                            if (secretTag == null)
                                secretTag = Tag.DEFAULT_SECRET_TAG;
                            ((SLibModel) libModel).encrypt(context, Lists.newArrayList(localMedia), deviceMediaModel,
                                    secretTag)
                                    .subscribe(new EmptySubscriber<>());
                        }
                    }

                    return localMedia;
                }
                return null;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
