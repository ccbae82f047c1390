/*
 * Supplies a base set of debug-display switches and signals in which every query returns false and
 * every setter and show or hide method does nothing. The three subjects are never fed here; a
 * subclass can override these methods and push values through the protected subjects to
 * subscribers of the signal methods.
 */
package lorriren.presentation.bean;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import rx.Observable;
import rx.subjects.PublishSubject;

import solid.infrastructure.AbsBean;

public class TraceKit extends AbsBean {
    /**
     * Exposed only as Observable through the signal methods, so subscribers cannot emit; as
     * PublishSubject, they see only values sent after they subscribe.
     */
    protected final PublishSubject<Boolean> showStreamSignal = PublishSubject.create();
    protected final PublishSubject<Boolean> showMediaSignal = PublishSubject.create();
    protected final PublishSubject<Boolean> showUserSignal = PublishSubject.create();
    public boolean showStreamId() {
        return false;
    }

    public void setShowStreamId(boolean flag) {

    }

    public Observable<Boolean> extraStreamInfoSignal() {
        return showStreamSignal;
    }

    public boolean showMediaId() {
        return false;
    }

    public void setShowMediaId(boolean flag) {
    }

    public Observable<Boolean> extraMediaInfoSignal() {
        return showMediaSignal;
    }

    public boolean showUserId() {
        return false;
    }

    public void setShowUserId(boolean flag) {

    }

    public Observable<Boolean> extraUserInfoSignal() {
        return showUserSignal;
    }

    public boolean shouldShowFpsToggle() {
        return false;
    }

    public boolean shouldShowNotificationToggle() {
        return false;
    }

    public boolean shouldShowListLoaderMonitor() {
        return false;
    }

    public boolean isOptimizer7DaysMonitor() {
        return false;
    }

    public void setOptimizer7DaysMonitor(boolean flag) {

    }

    public void setShowFpsToggle(boolean flag) {
    }

    public void setShowNotificationToggle(boolean flag) {
    }

    public void setShowListLoaderMonitor(boolean flag) {
    }

    public void showFpsToggle() {
    }

    public void showNotificationToggle() {
    }

    public void hideFpsToggle() {
    }

    public void hideNotificationToggle() {
    }

    public void showListLoaderMonitor() {

    }

    public void hideListLoaderMonitor() {

    }

    /**
     * Takes a list and a root view to attach a loader monitor to; this base version ignores both.
     */
    public void setListLoaderMonitor(RecyclerView recyclerView, ViewGroup root) {

    }

}
