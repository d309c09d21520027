/*
 * Stand-in for the outside analytics service: every event the app reports (category, action,
 * optional label) is written to the log and goes nowhere else. All the tracker's call forms
 * (logEvent, sendEvent, logAction, showDialog, getTracker().trackEvent/trackScreen) are one event
 * log.
 */
package app.util;

import android.content.Context;
import android.util.Log;

public class AdDialogUtils {
    private static final String TAG = "Analytics";
    private static final AdDialogUtils INSTANCE = new AdDialogUtils();

    public static AdDialogUtils getInstance(Context context) {
        return INSTANCE;
    }

    public static AdDialogUtils getTracker(Context context) {
        return INSTANCE;
    }

    public void logEvent(String category, String action, String label) {
        Log.i(TAG, category + " / " + action + (label == null ? "" : " / " + label));
    }

    public void logEvent(String category, String action) {
        logEvent(category, action, null);
    }

    public void sendEvent(String category, String action) {
        logEvent(category, action, null);
    }

    public void sendEvent(String category, String action, String label) {
        logEvent(category, action, label);
    }

    public void sendEvent(String category, String action, long value) {
        logEvent(category, action, String.valueOf(value));
    }

    public void logAction(String category, String action) {
        logEvent(category, action, null);
    }

    public void showDialog(String category, String action) {
        logEvent(category, action, null);
    }

    public void showDialog(String category, String action, String label) {
        logEvent(category, action, label);
    }

    public void trackEvent(String category, String action) {
        logEvent(category, action, null);
    }

    public void trackEvent(String category, String action, String label) {
        logEvent(category, action, label);
    }

    public void trackEvent(String category, String action, long value) {
        logEvent(category, action, String.valueOf(value));
    }

    public void trackScreen(String screen) {
        logEvent("screen", screen, null);
    }
}
