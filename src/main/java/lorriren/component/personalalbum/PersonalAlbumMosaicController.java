/*
 * Shows one personal album (a tag) as a single-level grid of media, and lets the user add photos
 * through a pick screen, rename or merge the album, delete it, or run menu commands taken from a
 * registry. tagId and tagName come from the launch arguments, are restored from saved state, and
 * are switched whenever a tag change event or a merge points the album at another tag. Every load
 * path asks the presenter for the tag's media and hands the result to setMediaList. A new album
 * opens the pick screen once. If that pick is cancelled or adds nothing, the tag is deleted and
 * the activity finishes.
 */
package lorriren.component.personalalbum;

import lorrotia.app.AmigoAlertDialog;
import lorrotia.widget.AmigoEditText;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import lorriren.B;
import lorriren.component.EPComponents;
import lorriren.component.base.port.CommandArg;
import lorriren.component.base.port.CommandRegistry;
import lorriren.component.base.port.MediaListMenuItem;
import lorriren.component.personalalbum.util.PersonalAlbumActions;
import lorriren.component.pick.PickActivity;
import lorriren.model.ITagModel;
import lorriren.model.data.Media;
import lorriren.model.data.MediaKey;
import lorriren.model.data.Tag;
import lorriren.presentation.ControllerContainer;
import lorriren.presentation.IPreviewView;
import lorriren.presentation.presenter.ITagPresenter;
import lorriren.ui.controller.mosaic.AbsGioneeMosaicController;
import lorriren.ui.controller.preview.AbsGioneePreviewView;
import lorriren.util.AmigoUtils;
import lorriren.util.DatetimeChangeReceiver;
import lorriren.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import solid.rx.EmptySubscriber;
import solid.rx.IgnoreErrorSubscriber;
import solid.ui.widget.SimpleTextWatcher;
import solid.util.L;
import solid.util.Lists;
import solid.util.ToastUtils;

final class PersonalAlbumMosaicController extends AbsGioneeMosaicController<PersonalAlbumMosaicScreen> implements PersonalAlbumMediaListEnv{

    private static final String TAG = "EPG_PersonalAlbum";
    /**
     * Key for saving hasPick, so that a recreated screen for a new album does not open the pick
     * screen a second time.
     */
    private static final String EXTRA_HAS_PICK = "has_pick";

    private final ITagPresenter tagPresenter;

    /**
     * Falls back to 0 when the launch arguments carry no tag id.
     */
    private long tagId;
    private String tagName;
    /**
     * True while the album has just been created and holds no media yet. It stops the reload
     * action from deleting the empty tag, and it makes a non-OK pick result delete the tag. It is
     * cleared once media are added or found.
     */
    private boolean isNewAlbum = false;
    private boolean hasPick = false;
    private IPreviewView previewView;

    /**
     * Maps the ids of the menu items built from the registry to their specs, so
     * onOptionsItemSelected can dispatch any id that the fixed album actions do not handle.
     */
    private SparseArray<MediaListMenuItem> menuItemSpecMap = new SparseArray<>();

    PersonalAlbumMosaicController(ControllerContainer controllerContainer, ITagPresenter tagPresenter) {
        super(controllerContainer);
        this.tagPresenter = tagPresenter;
    }

    @Override
    public int onCreate(Uri data, Bundle args, Bundle savedInstanceState) {
        // Launch arguments are read first and saved state then overrides them, so a tag id changed
        // by a merge survives recreation. hasPick is read only from saved state and isNewAlbum
        // only from the arguments. After recreation isNewAlbum is true again, and the restored
        // hasPick stops a second pick.
        this.tagId = args.getLong("tag_id", 0);
        this.tagName = args.getString("tag_name");
        this.isNewAlbum = args.getBoolean("tag_new_personal_album", false);
        if (savedInstanceState != null) {
            this.tagId = savedInstanceState.getLong("tag_id", this.tagId);
            this.tagName = savedInstanceState.getString("tag_name", this.tagName);
            this.hasPick = savedInstanceState.getBoolean(EXTRA_HAS_PICK);
        }

        return R.layout.controller_simple_mosaic;
    }

