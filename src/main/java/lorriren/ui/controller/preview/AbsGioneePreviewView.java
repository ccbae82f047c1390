/*
 * Shows a full-screen media preview by inflating a layout into this frame and adding it to the
 * activity's decor view. It then drives the subclass-built screen through the view's attach and
 * detach lifecycle. open() adds the view and dismiss() removes it, and that removal runs
 * onDetachedFromWindow. onAttachedToWindow sets up the operator, the reload action, the data
 * adapter, the screen and the download listener, and onDetachedFromWindow tears them down. Media
 * list changes flow from the data provider into setMediaList. An empty list dismisses the preview.
 * Activity results either load newly returned media or go to the handler chosen by the last action
 * event.
 */
package lorriren.ui.controller.preview;

import lorrotia.widget.AmigoMagicBar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import lorriren.B;
import lorriren.component.base.R;
import lorriren.component.base.port.CommandArg;
import lorriren.download.DownloadEntry;
import lorriren.download.DownloadKit;
import lorriren.download.DownloadListener;
import lorriren.download.SimpleDownloadListener;
import lorriren.model.AppModel;
import lorriren.model.GStatusModel;
import lorriren.model.SStatusModel;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.presentation.ActivityResultHandler;
import lorriren.presentation.ActivityResultHandlerWrapper;
import lorriren.presentation.BeanManager;
import lorriren.presentation.ControllerContainer;
import lorriren.presentation.IPreviewDataProvider;
import lorriren.presentation.IPreviewView;
import lorriren.presentation.event.MediaListChangeEvent;
import lorriren.presentation.util.functor.MediaComparators;
import lorriren.preview.adapter.PhotoDataAdapter;
import lorriren.preview.utils.ThreadPool;
import lorriren.util.blockingop.ActivityOperator;
import lorriren.util.blockingop.OperationListener;
import lorriren.util.blockingop.Result;
import lorriren.util.blockingop.StopPolicy;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import solid.rx.EmptySubscriber;
import solid.rx.EventConnector;
import solid.util.L;
import solid.util.Lists;

