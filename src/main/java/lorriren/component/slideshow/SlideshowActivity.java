/*
 * Shows a slideshow of media items in an activity that keeps the display on and hides the action
 * bar. A caller hands the list to show(), which parks a copy in the shared bucket. The controller
 * picks the list up in onCreate, or rebuilds it from saved media keys after recreation. In
 * onViewCreated it wires presenter and screen events together and starts playback, and it forwards
 * pause and resume to the presenter.
 */
package lorriren.component.slideshow;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import lorriren.model.data.Media;
import lorriren.model.data.MediaKey;
import lorriren.presentation.AbsController;
import lorriren.presentation.BeanManager;
import lorriren.presentation.Controller;
import lorriren.presentation.ControllerContainer;
import lorriren.presentation.bean.ShareBucket;
import lorriren.presentation.util.functor.MediaAggregators;
import lorriren.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class SlideshowActivity extends BaseActivity {

    public static void show(Context context, List<Media> mediaList) {
        ShareBucket shareBucket = (ShareBucket) BeanManager.getInstance().get("share_bucket");
        // The list is copied into a new ArrayList so that later changes to the caller's list do
        // not reach the slideshow. The intent below carries no extras, so the list travels only
        // through this bucket entry, which onCreate reads back under the same key.
        shareBucket.putObject("slideshow.media_list", new ArrayList<>(mediaList));

        Intent intent = new Intent(context, SlideshowActivity.class);
        context.startActivity(intent);
    }

    @Override
    public Controller createController() {
        return new SlideshowController(this);
    }

    static class SlideshowController extends AbsController {

        private SlideshowScreen screen;
        private SlideshowPresenter presenter;
        private List<Media> mediaList;

        SlideshowController(ControllerContainer container) {
            super(container);
        }

        @Override
        public int onCreate(Uri uri, Bundle args, Bundle savedInstanceState) {
            Window window = getContainer().getActivity().getWindow();
            WindowManager.LayoutParams attrs = window.getAttributes();
            // OR-ing the flag in keeps the window's existing flags and adds keep-screen-on for the
            // life of this window.
            attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            window.setAttributes(attrs);

            // Keys written by onSaveInstanceState take priority over the bucket whenever a saved
            // state holds them.
            String[] mediaKeys = savedInstanceState != null ? savedInstanceState.getStringArray("MEDIA_KEYS") : null;
            if (mediaKeys != null) {
                // With no scheduler given, this chain runs on the calling thread, so mediaList is
                // set before onCreate returns. Keys that no longer resolve to media map to null
                // and are dropped by the filter, so the restored list can be shorter than the
                // saved one.
                Observable.from(mediaKeys)
                        .map(MediaKey::fromString)
                        .map(MediaAggregators.keyToMedia)
                        .filter(it -> it != null)
                        .toList()
                        .subscribe(it -> mediaList = it);
            } else {
                ShareBucket shareBucket = (ShareBucket) BeanManager.getInstance().get("share_bucket");
                //noinspection unchecked
                mediaList = (List<Media>) shareBucket.takeObject("slideshow.media_list");
            }

            return R.layout.activity_slideshow;
        }

        @Override
        public void onViewCreated(View view) {
            presenter = new SlideshowPresenter(getContainer().getActivity());
            screen = new SlideshowScreen(view);

            ((BaseActivity) getContainer().getActivity()).getAmigoActionBar().hide();

            // Presenter navigation events carry a pair. The zoom animation starts at once, and the
            // image switch is posted 200 ms later.
            connect(presenter.nextEvent, v -> {
                screen.animateZoom(v.first.index == 0);
                screen.switcher.postDelayed(() -> {
                    if (screen != null) screen.next(v.second, v.first.rotation);
                }, 200);
            });
            connect(presenter.prevEvent, v -> {
                screen.animateZoom(v.first.index == 0);
                screen.switcher.postDelayed(() -> screen.prev(v.second, v.first.rotation), 200);
            });
            connect(screen.closeEvent, v -> getContainer().getActivity().finish());

            connect(presenter.initFinishedEvent, v -> screen.progress.setVisibility(View.GONE));

            // Screen gestures only call into the presenter; the image change itself happens in the
            // presenter event handlers above.
            connect(screen.nextEvent, v -> presenter.next());
            connect(screen.prevEvent, v -> presenter.prev());

            connect(presenter.finishEvent, v -> getContainer().getActivity().finish());

            // All handlers are connected before this point. A null list, for example when the
            // bucket held nothing under the key, ends the activity instead of starting playback.
            if (mediaList == null) {
                getContainer().getActivity().finish();
            } else {
                presenter.play(mediaList);
            }
        }

        @Override
        public void onPause() {
            presenter.pause();
        }

        @Override
        public void onResume() {
            presenter.resume();
        }

        @Override
        public void onDestroy() {
            // Pausing first stops presenter playback before the base teardown runs.
            presenter.pause();
            super.onDestroy();
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            // Only media keys are stored, as strings, because onCreate rebuilds the list from
            // them. A null or empty list stores nothing, so recreation then falls back to the
            // bucket.
            if (mediaList != null && mediaList.size() > 0) {
                String[] mediaKeys = new String[mediaList.size()];
                for (int i = 0; i < mediaList.size(); i++) {
                    mediaKeys[i] = mediaList.get(i).getKey().toString();
                }
                outState.putStringArray("MEDIA_KEYS", mediaKeys);
            }
            super.onSaveInstanceState(outState);
        }
    }
}