    @Override
    public void onViewCreated(View contentView) {
        this.screen = new PersonalAlbumMosaicScreen(getContainer(), contentView);

        // 个人相册里只有单层的 网格布局，所以不需要 MonthMosaicView
        screen.setSupportMonthView(false);

        Action1<List<Media>> reloadAction = createReloadAction();
        connect(this.tagPresenter.tagChangeEvent(), o -> {
            Pair<Tag, Tag> tagTagPair = (Pair<Tag, Tag>) o;
            // Only an event whose first tag is this album matters. The screen then moves to the id
            // of the second tag and reloads, which keeps tagId valid after another screen replaces
            // the tag.
            if (tagId == tagTagPair.first.id) {
                updateTagId(tagTagPair.second.id);
                loadMediaList();
            }
        });
        // Any tag list change runs the reload action with a null list, so only its query result
        // matters. That path can also delete an album that has become empty.
        connect(this.tagPresenter.tagListChangeEvent(), o -> reloadAction.call(null));

        connect(DatetimeChangeReceiver.getDatetimeChangeEvent(), o -> loadMediaList());

        loadMediaList();

        // hasPick is set before the pick screen opens, so it is already true when state is saved
        // while the pick screen is in front.
        if (this.isNewAlbum && !this.hasPick) {
            this.hasPick = true;
            startPick();
        }

        getContainer().getTitleBar().setTitle(this.tagName);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("tag_id", this.tagId);
        outState.putString("tag_name", this.tagName);
        outState.putBoolean(EXTRA_HAS_PICK, this.hasPick);
    }

