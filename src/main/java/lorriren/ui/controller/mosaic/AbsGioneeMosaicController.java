/*
 * Base controller for mosaic media screens that splits a media list into sections off the UI
 * thread and pushes the result to the screen. On the first onResume only, it wires adapter view
 * events to preview navigation and screen media-list actions to command specs. Each spec's result
 * goes to the container's activity-result handler, which onActivityResult also feeds. setMediaList
 * runs the calculator from createDataCalculator on one shared background thread and applies the
 * lists on the main thread through setMediaListInternal; removeAndRefresh builds on it. Subclasses
 * supply the reload action and the preview view.
 */
package lorriren.ui.controller.mosaic;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.util.Pair;

import lorriren.component.base.port.CommandArg;
import lorriren.model.data.Media;
import lorriren.model.data.Pagination;
import lorriren.presentation.ControllerContainer;
import lorriren.presentation.IPreviewView;
import lorriren.presentation.ScreenController;
import lorriren.presentation.widget.mosaic.MediaSection;
import lorriren.presentation.widget.mosaic.YearMediaSection;
import lorriren.util.blockingop.ActivityOperator;
import lorriren.util.blockingop.StopPolicy;
import lorriren.util.functor.NavActions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.internal.util.RxThreadFactory;
import rx.schedulers.Schedulers;

import solid.rx.IgnoreErrorSubscriber;

public abstract class AbsGioneeMosaicController<SCREEN extends AbsGioneeMosaicScreen> extends ScreenController<SCREEN> {

    /**
     * Static and single-threaded, so section calculations from every controller instance run one
     * after another, never in parallel.
     */
    private static Executor sMediaSectionCalculatorExecutor
        = Executors.newSingleThreadExecutor(new RxThreadFactory("EP-Section-Calculator"));

    protected Pagination pagination;
    protected List<Media> mediaList = new ArrayList<>();
    /**
     * Lets the wiring in onResume run once per controller; without it every later resume would add
     * duplicate connections.
     */
    private boolean first = true;

    protected ActivityOperator operator;
    private Action1<List<Media>> stopEditAction;
    private Action1<List<Media>> reloadAction;

    public AbsGioneeMosaicController(ControllerContainer container) {
        super(container);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (first) {
            first = false;
        } else {
            return;
        }

        // The operator and the stop-edit and reload actions are created before the connection
        // below, which captures them for every media-list action.
        operator = new ActivityOperator(getContainer().getActivity(), StopPolicy.ON_STOP);
        stopEditAction = createStopEditAction();
        reloadAction = createReloadAction();
        connect(screen.adapter.viewEvent(), adapterViewEventAction());
        connect(screen.mediaListActionEvent, (AbsGioneeMosaicScreen.MediaListActionEvent single) -> {

            // select gets the current item and list plus the reload and stop-edit callbacks, and
            // its return value is passed to the activity-result handler, which onActivityResult
            // later calls.
            getContainer().getActivityResultHandler().update(single.spec.select(
                getContainer().getActivity(),
                operator,
                single.item,
                new CommandArg(AbsGioneeMosaicController.this, single.mediaList),
                reloadAction,
                stopEditAction));
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        getContainer().getActivityResultHandler().onActivityResult(getContainer().getActivity(), requestCode, resultCode, data);
    }

    protected Action1<? super Pair<List<Media>, Media>> adapterViewEventAction() {
        return NavActions.preview(
            getContainer().getActivity(),
            screen.getItemPositioner(),
            createPreviewView(getContainer().getActivity()));
    }

    protected abstract Action1<List<Media>> createReloadAction();

    protected Action1<List<Media>> createStopEditAction() {
        return screen.stopEditAction();
    }

    /**
     * Works on a copy. For each entry to delete it removes the first element with an equal key and
     * breaks at once, which also keeps the for-each loop from going on over a list it just
     * changed. For example, keys [a,b,c] minus [b] gives [a,c]. Keys with no match are ignored,
     * and where keys repeat, one element is removed per delete entry. The new list is applied
     * asynchronously through setMediaList.
     */
    protected void removeAndRefresh(List<Media> toDeleteList) {
        if (mediaList != null) {
            List<Media> newList = new ArrayList<>(mediaList);
            for (
                Media media : toDeleteList) {
                for (
                    Media toDelete : newList) {
                    if (media.getKey().equals(toDelete.getKey())) {
                        newList.remove(toDelete);
                        break;
                    }
                }
            }
            setMediaList(newList);
        }
    }

    protected abstract IPreviewView createPreviewView(Context context);

    /**
     * MediaSection分类 可以通过重写此方法
     */
    protected IMosaicDataCalculator createDataCalculator() {
        return new DayMosaicDataCalculator();
    }

    /**
     * Each call builds a fresh calculator inside the callable, so the createDataCalculator
     * override runs on the background thread; any error is passed to IgnoreErrorSubscriber, and
     * setMediaListInternal is then not called.
     */
    public final void setMediaList(@NonNull List<? extends Media> mediaList) {
        Observable.fromCallable(() -> {
            // should be in background thread
            IMosaicDataCalculator dataProvider = createDataCalculator();
            dataProvider.calculate(mediaList);
            return dataProvider;
        })
            .subscribeOn(Schedulers.from(sMediaSectionCalculatorExecutor))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new IgnoreErrorSubscriber<IMosaicDataCalculator>() {
                @Override
                public void onNext(IMosaicDataCalculator dataProvider) {
                    setMediaListInternal(dataProvider.getMediaList(), dataProvider.getDaySectionList(), dataProvider.getYearSectionList());
                }
            });
    }

    private void setMediaListInternal(@NonNull List<? extends Media> mediaList,
                              @NonNull List<MediaSection> sectionList,
                              @NonNull List<YearMediaSection> yearSectionList) {
        try {
            // The result arrives asynchronously, so the screen or activity may already be gone; in
            // that case the result is dropped.
            if (screen == null
                || getContainer().getActivity() == null
                || getContainer().getActivity().isDestroyed()) {
                return;
            }

            // Both sizes are read before the copy, so the menu check below compares the old count
            // with the new one.
            int oldSize = this.mediaList.size();
            int newSize = mediaList.size();
            // If the same list instance comes back, clearing it first would empty the source
            // before addAll, so the copy is skipped; either way the field keeps its own list
            // instance.
            if (this.mediaList != mediaList) {
                this.mediaList.clear();
                this.mediaList.addAll(mediaList);
            }

            screen.setMediaList(this.mediaList, sectionList, yearSectionList);
            // The options menu is only invalidated when the count changes, for example from 10
            // items to 9 after a delete.
            if (oldSize != newSize) {
                getContainer().getActivity().invalidateOptionsMenu();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
