/*
 * Runs a timed slideshow over a media list. A main-thread Handler schedules PlayTask runs, and
 * each run loads one item's screen nail on the IO scheduler, then publishes it with its index and
 * rotation on nextEvent or prevEvent. nextIndex, switching and playing are shared by the public
 * controls and the task, and every control removes pending runs before posting its own.
 */
package lorriren.component.slideshow;

import android.content.Context;
import android.os.Handler;
import android.support.v4.util.Pair;

import lorriren.model.data.Media;
import lorriren.preview.utils.ThreadPool;
import lorriren.preview.view.scene.ScreenNailScene;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

import solid.util.ToastUtils;

class SlideshowPresenter {

  /**
   * Index and rotation of the item being published, passed alongside its loaded scene.
   */
  static final class Info {
    public int index;
    public int rotation;
  }

  final PublishSubject<Pair<Info, ScreenNailScene>> nextEvent = PublishSubject.create();
  final PublishSubject<Pair<Info, ScreenNailScene>> prevEvent = PublishSubject.create();
  final PublishSubject<Void> finishEvent = PublishSubject.create();
  /**
   * Fires when the item at index 0 has been published, including after each wrap-around.
   */
  final PublishSubject<Void> initFinishedEvent = PublishSubject.create();
  /**
   * Job context that never reports cancellation, so a screen-nail load always runs to completion.
   */
  private static final ThreadPool.JobContext noCancelJobContext = new ThreadPool.JobContext() {
    @Override
    public boolean isCancelled() {
      return false;
    }

    @Override
    public void setCancelListener(ThreadPool.CancelListener listener) {

    }

    @Override
    public boolean setMode(int mode) {
      return false;
    }
  };
  /**
   * Delay in milliseconds between automatic advances.
   */
  private static final int INTERVAL = 3000;
  private final Context context;
  private final Handler handler = new Handler();
  /**
   * Index of the item to load next, which is one past the item currently shown.
   */
  private int nextIndex = 0;
  /**
   * True while a load is in flight, so overlapping runs are dropped rather than queued.
   */
  private boolean switching;
  private boolean playing;
  private Runnable playNext = new PlayTask(nextEvent);
  private Runnable playPrev = new PlayTask(prevEvent);
  private SlideshowMediaSet<Media> photoViewMediaSet;
  private List<Media> mediaList = new ArrayList<>();

  SlideshowPresenter(Context context) {
    this.context = context;
    this.photoViewMediaSet = new SlideshowMediaSet<>();
  }

  void play(List<Media> mediaList) {
    // The list is copied so that resume can restart from it after the caller's list changes.
    this.mediaList.clear();
    this.mediaList.addAll(mediaList);
    photoViewMediaSet.init(mediaList);
    // The start is hopped through the IO scheduler onto the main thread, so the state is reset on
    // the handler's thread.
    Observable.just(null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(o -> {
          nextIndex = 0;
          playing = true;
          handler.removeCallbacks(playNext);
          handler.removeCallbacks(playPrev);
          handler.post(playNext);
        });
  }

  void next() {
    // Reaching the end can only happen while paused, because automatic play wraps nextIndex to 0.
    if (reachEnd()) {
      ToastUtils.show(context, R.string.slideshow_next_last);
    } else {
      handler.removeCallbacks(playNext);
      handler.removeCallbacks(playPrev);
      handler.post(playNext);
    }
  }

  void prev() {
    // A wrap to 0 after the last item is undone so that stepping back lands on the second-last
    // item: with 5 items and index 4 shown, nextIndex becomes 5 and then 3.
    if (nextIndex == 0 && photoViewMediaSet.getMediaItemSize() > 1) {
      nextIndex = photoViewMediaSet.getMediaItemSize();
    }
    if (nextIndex < 2) {
      ToastUtils.show(context, R.string.slideshow_prev_first);
    } else {
      // Goes back two because nextIndex is already past the shown item: with index 3 shown,
      // nextIndex 4 becomes 2.
      nextIndex = Math.max(0, nextIndex - 2);
      handler.removeCallbacks(playNext);
      handler.removeCallbacks(playPrev);
      handler.post(playPrev);
    }
  }

  void pause() {
    playing = false;
    handler.removeCallbacks(playNext);
    handler.removeCallbacks(playPrev);
  }

  /**
   * If paused at the end, the slideshow restarts from the first item. Otherwise the next advance
   * waits a full interval.
   */
  void resume() {
    if (reachEnd()) {
      play(mediaList);
    } else {
      playing = true;
      handler.removeCallbacks(playNext);
      handler.removeCallbacks(playPrev);
      handler.postDelayed(playNext, INTERVAL);
    }
  }

  private boolean reachEnd() {
    return nextIndex >= photoViewMediaSet.getMediaItemSize();
  }

  class PlayTask implements Runnable {
    PublishSubject<Pair<Info, ScreenNailScene>> subject;

    PlayTask(PublishSubject<Pair<Info, ScreenNailScene>> subject) {
      this.subject = subject;
    }

    @Override
    public void run() {
      if (!switching && nextIndex < photoViewMediaSet.getMediaItemSize()) {
        switching = true;
        final int index = nextIndex;
        // The index is captured so the callback publishes and advances from the item it loaded,
        // even if nextIndex changes meanwhile.
        Observable.fromCallable(() -> (ScreenNailScene) photoViewMediaSet.getData(index).getCScreenNailScene()
            .run(noCancelJobContext))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(nailScene -> {
              switching = false;
              if (index == 0) {
                initFinishedEvent.onNext(null);
              }
              Info info = new Info();
              info.index = index;
              info.rotation = photoViewMediaSet.getData(index).getRotation();
              subject.onNext(Pair.create(info, nailScene));
              nextIndex = index + 1;
              if (playing) {
                // While playing, the index wraps so the slideshow loops.
                if (reachEnd()) {
                  nextIndex = 0;
                }
                handler.postDelayed(playNext, INTERVAL);
              }
            });
      }
    }
  }
}