    @Override
    public boolean onCreateOptionsMenu(MenuInflater menuInflater, Menu menu) {
        menuInflater.inflate(R.menu.album, menu);
        // The registry is optional. When the component lookup returns null, only the inflated
        // album menu is shown.
        CommandRegistry cmdRegistry = (CommandRegistry) EPComponents.newComponent(
                "/ui/command/registry");
        if (cmdRegistry != null) {
            List<MediaListMenuItem> menuItemList = cmdRegistry.getMenuItemList(R.id.menu_personalalbum);
            for (MediaListMenuItem itemSpec : menuItemList) {
                MenuItem item = itemSpec.newItem(menu);
                // The map is keyed by the id the created item actually got, which is the same id
                // onOptionsItemSelected later receives.
                this.menuItemSpecMap.put(item.getItemId(), itemSpec);
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_delete_album) {
            deleteTagConfirmDialog();
        } else if (id == R.id.action_rename_album) {
            renameTagConfirmDialog();
        } else if (id == R.id.action_add_photo) {
            startPick();
        } else {
            // Ids found neither among the fixed actions nor in the map are ignored, and the method
            // still reports the event as handled.
            MediaListMenuItem itemSpec = menuItemSpecMap.get(item.getItemId());
            if (itemSpec != null)
                itemSpec.select(getContainer().getActivity(), null, item ,new CommandArg(this, this.mediaList), null, null);
        }

        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.i(TAG, "requestCode:%s,resultCode:%s,isNewAlbum:%s", requestCode, resultCode, isNewAlbum);
        // Only results with request code 100 are handled here. For an existing album, a non-OK
        // result changes nothing.
        if (requestCode == 100) {
            // Leaving the pick screen of a new album without confirming removes the still-empty
            // tag and closes the screen, so no empty album is left behind.
            if (this.isNewAlbum && resultCode != Activity.RESULT_OK) {
                L.w(TAG, "deleteTag");
                this.isNewAlbum = false;
                tagPresenter.deleteTag(this.tagId).subscribe(new EmptySubscriber<>());
                getContainer().getActivity().finish();
            } else if (resultCode == Activity.RESULT_OK) {
                List<MediaKey> mediaKeys = PickActivity.parsePickResult(requestCode, resultCode, data);
                tagPresenter.addMediaToTag(this.tagId, mediaKeys).subscribe(
                        PersonalAlbumActions.addToTag(getContainer().getActivity(), this.tagId, null, o -> {
                            List<Media> medias = (List<Media>) o;
                            // The callback's argument is cast to the list of added media. An empty
                            // list is handled like a cancelled new album: the tag is deleted and
                            // the activity finishes.
                            if (Lists.isEmpty(medias)) {
                                L.w(TAG, "add to Tag returns empty result!");
                                this.isNewAlbum = false;
                                tagPresenter.deleteTag(this.tagId).subscribe(new EmptySubscriber<>());
                                getContainer().getActivity().finish();
                            } else {
                                L.i(TAG, "add to Tag success load new Media!");
                                loadMediaList();
                                this.isNewAlbum = false;
                            }
                        })
                );
            }
        }
    }

    @Override
    public long getTagId() {
        return this.tagId;
    }

    @Override
    protected Action1<List<Media>> createReloadAction() {
        // The list passed in goes only to stopEditAction. The grid itself is filled from a fresh
        // query on tagId.
        return o -> {
            List<Media> mediaList = (List<Media>) o;
            tagPresenter.loadTagMedias(tagId).observeOn(AndroidSchedulers.mainThread()).subscribe(m -> {
                List<Media> medias = (List<Media>) m;
                // 如果是个人相册，normal mosaic View 可能处于编辑状态，需要
                screen.stopEditAction().call(mediaList);

                // 重新设置图集名称
                getContainer().getTitleBar().setTitle(tagName);

                // 如果未能查询到 Media, 把 Tag 自动删除，然后退出当前页面
                if (medias.size() > 0) {
                    setMediaList(medias);
                    isNewAlbum = false;
                } else if (!isNewAlbum) {
                    tagPresenter.deleteTag(tagId).subscribe(new EmptySubscriber<>());
                    getContainer().getActivity().finish();
                }
            });
        };
    }

    @Override
    protected IPreviewView createPreviewView(Context context) {
        // The preview reloads the grid on its events. The reference is kept so that updateTagId
        // can pass a new tag id on to it.
        this.previewView = PersonalAlbumPreviewView.show(context, tagId, event -> loadMediaList());
        return previewView;
    }

    private void loadMediaList() {
        // Errors are ignored, so on a failed query the grid keeps the list it already had.
        tagPresenter.loadTagMedias(tagId).observeOn(AndroidSchedulers.mainThread()).subscribe(new IgnoreErrorSubscriber<List<? extends Media>>() {
            @Override
            public void onNext(List<? extends Media> mediaList) {
                setMediaList(mediaList);
            }
        });
    }

    // 重命名相册 操作
    private void renameTagConfirmDialog() {
        Context context = getContainer().getActivity();
        tagPresenter
                .loadTagMedias(this.tagId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    List<Media> medias = (List<Media>) o;
                    // The tag model is chosen by login state at the moment the dialog opens.
                    // Lookup, update and merge all use that same model.
                    ITagModel model;
                    if (B.appModel().hasLoggedIn()) {
                        model = B.tagModel();
                    } else {
                        model = B.gTagModel();
                    }
                    // Holds the latest text of the edit field, written by the text watcher on
                    // every change and read when OK is pressed. The lambdas need one effectively
                    // final holder that both sides share.
                    AtomicReference<String> name = new AtomicReference<>();
                    rx.Observable.create(new rx.Observable.OnSubscribe<String>() {
                        @Override
                        public void call(Subscriber<? super String> subscriber) {
                            AmigoAlertDialog d = new AmigoAlertDialog.Builder(getContainer().getActivity())
                                    .setView(getContainer().getActivity().getLayoutInflater().inflate(R.layout.dialog_edit_text, null))
                                    .setPositiveButton(R.string.ok, (dialog, which) -> {
                                        // Empty or whitespace-only input, such as "  ", shows a
                                        // toast and completes without emitting. The chain then
                                        // ends with no rename and no result toast.
                                        if (TextUtils.isEmpty(name.get()) || TextUtils.isEmpty(name.get().trim())) {
                                            ToastUtils.show(getContainer().getActivity(), "请输入相册名字");
                                            subscriber.onCompleted();
                                        } else {
                                            // The trimmed name is emitted, so " Trip " is looked
                                            // up as "Trip".
                                            subscriber.onNext(name.get().trim());
                                            subscriber.onCompleted();
                                        }
                                    }).setNegativeButton(R.string.cancel, (dialog, which) -> {
                                        subscriber.onCompleted();
                                        DialogUtils.dismiss(getContainer().getActivity(), dialog);
                                    }).create();


                            d.setTitle(R.string.rename);
                            d.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                            d.show();
                            AmigoEditText editTitle = d.findViewById(R.id.name_edit);
                            editTitle.addTextChangedListener(new SimpleTextWatcher() {
                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    name.set(s.toString());
                                }
                            });
                        }
                    }).flatMap(o2 -> {
                        String tagName = (String) o2;
                        if (TextUtils.isEmpty(tagName)) {
                            return rx.Observable.empty();
                        } else {
                            // Looks up an existing tag with the requested name. A null result
                            // means the name is free.
                            return rx.Observable.just(model.queryTag(tagName));
                        }
                    }).flatMap(o1 -> {
                        Tag tag = (Tag) o1;
                        // The emitted pair is (proceed, existing tag). (true, null) is a plain
                        // rename, (true, tag) merges into that tag, and (false, tag) means the
                        // user declined the merge.
                        if (tag == null) {
                            return rx.Observable.just(Pair.create(true, tag));
                        } else {
                            return rx.Observable.create(subscriber -> {
                                AmigoAlertDialog d = new AmigoAlertDialog.Builder(getContainer().getActivity())
                                        .setMessage("已有相册是否需要合并？")
                                        .setPositiveButton(R.string.yes, (dialog, which) -> {
                                            DialogUtils.dismiss(getContainer().getActivity(), dialog);
                                            subscriber.onNext(Pair.create(true, tag));
                                            subscriber.onCompleted();
                                        }).setNegativeButton(R.string.no, (dialog, which) -> {
                                            DialogUtils.dismiss(getContainer().getActivity(), dialog);
                                            subscriber.onNext(Pair.create(false, tag));
                                            subscriber.onCompleted();
                                        }).create();
                                d.show();
                            });
                        }

                    }).flatMap(o1 -> {
                        Pair<Boolean, Tag> pair = (Pair<Boolean, Tag>) o1;
                        // Rename keeps every field of the old tag and replaces both name fields
                        // with the text from the holder, trimmed as for the lookup. If the current
                        // tag can no longer be found, the result is false.
                        if (pair.first && pair.second == null) {
                            tagName = name.get().trim();
                            Tag oldTag = model.queryTag(PersonalAlbumMosaicController.this.tagId);
                            if (oldTag != null) {
                                Tag tag = new Tag(oldTag.id, oldTag.type, oldTag.source, oldTag.style, tagName, tagName, oldTag.createdAt, oldTag.hidden);
                                return model.updateTag(tag).flatMap(tag2 -> rx.Observable.just(true));
                            } else {
                                return rx.Observable.just(false);
                            }
                        } else if (pair.first) {
                            // The keys are collected before the media are removed, so the same
                            // media can then be added to the target tag.
                            List<MediaKey> mediaKeys = new ArrayList<>();
                            for (Media media : medias) {
                                mediaKeys.add(media.getKey());
                            }
                            // Merging removes all media shown in this album from the current tag.
                            // It then points tagId, and the preview, at the existing tag, sets the
                            // title to that tag's display name, and adds the media there. The
                            // result true comes only after the add.
                            return model.removeMediaFromTag(medias, PersonalAlbumMosaicController.this.tagId)
                                    .flatMap(o2 -> {
                                        PersonalAlbumMosaicController.this.updateTagId(pair.second.id);
                                        tagName = AmigoUtils.getTagDisplayName(context, pair.second);
                                        return model.addMediaToTag(mediaKeys, pair.second.id).map(l -> true);
                                    });
                        } else {
                            // A declined merge yields false, so the failure toast is shown and
                            // nothing changes.
                            return rx.Observable.just(false);
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new IgnoreErrorSubscriber<Boolean>() {
                                @Override
                                public void onNext(Boolean ok) {
                                    // On success the title is set from tagName, which holds either
                                    // the new name or the merged tag's display name, and the grid
                                    // is reloaded for the current tagId.
                                    if (ok) {
                                        getContainer().getTitleBar().setTitle(tagName);
                                        loadMediaList();
                                        ToastUtils.show(getContainer().getActivity(), R.string.operating_success);
                                    } else {
                                        ToastUtils.show(getContainer().getActivity(), R.string.operating_fail);
                                    }
                                }
                            });
                });
    }

    // 删除相册 操作
    private void deleteTagConfirmDialog() {

        AmigoAlertDialog dialog = new AmigoAlertDialog.Builder(getContainer().getActivity())
                .setTitle(R.string.delete_album_confirm_title)
                .setMessage(R.string.delete_album_confirm_content)
                .setPositiveButton(R.string.delete, (dialog1, which) -> {
                    // The activity finishes only after the delete succeeds. On error a toast is
                    // shown and the screen stays open. The dialog is dismissed right away in both
                    // cases.
                    tagPresenter.deleteTag(tagId).subscribe(o -> {
                        ToastUtils.show(getContainer().getActivity(), R.string.delete_success);
                        getContainer().getActivity().finish();
                    }, throwable -> ToastUtils.show(getContainer().getActivity(), R.string.delete_fail));
                    DialogUtils.dismiss(getContainer().getActivity(), dialog1);
                })
                .setNegativeButton(R.string.cancel, (dialog1, which) -> DialogUtils.dismiss(getContainer().getActivity(), dialog1))
                .create();
        dialog.show();
    }

    private void startPick() {
        // The album's current media are passed to the pick screen together with the title text.
        // The pick result comes back through onActivityResult.
        tagPresenter.loadTagMedias(this.tagId).subscribe(o -> {
            List<Media> medias = (List<Media>) o;

            PickActivity.startActivity(
                    getContainer().getActivity(),
                    getContainer().getActivity().getString(R.string.add_media),
                    true,
                    medias,
                    false,
                    false);
        });
    }

    private void updateTagId(long newTagId) {
        tagId = newTagId;
        // Passes the new id on to the preview, so it keeps working on the same tag as the grid
        // after a merge or a tag change event.
        if (previewView != null && previewView instanceof AbsGioneePreviewView) {
            ((AbsGioneePreviewView)previewView).updateTagId(tagId);
        }
    }
}
