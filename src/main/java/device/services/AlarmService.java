/*
 * Declares one-shot and repeating alarm scheduling and cancellation by PendingIntent.
 */
package device.services;

import android.app.PendingIntent;

public interface AlarmService {

    void setAlarm(PendingIntent pi, long execTimeInMillis);

    void setRepeatingAlarm(int interval, long startMillis, PendingIntent pi);

    void cancelAlarm(PendingIntent pendingIntent);
}
