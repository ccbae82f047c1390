/*
 * Adds the selected media to a personal album. It first loads the album tags asynchronously, then
 * shows a list dialog whose first row creates a new album and whose remaining rows are the
 * existing albums. A new album is created from the media keys and opened. For an existing album,
 * the keys are added to that tag on an IO thread. When the user is logged in, local media are
 * first mapped to a matching cloud item's key by md5. Every path that runs after a click ends by
 * calling the callback, which select sets to stopEditAction.
 */
package lorriren.component.personalalbum.adapter.photo;

import lorrotia.app.AmigoAlertDialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import lorriren.B;
import lorriren.component.base.port.CommandArg;
import lorriren.component.base.port.MediaListMenuItem;
import lorriren.component.personalalbum.PersonalAlbumMosaicActivity;
import lorriren.component.personalalbum.R;
import lorriren.model.ITagModel;
import lorriren.model.SLibModel;
import lorriren.model.data.CloudMedia;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.model.data.MediaKey;
import lorriren.model.data.TagEntry;
import lorriren.presentation.ActivityResultHandler;
import lorriren.presentation.model.media.MediaUtils;
import lorriren.util.AmigoUtils;
import lorriren.util.DialogUtils;
import lorriren.util.analytics.AnalyticKit;
import lorriren.util.blockingop.OperationListener;
import lorriren.util.blockingop.Operator;
import lorriren.util.rx.observable.ExDialogObservable;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solid.rx.IgnoreErrorSubscriber;
import solid.util.Lists;
import solid.util.ToastUtils;

public class AddToPersonalAlbumMenuItem implements MediaListMenuItem {

    public
    @Override
    MenuItem newItem(Menu menu) {
        MenuItem item = menu.add(0, R.id.action_add_to_album, 0, R.string.action_add_to_album);
        item.setIcon(R.drawable.ic_ab_add);
        return item;
    }

    public
    @Override
    void prepare(MenuItem item, List<Media> items) {
        // As with the other album actions, this is enabled only for a non-empty selection.
        item.setEnabled(Lists.notEmpty(items));
    }

    @Override
    public
    ActivityResultHandler select(
        Activity activity, Operator operator, MenuItem item, CommandArg arg,
        Action1<List<Media>> reloadAction, Action1<List<Media>> stopEditAction, OperationListener... listeners) {
        // The click is logged with the selection count and media ids before the album dialog is
        // shown.
        AnalyticKit.selector("clickAdd", arg.mediaList.size(), MediaUtils.getMediaId(arg.mediaList));
        // stopEditAction is passed as the callback, so edit mode ends once any add, create or
        // failure path finishes.
        addToTag(activity, stopEditAction).call(arg.mediaList);
        return null;
    }

