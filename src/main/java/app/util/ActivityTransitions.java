/*
 * Finishes the given screen with a fade, and does nothing when the context is not an Activity,
 * such as the app context.
 */
package app.util;

import android.app.Activity;
import android.content.Context;

/**
 * Closes the lock screen's host: an Activity finishes with a fade.
 */
public class ActivityTransitions {

    public static void applyExitTransition(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.finish();
            // This is set after finish, so the fade pair replaces the default closing animation of
            // this screen.
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}
