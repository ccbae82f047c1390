/*
 * Drives the duplicate-cleanup screen: once the guest photo provider is ready, it subscribes to
 * the presenter's similarity scan, keeps the latest list of duplicate sections in a pool, and
 * pages that pool into the screen, 10 sections first and 20 for each later request. Clean-all,
 * clean-section and ignore events from the screen go to presenter actions whose post-callbacks
 * remove the handled media and emit a load-more event, which pulls the next page. sectionOffset,
 * completed and waitingMoreData are shared between the scan callbacks and the paging code.
 * onDestroy stops the scan.
 */
package lorriren.component.duplicate;

import android.app.Activity;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.util.Pair;
import android.util.Log;
import android.view.View;

import lorriren.component.EPComponents;
import lorriren.component.duplicate.util.ActionUtils;
import lorriren.component.photoprovider.PhotoProvider;
import lorriren.model.data.Media;
import lorriren.presentation.ControllerContainer;
import lorriren.presentation.ScreenController;
import lorriren.presentation.widget.mosaic.MediaSection;
import lorriren.preview.view.PreviewChain;
import lorriren.util.functor.NavActions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

class CleanDuplicateController extends ScreenController<CleanDuplicateScreen> {

    private static final String TAG = "EPG_CleanDuplicateCtrl";

    /**
     * Used with RxJava's timeout, which fails the scan if no emission arrives within this many
     * seconds of the previous one; onError then treats that failure as the end of the scan.
     */
    private static final int TIMEOUT_SECONDS = 30;
    private CleanDuplicatePresenter presenter;
    /**
     * Holds the latest section list from the scan; each emission replaces it wholesale, while
     * sectionOffset keeps indexing into the new list.
     */
    private List<MediaSection> sectionListPool = new ArrayList<>();

    private static final int INITIAL_PAGE_SIZE = 10;
    private static final int PAGE_SIZE = 20;

    /**
     * Set once the first page has been handed to the screen, so later scan updates only append.
     */
    private boolean sectionLoaded;
    /**
     * Index of the first pool entry not yet shown.
     */
    private int sectionOffset = 0;
    private boolean completed = false;
    /**
     * Set when a page was requested before the running scan had enough sections; the next
     * notifyData retries the append.
     */
    private boolean waitingMoreData;


    CleanDuplicateController(ControllerContainer container) {
        super(container);
    }

    @Override
    public int onCreate(Uri uri, Bundle params, Bundle savedState) {
        return R.layout.activity_clean_duplicate;
    }

    private Activity getActivity() {
        return getContainer().getActivity();
    }

    @Override
    public void onDestroy() {
        presenter.stopScan();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view) {
        presenter = new CleanDuplicatePresenter(getContainer().getActivity());
        screen = new CleanDuplicateScreen(getContainer());

        // Each post-callback drops the handled media from the screen and then emits on
        // loadMoreEvent, which reaches loadSectionList(true) so the list refills.
        Action1<Pair<Long, List<Media>>> cleanSectionReloadCallback = listPair -> {
            screen.remove(listPair.second);
            screen.loadMoreEvent.onNext(null);
        };
        Action1<List<Media>> cleanAllReloadCallback = mediaList -> {
            screen.remove(mediaList);
            screen.loadMoreEvent.onNext(null);
        };
        Action1<List<Media>> ignoreReloadCallback = mediaList -> {
            screen.remove(mediaList);
            screen.loadMoreEvent.onNext(null);
        };

        connect(screen.cleanAllEvent, presenter.clearDuplicateAll(getActivity(), ActionUtils.emptyAction1(),
                cleanAllReloadCallback));
        connect(screen.delegate.cleanSectionEvent, presenter.clearDuplicateSection(getActivity(),
                ActionUtils.emptyAction1(), cleanSectionReloadCallback));
        connect(screen.delegate.ignoreSectionEvent, presenter.ignoreDuplicate(getActivity(), ActionUtils.emptyAction1(),
                ignoreReloadCallback));
        connect(screen.loadMoreEvent, provideLoadMoreAction());
        connect(screen.adapter.viewEvent,
                NavActions.preview(getContainer().getActivity(), new PreviewChain() {
                    @Override
                    public Rect getViewItemRectFromMosaic(Object item) {
                        if (item instanceof Media) {
                            return screen.adapter.getMediaLocation(screen.mosaicView, (Media) item);
                        }
                        return null;
                    }

                    @Override
                    public void setMosaicViewPosition(Object item) {
                        if (item instanceof Media) {
                            screen.mosaicView.scrollToMedia((Media) item);
                        }
                    }
                }, CleanDuplicatePreviewView.show(getContainer().getActivity(), null))
        );

        prepareData();
    }