    private Action1<? super List<Media>> addToTag(Activity activity, Action1<List<Media>> callback) {
        return medias -> {
            ITagModel tagModel = B.getTagModel();
            // take(1) uses only the first list of tags emitted. Later emissions from the model
            // cannot reopen the dialog.
            tagModel.loadTagEntryByType(100)
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IgnoreErrorSubscriber<List<TagEntry>>() {
                    @Override
                    public
                    void onNext(List<TagEntry> tagEntries) {
                        // There is one more row than there are albums: row 0 is "new album", and
                        // row i+1 is tagEntries.get(i). For example, with 3 albums the dialog has
                        // 4 rows, and tapping row 2 picks tagEntries.get(1).
                        CharSequence[] items = new String[tagEntries.size() + 1];
                        items[0] = activity.getResources().getString(R.string.new_album);
                        for (int i = 0; i < tagEntries.size(); i++) {
                            items[i + 1] = AmigoUtils.getTagDisplayName(activity, tagEntries.get(i).tag);
                        }
                        AmigoAlertDialog.Builder builder = new AmigoAlertDialog.Builder(activity);
                        LayoutInflater mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View mTitle = mInflater.inflate(R.layout.dialog_add_to_album_title, null);
                        // A hand-built ListView is used instead of builder items so the dialog can
                        // use a custom title view and the wrap-content row layout.
                        ListView listView = new ListView(activity);
                        ListAdapter adapter =
                            new ArrayAdapter<CharSequence>(activity, R.layout.amigo_select_dialog_wrap_content_item, R.id.amigo_text1, items);
                        listView.setAdapter(adapter);
                        // The dialog is created before the click listener is set, so the listener
                        // can dismiss it.
                        final AmigoAlertDialog dialog = builder.setCustomTitle(mTitle).setView(listView).create();
                        listView.setOnItemClickListener((parent, view, position, id) -> {
                            if (position == 0) {
                                // There is no subscribeOn, so the keys are collected on the thread
                                // that handles the click. The full key list goes to
                                // createTagAlbumWithMedias in one call.
                                Observable.from(medias)
                                    .map(Media::getKey)
                                    .toList()
                                    .flatMap(keys -> ExDialogObservable.createTagAlbumWithMedias(activity, keys))
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(tagResult -> {
                                        // A null result opens no album, but the callback still
                                        // runs. The error branch also calls the callback so edit
                                        // mode is left either way.
                                        if (tagResult != null) {
                                            PersonalAlbumMosaicActivity.show(activity, tagResult.tag, false);
                                        }
                                        callback.call(medias);
                                    }, throwable -> {
                                        callback.call(medias);
                                    });
                            } else {
                                Observable.just(tagEntries.get(position - 1).tag)
                                    .flatMap(tag -> {
                                        List<MediaKey> keys = new ArrayList<>();
                                        for (Media media : medias) {
                                            MediaKey key = media.getKey();
                                            // The cloud lookup applies only to keys of type 1
                                            // while logged in. Those media are cast to LocalMedia,
                                            // so type 1 keys must belong to LocalMedia objects.
                                            if (B.appModel().hasLoggedIn() && 1 == key.getType()) {
                                                // Use the key of a cloud media with the same md5 where one exists
                                                SLibModel model = (SLibModel) B.getLibModel();
                                                // The library database is checked first. If the
                                                // media is missing there, it is loaded from the
                                                // device store and inserted into the library so
                                                // later md5 queries can find it.
                                                LocalMedia localMedia = model.queryLocalMediaById(((LocalMedia) media).localId);
                                                if (localMedia == null) {
                                                    localMedia = B.deviceMediaModel().loadLocalMedia(((LocalMedia) media).localId);
                                                    if (localMedia != null) {
                                                        B.getLibModel().insertLocalMedias(java.util.Collections.singletonList(localMedia));
                                                    }
                                                }
                                                if (localMedia != null) {
                                                    if (!TextUtils.isEmpty(localMedia.md5)) {
                                                        // The md5 is copied onto the caller's media object,
                                                        // so that selection item is changed as a side
                                                        // effect.
                                                        media.md5 = localMedia.md5;

                                                        CloudMedia cloudMedia = model.queryCloudMediaByMd5(localMedia.md5);
                                                        if (cloudMedia != null) {
                                                            // The cloud key replaces the local key, so the tag
                                                            // points at the matching cloud item instead.
                                                            key = cloudMedia.getKey();
                                                        }
                                                    }
                                                } else {
                                                    // Media found in neither store are skipped and never
                                                    // reach addMediaToTag.
                                                    continue;
                                                }
                                            }
                                            keys.add(key);
                                        }
                                        // All keys are added in one call. Because of subscribeOn
                                        // below, this whole lookup block runs on the IO scheduler.
                                        return tagModel.addMediaToTag(keys, tag.id);
                                    })
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Subscriber<List<? extends Media>>() {
                                        @Override
                                        public void onCompleted() {
                                            // Success is signalled by onCompleted, not onNext.
                                            // Both the success and failure handlers show a toast
                                            // and then call the callback.
                                            ToastUtils.shortShow(activity, R.string.add_media_to_tag_success);
                                            callback.call(medias);
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            ToastUtils.shortShow(activity, R.string.add_media_to_tag_fail);
                                            callback.call(medias);
                                        }

                                        @Override
                                        public void onNext(List<? extends Media> mediaList) {
                                        }
                                    });
                            }
                            // The dialog closes right after any row is tapped, before the add or
                            // create work finishes.
                            DialogUtils.dismiss(activity, dialog);
                        });
                        dialog.show();
                    }
                });
        };
    }
}
