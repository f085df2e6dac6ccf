/*
 * Posts one ongoing, maximum-priority notification whose text names the selected mode, with a STOP
 * action that opens MainActivity. The constructor caches the context and the system
 * NotificationManager, and each startNotification call reuses them.
 */
package dev.best.boosttoolsfaster.rootbooster;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import dev.best.boosttoolsfaster.R;
import dev.best.boosttoolsfaster.activity.MainActivity;

public class ModeNotification {

    /**
     * Looked up once in the constructor and shared by every startNotification call.
     */
    private NotificationManager notificationManager;
    private Context context;

    public ModeNotification(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * The mode is also the notification id, so for modes 0–3 cancelAll removes an earlier mode's
     * notification before the new one is posted under its own id.
     */
    public void startNotification(int mode) {
        String type = "";
        // Every value reaches notify; values outside 0–3 skip cancelAll and post empty text.
        switch (mode) {
            case 0:
                notificationManager.cancelAll();
                type = "NORMAL MODE";
                break;
            case 1:
                notificationManager.cancelAll();
                type = "HIGH MODE";
                break;
            case 2:
                notificationManager.cancelAll();
                type = "ULTRA MODE";
                break;
            case 3:
                notificationManager.cancelAll();
                type = "AI BOOST";
                break;
        }
        // Ongoing keeps the notification from being swiped away; request code 1 with
        // FLAG_UPDATE_CURRENT makes repeated calls update one pending intent rather than create
        // new ones.
        notificationManager.notify(
                mode,
                new Notification.Builder(context)
                        .setContentTitle("BoostToolsFaster")
                        .setContentText(type)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setPriority(Notification.PRIORITY_MAX)
                        .setOngoing(true)
                        .addAction(
                                R.drawable.ic_clear_black_24dp, "STOP",
                                PendingIntent.getActivity(
                                        context,
                                        1,
                                        new Intent(context, MainActivity.class),
                                        PendingIntent.FLAG_UPDATE_CURRENT
                                )
                        )
                        .build()
        );
    }
}