    private void prepareData() {
        PhotoProvider photoProvider = (PhotoProvider) EPComponents.newComponent("photo.provider.guest");
        // A null provider leaves the controller idle, and no scan starts.
        if (photoProvider != null) {
            if (photoProvider.isPrepared()) {
                loadDuplicateMedia();
            } else {
                // Preparation runs on an io thread and the scan starts from the main thread; a
                // preparation error is treated as a finished scan, so notifyData can still show
                // the end-of-list state.
                photoProvider.prepare()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> {
                            loadDuplicateMedia();
                        }, throwable -> {
                            throwable.printStackTrace();
                            completed = true;
                            notifyData();
                        });
            }
        }
    }


    void loadDuplicateMedia() {
        presenter.loadDuplicateList()
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .subscribe(new Subscriber<SimilarDetector.SimilarDetectNotificationData>() {
                    @Override
                    public void onCompleted() {
                        Log.i(TAG, "scan complete");
                        completed = true;
                        notifyData();
                    }


                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        Log.i(TAG, "scan error");
                        completed = true;
                        notifyData();
                    }

                    @Override
                    public void onNext(@NonNull SimilarDetector.SimilarDetectNotificationData listWrapper) {
                        Log.d(TAG, "scanning: " + listWrapper.scanCnt);
                        if (screen != null) {
                            screen.setScanningCount(listWrapper.scanCnt);
                            screen.setWaitingIfNeeded();
                            if (listWrapper.mediaList != null && listWrapper.mediaList.size() > 0) {
                                // The pool is replaced rather than appended, so each emission is
                                // taken as the full current list.
                                sectionListPool = listWrapper.mediaList;
                                notifyData();
                            }
                        }
                    }
                });
    }

    /**
     * Runs after every non-empty scan update and at scan end: it shows the first page once,
     * retries a pending append, and marks the list finished when the scan is done and every pooled
     * section has been shown.
     */
    private void notifyData() {
        if (!sectionLoaded) {
            loadSectionList(false);
        }
        if (waitingMoreData) {
            loadSectionList(true);
        }

        int totalCount = sectionListPool.size();
        if (totalCount <= sectionOffset && completed) {
            screen.setNoMoreData();
        }
    }

    // Pages sections out of the pool; while the scan is still running and a full page
    // is not yet available, it waits for more data instead.
    private void loadSectionList(boolean isMore) {
        int totalCount = sectionListPool.size();
        int pageSize;
        if (sectionOffset == 0) {
            pageSize = INITIAL_PAGE_SIZE;
        } else {
            pageSize = PAGE_SIZE;
        }
        // Example: offset 10, pool 25, scan still running: 10 + 20 > 25, so it waits; once
        // completed is set, the same call proceeds with the pool's end as the edge.
        if (!completed && (sectionOffset + pageSize > totalCount)) {
            waitingMoreData = true;
        } else {
            // Caps the page at the pool's end: offset 10, pool 25 and page size 20 give nextEdge
            // 25 rather than 30.
            final int nextEdge = totalCount - sectionOffset > pageSize ? sectionOffset + pageSize : totalCount;
            List<MediaSection> moreSectionList = new ArrayList<>();
            if (isMore) {
                for (int index = sectionOffset; index < nextEdge; index++) {
                    moreSectionList.add(sectionListPool.get(index));
                }
                if (moreSectionList.size() > 0) {
                    // The screen update is posted to the view's queue, but sectionOffset advances
                    // immediately, so a second call made before the post runs takes the next
                    // range.
                    screen.mosaicView.post(() -> {
                        screen.appendSectionList(moreSectionList);
                    });
                    // An empty append leaves the offset unchanged.
                    sectionOffset = nextEdge;
                }
            } else {
                for (int index = sectionOffset; index < nextEdge; index++) {
                    moreSectionList.add(sectionListPool.get(index));
                }
                // The first load sets the list even when it is empty, so a finished scan with no
                // duplicates still replaces the screen's list.
                screen.mosaicView.post(() -> {
                    screen.setSectionList(moreSectionList, true);
                });
                sectionLoaded = true;
                sectionOffset = nextEdge;
            }
            if (totalCount <= sectionOffset && completed) {
                screen.setNoMoreData();
            }
            waitingMoreData = false;
        }
    }


    /**
     * Load-more requests page without checking the scan state; loadSectionList decides whether to
     * append or wait.
     */
    private Action1<? super Void> provideLoadMoreAction() {
        return aVoid -> {
            loadSectionList(true);
        };
    }

}
