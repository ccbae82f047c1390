package lorriren.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Receives the system's date, time and time-zone changes (declared in the manifest) and passes
 * each on as an event, so lists grouped by date can reload.
 */
public class DatetimeChangeReceiver extends BroadcastReceiver {

    private static final PublishSubject<Void> DATETIME_CHANGE_EVENT = PublishSubject.create();

    public static Observable<Void> getDatetimeChangeEvent() {
        return DATETIME_CHANGE_EVENT;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_TIME_CHANGED.equals(action)
                || Intent.ACTION_DATE_CHANGED.equals(action)
                || Intent.ACTION_TIMEZONE_CHANGED.equals(action)) {
            DATETIME_CHANGE_EVENT.onNext(null);
        }
    }
}
