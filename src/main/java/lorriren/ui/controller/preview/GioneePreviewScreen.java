/*
 * Runs a full-screen media preview in which a PhotoView pages through a list of Media, with a
 * title bar, a bottom menu bar and pluggable overlays layered on top. The constructor binds the
 * views, keeps the overlay components that the OverlaySpec does not disable, wires the shared
 * PhotoViewMediaSet into the PhotoDataAdapter that feeds the PhotoView, builds the bottom menu and
 * registers all listeners. setMediaList must be called to load content; after that, each page
 * change updates the title and overlays and posts a message that refreshes the bottom menu for the
 * new item. Menu picks are published on mediaListActionEvent, and end or a drag out of the area
 * pauses the adapter and view and dismisses the preview.
 */
package lorriren.ui.controller.preview;

import lorrotia.widget.AmigoMagicBar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import butterknife.BindView;
import butterknife.ButterKnife;

import lorriren.R;
import lorriren.component.EPComponents;
import lorriren.component.base.port.CommandRegistry;
import lorriren.component.base.port.MediaListMenuItem;
import lorriren.component.base.port.PreviewOverlay;
import lorriren.model.data.Location;
import lorriren.model.data.Media;
import lorriren.model.data.MediaKey;
import lorriren.presentation.ActivityResultHandler;
import lorriren.presentation.model.media.MediaUtils;
import lorriren.presentation.ui.Screen;
import lorriren.presentation.util.DateUtils;
import lorriren.preview.adapter.PhotoDataAdapter;
import lorriren.preview.view.PhotoView;
import lorriren.preview.view.PreviewChain;
import lorriren.ui.controller.mosaic.AbsGioneeMosaicScreen;
import lorriren.ui.widget.AmigoPhotoToolOverlay;
import lorriren.ui.widget.AmigoTitleBar;
import lorriren.util.MediaPlayUtils;
import lorriren.util.OverlaySpec;
import lorriren.util.StatusBarSpec;
import lorriren.util.analytics.AnalyticKit;
import lorriren.util.analytics.Tick;
import lorriren.util.functor.MediaActions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import rx.subjects.PublishSubject;

import solid.util.Lists;
import solid.util.NumberUtils;

public final class GioneePreviewScreen extends Screen {

    private final static String TAG = "EPG_GioneePreviewScreen";
    @BindView(R.id.amigo_titleDividerTop) AmigoTitleBar actionBar;
    @BindView(R.id.tuya_id_content) AmigoMagicBar bottomBar;
    @BindView(R.id.toolbar) PhotoView photoView;
    @BindView(R.id.tuya_id_arrow) AmigoPhotoToolOverlay amigoPhotoToolOverlay;
    /**
     * Each bottom-bar pick emits one event holding the chosen MenuItem, its MediaListMenuItem spec
     * and a one-element list with the current media; nothing is emitted when there is no current
     * media or the item id has no spec.
     */
    public PublishSubject<AbsGioneeMosaicScreen.MediaListActionEvent> mediaListActionEvent = PublishSubject.create();
    /**
     * Last page index seen by this screen; it stays -1 until setMediaList runs, and bindAction's
     * image listener compares it with the adapter index to detect page changes.
     */
    int lastPosition = -1;
    private AbsGioneePreviewView previewView;
    private Activity activity;
    private PhotoViewMediaSet<Media> photoViewMediaSet;
    private PhotoDataAdapter photoDataAdapter;
    private PreviewHandler previewHandler;
    private PreviewChain previewChain;
    private volatile boolean hasStartAnimation = false;
    private boolean hasSendShowOverlay = false;
    private View rootView;
    private Menu bottomMenu;
    /**
     * Maps a bottom MenuItem id to the spec that created it; setMenu fills it, and the options
     * listener and refreshBottomBarMenuState look items up by id.
     */
    private SparseArray<MediaListMenuItem> menuItemSpecMap = new SparseArray<>();
    /**
     * Zero means no bottom menu: setBottomMenu hides the bar and setMenu adds no items.
     */
    private final int menuSpec;
    private List<PreviewOverlay> overlayList = new ArrayList<>();
    private StatusBarSpec spec;
    private boolean fromLockedLocalPreview = false;

