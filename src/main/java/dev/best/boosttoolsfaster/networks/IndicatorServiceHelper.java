/*
 * Starts and stops IndicatorService with explicit intents; a start while it runs only reaches
 * onStartCommand, so no second update loop begins.
 */
package dev.best.boosttoolsfaster.networks;

import android.content.Context;
import android.content.Intent;

public class IndicatorServiceHelper {

    private IndicatorServiceHelper() {
    }

    public static void startService(Context context) {
        context.startService(new Intent(context, IndicatorService.class));
    }

    public static void stopService(Context context) {
        context.stopService(new Intent(context, IndicatorService.class));
    }
}
