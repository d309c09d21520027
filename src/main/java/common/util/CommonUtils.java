/*
 * Renders the current window into a bitmap and writes it as a PNG file. It also opens an app's
 * store page, either through the market: scheme or the web address. The two store openers report
 * differently. The market one returns false when no activity takes the intent, so a caller can
 * fall back to the web one, which only logs.
 */
package common.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Screen capture for sharing, and the store listing of an app.
 */
public class CommonUtils {
    /** The activity's window as drawn now, or null when it has no size yet. */
    public static Bitmap captureScreen(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Before the first layout the decor view is 0×0, and createBitmap throws on a zero size.
        if (decor.getWidth() <= 0 || decor.getHeight() <= 0) {
            return null;
        }
        // ARGB_8888 takes four bytes a pixel, so a 1080×1920 window needs 8,294,400 bytes.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Writes the bitmap as a PNG; false when the file can't be written. */
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(path);
            // PNG is lossless, so the quality value 100 has no effect. compress returns false when
            // encoding fails.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // out stays null when opening the path threw, so only an opened stream is closed.
            // Errors while closing are logged, not returned.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /** Opens the package's page in the store app; false when no store app takes it. */
    public static boolean openMarketApp(Context context, String packageName, String source) {
        try {
            context.startActivity(marketIntent("market://details?id=" + packageName + "&referrer=" + source));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    public static void openMarketWeb(Context context, String packageName, String source) {
        try {
            context.startActivity(marketIntent("https://play.google.com/store/apps/details?id=" + packageName + "&referrer=" + source));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private static Intent marketIntent(String uri) {
        // FLAG_ACTIVITY_NEW_TASK is required when starting from a context that is not an Activity,
        // such as the application context.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