    public GioneePreviewScreen(Activity activity,
                               AbsGioneePreviewView previewView,
                               MediaKey mediaKey,
                               View rootView,
                               PreviewChain previewChain,
                               PhotoDataAdapter photoDataAdapter,
                               OverlaySpec overlaySpec, StatusBarSpec spec, int menuSpec) {
        this.previewView = previewView;
        this.activity = activity;
        this.rootView = rootView;
        this.previewChain = previewChain;
        this.spec = spec;
        this.menuSpec = menuSpec;

        // Must run before the overlay loop below, which reads
        // amigoPhotoToolOverlay.previewOverlayLayout from a bound view.
        ButterKnife.bind(this, rootView);

        overlayList = EPComponents.newComponentList("/ui/preview/overlay");
        // An explicit iterator lets null or spec-disabled overlays be removed during the walk, so
        // the later loops over overlayList can call bind and onOverlayVisibilityChanged without
        // null checks.
        for (Iterator<PreviewOverlay> it = overlayList.iterator(); it.hasNext(); ) {
            PreviewOverlay overlay = it.next();
            if (overlay != null && !overlay.disableBySpec(overlaySpec)) {
                overlay.attach(amigoPhotoToolOverlay.previewOverlayLayout, this);
            } else {
                it.remove();
            }
        }

        // The adapter and this screen share one PhotoViewMediaSet, so an index from
        // photoDataAdapter.getCurrentIndex can be passed straight to photoViewMediaSet.getMedia.
        photoViewMediaSet = new PhotoViewMediaSet<>(activity);
        this.photoDataAdapter = photoDataAdapter;
        photoDataAdapter.setView(photoView);
        photoDataAdapter.setMediaItemDataSet(photoViewMediaSet);

        photoView.setStartBackgroundPaintColor(Color.WHITE);
        photoView.setModel(photoDataAdapter);

        // The no-argument Handler constructor binds to the looper of the thread running this
        // constructor, so page-change messages are handled on that thread.
        previewHandler = new PreviewHandler(this);

        setBottomMenu();
        bindAction();

        AnalyticKit.preview("enter", MediaUtils.getMediaId(mediaKey), "media");
    }

    public GioneePreviewScreen(Activity activity,
                               AbsGioneePreviewView previewView,
                               MediaKey mediaKey,
                               View rootView,
                               PreviewChain previewChain,
                               PhotoDataAdapter photoDataAdapter,
                               OverlaySpec overlaySpec, StatusBarSpec spec, int menuSpec,
                               boolean fromLockedLocalPreview) {
        this(activity, previewView, mediaKey, rootView, previewChain, photoDataAdapter, overlaySpec, spec,
                menuSpec);
        // Set after the delegated constructor has run, so it only matters for calls made later,
        // such as the movie-click action passing it to MediaPlayUtils.playMedia.
        this.fromLockedLocalPreview = fromLockedLocalPreview;
    }

    public void updateResultHandler(ActivityResultHandler resultHandler) {
        previewView.updateResultHandler(resultHandler);
    }

    public void setShowPhotoToolOverlayState(boolean state) {
        amigoPhotoToolOverlay.setVisible(photoView, spec, state);
    }

    public void onResume() {
        // Tick.start and the Tick.stop in onPause are keyed on this screen, and the measured time
        // is reported as the "stay" event.
        Tick.start(this);
        photoDataAdapter.resume();
        photoView.resume();
        if (amigoPhotoToolOverlay != null) {
            amigoPhotoToolOverlay.correctStatusBarVisibility(spec);
        }
    }

    public void onPause() {
        AnalyticKit.preview("stay", Tick.stop(this));
        photoDataAdapter.pauseAndHoldNow();
        photoView.pauseAndHoldNow();
    }

    public void disableRotation() {
        previewView.disableRotation();
    }

    public void tryEnableRotation() {
        previewView.tryEnableRotation();
    }

    public Media getCurrentMedia() {
        return photoViewMediaSet.getMedia(photoDataAdapter.getCurrentIndex());
    }

    /**
     * The index is kept after inserting, so the adapter and initIndex reload the view from the
     * same slot, which now holds the inserted media.
     */
    public void insertNewMediaToCurrentIndex(Media media) {
        int index = photoDataAdapter.getCurrentIndex();
        photoViewMediaSet.addNewMedia(index, media);
        photoDataAdapter.updateCurrentIndex(index, true);
        photoView.initIndex();
    }

    /**
     * Reads lastPosition, which onCurrentImageUpdated updates before posting the message that
     * leads here.
     */
    public void refreshBottomBar() {
        refreshBottomBarMenuState(bottomBar, bottomMenu, photoViewMediaSet.getMedia(lastPosition));
    }