public abstract class AbsGioneePreviewView<ScreenType extends GioneePreviewScreen> extends FrameLayout
        implements IPreviewView {

    /**
     * Log tag for every L.i and rotation message in this class.
     */
    private static final String TAG = "EPG_AbsPreviewView";

    /**
     * Shared with the activity; the list it returns is edited in place by loadNewMedia and
     * reloadAction.
     */
    protected IPreviewDataProvider previewDataProvider;

    public ScreenType screen;
    protected Bundle args;
    private Bundle savedState;
    private IPreviewView.OnMediaListChangeListener mediaListChangeListener;

    /**
     * Holds the subscriptions made through connect() and is cleared on detach so the screen's
     * event streams no longer reach this view.
     */
    private EventConnector eventConnector = new EventConnector();

    protected ActivityOperator operator;
    protected Action1<List<Media>> reloadAction;
    protected OperationListener dialogDismissListener;
    protected long tagId;
    private PhotoDataAdapter photoDataAdapter;
    /**
     * Set to true on every attach and cleared right after the screen reads it, so
     * setAnimationStart always receives true.
     */
    private boolean firstEnterPreview = true;

    /**
     * Wraps whichever handler bindActionHandler chose most recently; onActivityResult_2 hands it
     * every request code it does not handle itself.
     */
    private ActivityResultHandlerWrapper resultHandler = new ActivityResultHandlerWrapper();

    /**
     * Fires for downloads anywhere in the app, so it acts only when the finished media equals the
     * media now on screen; a GIF also forces the adapter to reload all data.
     */
    private DownloadListener downloadListener = new SimpleDownloadListener() {
        @Override
        public void onDownloadSuccess(DownloadEntry entry) {
            Media m = entry.getMedia();
            if (m != null && m.equals(screen.getCurrentMedia())) {
                screen.refreshBottomBar();
                if (m.isGif()) {
                    photoDataAdapter.reloadAllData();
                }
            }
        }
    };

    public AbsGioneePreviewView(Context context) {
        super(context);
    }

    @Override
    public final void open(Activity activity) {
    	// Any failure while opening is printed and swallowed, so the caller never sees an
    	// exception from open.
    	try {

    		L.i(TAG, "open preview");

    		// Finding a view with this id in the activity means a preview is already attached, so
    		// a second open adds nothing.
    		if (activity.findViewById(R.id.ep_preview_view) != null) {
    			// Already opened
    			return;
    		}

    		// Clean views
    		removeAllViews();

    		// Inflate the screen
    		inflate(activity, R.layout.controller_simple_preview, this);
    		previewDataProvider = ((ControllerContainer) activity).getPreviewDataProvider();

    		// Add to the decor view
    		ViewGroup vg = (ViewGroup) activity.getWindow().getDecorView();
    		setId(R.id.ep_preview_view);
    		// -1 is MATCH_PARENT for both width and height, so the preview covers the whole decor
    		// view.
    		vg.addView(this, new ViewGroup.LayoutParams(-1, -1));
    	} catch (Throwable e) {
    		e.printStackTrace();
    	}
    }

    @Override
    public void close() {
        L.i(TAG, "close preview");

        // An activity that implements the listener may take over closing by returning true;
        // otherwise the screen's end() runs.
        if (getActivity() instanceof OnPreviewEventListener
                && ((OnPreviewEventListener) getActivity()).onPreviewClose()) {
            return;
        }

        screen.end();
    }

    @Override
    public void dismiss() {
        L.i(TAG, "dismiss preview");

        // If the activity consumes the dismiss, the orientation and the view hierarchy stay
        // unchanged.
        if (getActivity() instanceof OnPreviewEventListener
                && (((OnPreviewEventListener) getActivity()).OnPreviewDismiss())) {
            return;
        }
        restoreRotation();

        ViewGroup vg = (ViewGroup) getActivity().getWindow().getDecorView();
        // Removing the view from the decor triggers onDetachedFromWindow, which releases the
        // screen and the listeners.
        vg.removeView(this);
    }

    @Override
    public Activity getActivity() {
        return (Activity) getContext();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setArguments(Bundle args) {
        this.args = args;
    }

    @Override
    public void setSavedState(Bundle savedState) {
        this.savedState = savedState;
    }

    @Override
    public void setMediaList(List<Media> mediaList, int position) {
        // The screen exists only between attach and detach, so a list set earlier is only stored
        // in the provider.
        if (screen != null) {
            screen.setMediaList(mediaList, position);
        }

        // A null or empty list removes the whole preview, for example after the last item was
        // deleted through reloadAction.
        if (Lists.isEmpty(mediaList)) {
            dismiss();
        }
    }

    @Override
    public void setOnMediaListChangeListener(IPreviewView.OnMediaListChangeListener listener) {
        mediaListChangeListener = listener;
    }

    @Override
    public void onResume() {
        if (screen != null) {
            screen.onResume();
        }
    }

    @Override
    public void onPause() {
        if (screen != null) {
            screen.onPause();
        }
    }

    @Override
    public boolean onActivityResult_2(int requestCode, int resultCode, Intent data) {
        // Stays true for the two request codes handled here, even when the result is not OK or
        // carries no Uri.
        boolean processed = true;
        if (requestCode == 4098 || requestCode == 4097) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                Uri capturedUri = data.getData();
                if (capturedUri != null) {
                    // A returned data Uri is loaded as non-video media.
                    loadNewMedia(capturedUri, false);
                }
            }
        } else {
            processed = resultHandler.onActivityResult(getActivity(), requestCode, resultCode, data);
        }
        return processed;
    }

    /**
     * Loads on the io scheduler; the provider's list is changed in place on the main thread. The new item is inserted
     * and then sorted by generation time, so its position comes from the key set here, not from
     * index 0.
     */
    private void loadNewMedia(Uri capturedUri, final boolean isVideo) {
        Observable.just(capturedUri).map(new Func1<Uri, LocalMedia>() {
            @Override
            public LocalMedia call(Uri uri) {
                return B.deviceMediaModel().loadMediaFromUri(uri, isVideo);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmptySubscriber<LocalMedia>() {
                    @Override
                    public void onNext(LocalMedia newMedia) {
                        if (newMedia == null) return;
                        List<Media> mediaList = previewDataProvider.getMediaList();
                        mediaList.add(0, newMedia);
                        Collections.sort(mediaList, MediaComparators.byGeneratedAt);

                        previewDataProvider.setCurrentMediaKey(newMedia.getKey());

                        int position = PreviewHelper
                                .findIndex(mediaList, previewDataProvider.getCurrentMediaKey());
                        previewDataProvider.setMediaList(mediaList);

                        setMediaList(mediaList, position);
                    }
                });
    }

    /**
     * Lets outside code install the handler that receives later activity results, as
     * bindActionHandler does after each action event.
     */
    public void updateResultHandler(ActivityResultHandler resultHandler) {
        this.resultHandler.update(resultHandler);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Applies the user's auto-rotation setting while the preview is showing; restoreRotation
        // returns to portrait on detach or dismiss.
        tryEnableRotation();

        // The adapter is created once and reused when the view is attached again.
        if (photoDataAdapter == null) {
            photoDataAdapter = new PhotoDataAdapter(ThreadPool.getInstance());
        }

        firstEnterPreview = true;
        operator = new ActivityOperator(getActivity(), StopPolicy.ON_STOP);
        // Runs after an operation on a selection. It drops each selected media from the provider's
        // list, then pushes the shortened list back to the screen.
        reloadAction = selection -> {
            List<Media> ms = previewDataProvider.getMediaList();
            // Remove the selected media (matched by key or md5) from the current list
            for (Media selectedM : selection) {
                // Removes at most one list entry per selected media because of the break. An entry
                // matches when its key is equal, or when its md5 is non-empty and equal.
                for (int i = 0; i < ms.size(); i++) {
                    Media m = ms.get(i);
                    if (m.getKey().equals(selectedM.getKey()) ||
                            (!TextUtils.isEmpty(m.md5) && m.md5.equals(selectedM.md5))) {
                        ms.remove(i);
                        break;
                    }
                }
            }
            if (screen != null) {
                // Keeps the screen's last position; a list left empty dismisses the preview
                // through setMediaList.
                setMediaList(ms, screen.lastPosition);
            }

            // The activity, when it implements the listener, takes priority; the registered
            // listener is used only otherwise, so never both.
            if (getActivity() instanceof IPreviewView.OnMediaListChangeListener) {
                ((IPreviewView.OnMediaListChangeListener) getActivity()).onMediaListChange(
                        new MediaListChangeEvent(0, selection));
            } else if (mediaListChangeListener != null) {
                mediaListChangeListener.onMediaListChange(new MediaListChangeEvent(0, selection));
            }
        };
        // All callbacks are empty, so dialog outcomes need no reaction from this view.
        dialogDismissListener = new OperationListener() {

            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onResult(Result result) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onCancel() {

            }
        };

        // The provider is refreshed from the activity only when one is already set, which open()
        // does before the view is attached.
        if (this.previewDataProvider != null) {
            this.previewDataProvider = ((ControllerContainer) getActivity())
                    .getPreviewDataProvider();
        }

        // Create screens
        screen = createScreen(photoDataAdapter);
        screen.setAnimationStart(firstEnterPreview);
        if (firstEnterPreview) {
            firstEnterPreview = false;
        }
        // -1 means no saved position. For example, savedState holding 7 starts at index 7;
        // otherwise the index of the provider's current key is used.
        int prePosition = -1;
        if (savedState != null) {
            prePosition = savedState.getInt("preview.savePosition", -1);
            // Missing from the bundle, the color reads as 0.
            int backGroundColor = savedState.getInt("preview.backGroundColor");
            screen.photoView.setBackgroundPaintColor(backGroundColor);
        }
        List<Media> mediaList = this.previewDataProvider.getMediaList();
        if (prePosition == -1) {
            prePosition = PreviewHelper
                    .findIndex(mediaList, previewDataProvider.getCurrentMediaKey());
        }
        setMediaList(mediaList, prePosition);

        screen.setShowPhotoToolOverlayState(false);

        // Must follow createScreen, because it subscribes to the new screen's event stream.
        bindActionHandler();

        //注册到全局下载更新
        DownloadKit downloadKit = (DownloadKit) BeanManager.getInstance().get("download_kit");
        // Paired with the removal in onDetachedFromWindow so the listener lives only while
        // attached.
        downloadKit.registerGlobalDownloadListener(downloadListener);
    }

    @Override
    public void onDetachedFromWindow() {
        L.i(TAG, "onDetachedFromWindow");
        restoreRotation();
        DownloadKit downloadKit = (DownloadKit) BeanManager.getInstance().get("download_kit");
        downloadKit.removeGlobalDownloadListener(downloadListener);

        if (screen != null) {
        	// A failure in onPause is printed but still lets the screen's destroy calls run.
        	try {
        		screen.onPause();
        	} catch (Throwable e) {
        		e.printStackTrace();
        	}
            screen.onDestroy2();
            screen.destroy();
        }
        // Cleared so the null checks in onResume, onPause, setMediaList and reloadAction skip work
        // after detach.
        screen = null;
        if (eventConnector != null) {
            eventConnector.clear();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    	try {
    		super.onConfigurationChanged(newConfig);

    		if (screen != null) {
    			try {
    				// Looks up onConfigurationChanged2 by reflection and falls back to
    				// onConfigurationChanged when it is missing; any other failure is printed and
    				// ignored.
    				Method m = AmigoMagicBar.class.getMethod("onConfigurationChanged2", Configuration.class);
    				m.invoke(screen.bottomBar, newConfig);

    			} catch (NoSuchMethodException e) {
    				Method m = AmigoMagicBar.class.getMethod("onConfigurationChanged", Configuration.class);
    				m.invoke(screen.bottomBar, newConfig);
    			}
    			// Menus are rebuilt after the bottom bar has seen the new configuration.
    			screen.resetMenu();
    		}

    	} catch (Throwable e) {
    		e.printStackTrace();
    	}
    }

    public void updateTagId(long tagId) {
        this.tagId = tagId;
    }

    /**
     * Called on each attach with the shared adapter; the returned screen is used until detach.
     */
    protected abstract ScreenType createScreen(PhotoDataAdapter photoDataAdapter);

    /**
     * Subscriptions made here last until onDetachedFromWindow clears the connector.
     */
    protected final <T> void connect(Observable<T> ob, Action1<? super T> onNext) {
        eventConnector.connect(ob, onNext);
    }

    void disableRotation() {
    	try {

    		L.i(TAG, "disableRotation");

    		// Locks the current orientation while an operation runs, through
    		// RotationDisableOperationListener.
    		getActivity().setRequestedOrientation(
    				ActivityInfo.SCREEN_ORIENTATION_LOCKED);

    	} catch (Throwable e) {
    		e.printStackTrace();
    	}
    }

    void tryEnableRotation() {
    	try {
    		L.i(TAG, "tryEnableRotation");

    		boolean isAutoRotation = false;
    		AppModel appModel = (AppModel) BeanManager.getInstance().get("app_model");
    		// The auto-rotation setting comes from the session model when logged in, and from the
    		// guest model otherwise.
    		if (appModel.hasLoggedIn()) {
    			SStatusModel sSM = (SStatusModel) BeanManager.getInstance().get("session_model");
    			isAutoRotation = sSM.isAutoOrientation();
    		} else {
    			GStatusModel gSM = (GStatusModel) BeanManager.getInstance().get("guest_model");
    			isAutoRotation = gSM.isAutoOrientation();
    		}

    		if (isAutoRotation) {
    			// SENSOR follows the device; UNSPECIFIED leaves the choice to the system.
    			getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    		} else {
    			getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    		}

    	} catch (Throwable e) {
    		e.printStackTrace();
    	}
    }

    void restoreRotation() {
        // Return to portrait orientation
    	try {
    		L.i(TAG, "restoreRotation");
    		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    	} catch (Throwable e) {
    		e.printStackTrace();
    	}
    }

    private void bindActionHandler() {
        // Each action event selects a handler for its item, passing the list, the reload action,
        // the dialog listener and a listener that locks rotation. The handler is stored so that a
        // later activity result reaches it.
        connect(screen.mediaListActionEvent, event -> {
            ActivityResultHandler handler = event.spec.select(
                    getActivity(),
                    operator,
                    event.item,
                    new CommandArg(AbsGioneePreviewView.this, event.mediaList),
                    reloadAction,
                    null,
                    dialogDismissListener,
                    new RotationDisableOperationListener(this));
            resultHandler.update(handler);
        });
    }

}
