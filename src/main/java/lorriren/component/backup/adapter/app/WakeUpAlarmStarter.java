/*
 * Schedules an hourly, inexact wall-clock alarm that broadcasts to WakeUpReceiver, but only when
 * initialization runs in the PermissionRequired phase.
 */
package lorriren.component.backup.adapter.app;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import lorriren.component.backup.wakeup.WakeUpReceiver;
import lorriren.component.base.port.IdleInitializer;

public class WakeUpAlarmStarter implements IdleInitializer {

    @Override
    public void init(Context context, Phase phase) {
        if (phase == Phase.PermissionRequired) {
            Intent intent = new Intent(context, WakeUpReceiver.class);
            intent.setAction("lorriren.intent.action.ALARM");
            // Request code 0 with FLAG_UPDATE_CURRENT yields the same PendingIntent on every call,
            // so AlarmManager replaces an earlier alarm instead of adding another.
            PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // First trigger is one hour (60 * 60 * 1000 = 3,600,000 ms) after now.
            long triggerAtTime = System.currentTimeMillis() + 60 * 60 * 1000;
            // RTC alarms do not wake a sleeping device; they are delivered when it next wakes.
            AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

            // Repeat every 60 min
            manager.setInexactRepeating(AlarmManager.RTC, triggerAtTime, 60 * 60 * 1000, sender);
        }
    }
}