    public void setBottomMenu() {
        if (menuSpec != 0) {
            setMenu(bottomBar);
        } else {
            // hide the bottom bar
            bottomBar.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the system UI first, then tears down only when the exit animation finishes; an
     * exception thrown by dismiss is printed and swallowed inside the callback.
     */
    void end() {
        amigoPhotoToolOverlay.showSystemUi(spec);
        photoView.endAnimation(() -> {
            onDestroy2();
            try {
                previewView.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    void setAnimationStart(boolean start) {
        photoView.setStartAnimationEnable(start);
        if (!start) {
            setBackGroundAlpha(rootView, 255);
        }
    }

    /**
     * A null or empty list is ignored, leaving the screen unloaded. Otherwise the start index is
     * passed to NumberUtils.clamp with bounds 0 and size-1, so for 5 items the range given is
     * 0..4.
     */
    void setMediaList(List<Media> mediaList, int defaultIndex) {
        if (mediaList == null || mediaList.size() == 0) {
            return;
        }
        lastPosition = NumberUtils.clamp(defaultIndex, 0, mediaList.size() - 1);
        // This runs before the media set is filled and the adapter index is set, so it reads
        // whatever index and data the adapter held before this call; onCurrentImageUpdated calls
        // updateTitle again later.
        updateTitle();
        photoViewMediaSet.init(mediaList);
        // lastPosition is set before the adapter reports the new index, so the image-updated
        // callback for this first page finds no change and posts no refresh; the direct
        // refreshBottomBarMenuState call at the end covers it.
        photoDataAdapter.updateCurrentIndex(lastPosition, true);
        photoView.initIndex();

        Media media = photoViewMediaSet.getMedia(lastPosition);
        if (media != null) {
            Log.i(TAG, "setMediaList count=" + mediaList.size() + ", position=" + defaultIndex +
                    ", media=" + media);
        }

        refreshBottomBarMenuState(bottomBar, bottomMenu, media);
    }

    /**
     * Unlike onPause, this calls pause rather than pauseAndHoldNow and also drops the system-UI
     * visibility listener; both end and the out-of-area listener call it before dismissing.
     */
    void onDestroy2() {
        amigoPhotoToolOverlay.setOnSystemUiVisibilityChangeListener(null);
        photoDataAdapter.pause();
        photoView.pause();
    }

    /**
     * Re-applies the stored menu and, if the title bar is not VISIBLE, hides the bottom bar
     * without animation so both bars agree.
     */
    void resetMenu() {
        if (bottomBar != null && bottomMenu != null) {
            bottomBar.setMenus(bottomMenu);
            if (actionBar.getVisibility() != View.VISIBLE) {
                bottomBar.setMagicBarVisibilityWithoutAnim(View.GONE);
            }
        }
    }

    /**
     * Returns early for a negative index or a missing media, leaving the title, subtitle and
     * overlays showing the previous item.
     */
    private void updateTitle() {
        int position = photoDataAdapter.getCurrentIndex();
        if (position < 0) {
            return;
        }

        Media mi = photoViewMediaSet.getMedia(position);
        if (mi == null) {
            return;
        }

        Location location = mi.getStructLocation();

        actionBar.setTitle(DateUtils.formatSlideTime(activity, mi.generatedAt));
        if (location != null) {
            // The subtitle prefers the business string joined with ", " and falls back to the
            // simple string joined with " " when that is empty; with no location it is cleared so
            // an older location does not linger.
            String subtitle = location.getBusinessString(", ");
            if (TextUtils.isEmpty(subtitle)) {
                subtitle = location.getSimpleString(" ");
            }
            actionBar.setSubtitle(subtitle);
        } else {
            actionBar.setSubtitle("");
        }

        if (bottomBar.isExpand()) {
            bottomBar.changeListViewVisiable(true);
        }

        for (PreviewOverlay overlay : overlayList) {
            overlay.bind(mi);
        }
    }

    private void bindAction() {
        photoView.setListener(new PhotoView.Listener() {
            @Override
            public void onSingleTapUp(int x, int y) {
            }

            @Override
            public void onSingleTapConfirmed(int x, int y) {
                if (amigoPhotoToolOverlay.isVisible()) {
                    hideOverlay();
                } else {
                    showOverlay();
                }
            }

            @Override
            public void onDoubleTapped(int x, int y) {
                if (amigoPhotoToolOverlay.isVisible()) {
                    hideOverlay();
                }
            }

            @Override
            public void onCurrentImageUpdated() {
                updateTitle();
                // Fires on every image update, but only a real index change posts a message. arg1
                // and arg2 carry the old and new index; PreviewHandler ignores them and reads the
                // already-updated lastPosition, e.g. a move from 2 to 3 sets lastPosition to 3
                // before sending.
                if (lastPosition != photoDataAdapter.getCurrentIndex()) {
                    Message message = new Message();
                    message.arg1 = lastPosition;
                    message.arg2 = photoDataAdapter.getCurrentIndex();
                    lastPosition = photoDataAdapter.getCurrentIndex();
                    previewHandler.sendMessage(message);
                }
            }
        });

        // Videos start playback with the locked-preview flag; GIFs go to a single-item download;
        // other media types do nothing on this click.
        photoView.setOnClickMovieAction((int position) -> {
            Media media = photoViewMediaSet.getMedia(position);
            if (media != null) {
                if (media.isVideo()) {
                    AnalyticKit.preview("playVideo", MediaUtils.getMediaId(photoViewMediaSet.getMedia(position)));
                    MediaPlayUtils.playMedia(activity, photoViewMediaSet.getMedia(position),
                            fromLockedLocalPreview);
                } else if (media.isGif()) {
                    MediaActions.downloadSingle(activity, null).call(media);
                }
            }
        });

        // The bar takes focus so its key listener receives BACK; returning true while it is
        // expanded consumes the key before the screen handles it.
        bottomBar.setFocusable(true);
        bottomBar.setFocusableInTouchMode(true);
        bottomBar.requestFocus();
        bottomBar.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && bottomBar.isExpand()) {
                bottomBar.changeListViewVisiable(true);
                return true;
            }
            return false;
        });

        bottomBar.setonMoreItemSelectedListener(view -> {
            bottomBar.changeListViewVisiable(true);
            return true;
        });

        bottomBar.setonOptionsItemSelectedListener(menuItem -> {
            if (bottomBar.isExpand()) {
                bottomBar.changeListViewVisiable(true);
            }
            // The action always targets only the currently shown media, wrapped in a one-element
            // list.
            Media media = photoViewMediaSet.getMedia(photoDataAdapter.getCurrentIndex());
            if (media != null) {
                List<Media> mediaList = Lists.newArrayList(media);
                int id = menuItem.getItemId();
                MediaListMenuItem spec = menuItemSpecMap.get(id);
                if (spec != null) {
                    mediaListActionEvent.onNext(new AbsGioneeMosaicScreen.MediaListActionEvent(
                            menuItem, mediaList, spec));
                }
            }
            return true;
        });

        // Prefers closing through the preview view and falls back to the activity's back handling
        // when no preview view was supplied.
        actionBar.setOnClickBackListener(v -> {
            if (previewView != null) {
                previewView.close();
            } else {
                activity.onBackPressed();
            }
        });

        connect(amigoPhotoToolOverlay.hideEvent(), v -> hideOverlay());

        photoView.setAnimationEnterListener(previewChain, (float progress) ->
                setBackGroundAlpha(rootView, progress));

        if (hasStartAnimation) {
            hasStartAnimation = false;
        }

        // Starts with every non-photo child transparent; the enter-animation listener above then
        // raises their alpha with its progress.
        setBackGroundAlpha(rootView, 0);
        // hasSendShowOverlay tracks one drag cycle: the first progress below 1 shows the system UI
        // if the overlay is hidden, and a return to exactly 1 hides it again. For example, 1 → 0.9
        // shows it, and 0.9 → 1 hides it.
        photoView.setAnimationExitListener(previewChain, (float progress) -> {
            if (!hasSendShowOverlay && progress < 1f) {
                hasSendShowOverlay = true;
                if (!amigoPhotoToolOverlay.isVisible()) {
                    amigoPhotoToolOverlay.showSystemUi(spec);
                }
            }

            if (hasSendShowOverlay && progress == 1f) {
                hasSendShowOverlay = false;
                if (!amigoPhotoToolOverlay.isVisible()) {
                    amigoPhotoToolOverlay.hideSystemUi(spec);
                }
            }
            setBackGroundAlpha(rootView, progress);
        });

        // Dragging the photo out of the area takes the same teardown as end, but without the exit
        // animation or exception handling.
        photoView.setOutOfAreaListener(() -> {
            onDestroy2();
            previewView.dismiss();
        });
    }

    /**
     * Only direct children of a ViewGroup root are changed, and PhotoView children are skipped so
     * the photo stays opaque while the chrome fades; a root that is not a ViewGroup is left
     * untouched.
     */
    private void setBackGroundAlpha(View view, float process) {
        Log.i(TAG, "set background alpha " + process);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                if (viewGroup.getChildAt(i) instanceof PhotoView) continue;
                viewGroup.getChildAt(i).setAlpha(process);
            }
        }
    }

    /**
     * Overlays are told about the change only when visibility actually flips, so repeated calls do
     * not send duplicate notifications.
     */
    private void showOverlay() {
        if (!amigoPhotoToolOverlay.isVisible()) {
            amigoPhotoToolOverlay.show(photoView, spec);
            for(PreviewOverlay overlay : overlayList) {
                overlay.onOverlayVisibilityChanged(true, getCurrentMedia());
            }
        }
    }

    private void hideOverlay() {
        if (amigoPhotoToolOverlay.isVisible()) {
            if (bottomBar.isExpand()) {
                bottomBar.changeListViewVisiable(true);
            }
            amigoPhotoToolOverlay.hide(photoView, spec);
            for(PreviewOverlay overlay : overlayList) {
                overlay.onOverlayVisibilityChanged(false,
                        photoViewMediaSet.getMedia(photoDataAdapter.getCurrentIndex()));
            }
        }
    }

    private List<MenuItem> menuItemList = new ArrayList<>();

    /**
     * A PopupMenu with no anchor is created only to obtain an empty Menu. Each spec adds one item,
     * and its id keys menuItemSpecMap, so a repeated id replaces the earlier spec. When the
     * registry is missing, an empty menu is still installed.
     */
    private void setMenu(AmigoMagicBar magicBar) {
        menuItemList.clear();
        bottomMenu = new PopupMenu(activity, null).getMenu();
        CommandRegistry cr = (CommandRegistry) EPComponents.newComponent("/ui/command/registry");

        if (cr != null && (menuSpec != 0)) {
            List<MediaListMenuItem> specList = cr.getMenuItemList(menuSpec);
            for (MediaListMenuItem spec : specList) {
                MenuItem menuItem = spec.newItem(bottomMenu);
                menuItemList.add(menuItem);
                menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
                menuItemSpecMap.put(menuItem.getItemId(), spec);
            }
        }
        magicBar.setMenus(bottomMenu);
    }

    private boolean hideExtraMenus = false;

    /**
     * Hides every created item except action_detail and sets a flag that stops later refreshes
     * from calling prepare, so the items it hid stay hidden as pages change.
     */
    public void hideExtraMenus() {
        hideExtraMenus = true;
        for (MenuItem menuItem : menuItemList) {
            if (menuItem.getItemId() != lorriren.component.base.R.id.action_detail) {
                menuItem.setVisible(false);
            }
        }
    }

    /**
     * Static, with a weak reference to the screen, so a message still queued does not keep a
     * discarded screen alive; if the screen has been collected, the message is dropped.
     */
    private static class PreviewHandler extends Handler {
        private WeakReference<GioneePreviewScreen> absGioneePreviewScreenWeakReference;

        PreviewHandler(GioneePreviewScreen absGioneePreviewScreen) {
            this.absGioneePreviewScreenWeakReference = new WeakReference<>(absGioneePreviewScreen);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            GioneePreviewScreen absGioneePreviewScreen = absGioneePreviewScreenWeakReference.get();
            if (absGioneePreviewScreen != null) {
                absGioneePreviewScreen.refreshBottomBar();
            }
        }
    }

    /**
     * Each spec prepares its item against a one-element list holding the current media. The bar's
     * visibility is read first and restored after setMenus, so a refresh leaves the bar shown or
     * hidden as it was; a null menu, as when menuSpec is 0, skips everything.
     */
    private void refreshBottomBarMenuState(AmigoMagicBar bottomBar, Menu bottomMenu, Media
            currentMedia) {
        if (bottomMenu != null) {
            List<Media> mediaList = Collections.singletonList(currentMedia);
            int visibility = bottomBar.getVisibility();
            for (int i = 0; i < bottomMenu.size(); i++) {
                MenuItem menuItem = bottomMenu.getItem(i);
                MediaListMenuItem spec = menuItemSpecMap.get(menuItem.getItemId());
                if (spec != null && !hideExtraMenus) {
                    spec.prepare(menuItem, mediaList);
                }
            }
            bottomBar.setMenus(bottomMenu);
            bottomBar.setVisibility(visibility);
        }
    }
}
