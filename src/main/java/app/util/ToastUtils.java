/*
 * Shows a short or long toast on the app context, so callers need no Context of their own. It
 * relies on MyApplication.onCreate having set the instance.
 */
package app.util;

import android.widget.Toast;

import com.brivanix.weather.weatherproject.MyApplication;

public class ToastUtils {
    public static void showShortToast(String text) {
        Toast.makeText(MyApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String text) {
        Toast.makeText(MyApplication.getInstance(), text, Toast.LENGTH_LONG).show();
    }
}
