/*
 * Opens the system share chooser for an image file or for text, titled with the app's "share"
 * string, and records a success or failure event through AdDialogUtils.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.brivanix.weather.weatherproject.MyApplication;
import com.brivanix.weather.weatherproject.R;

import java.io.File;

public class ShareUtils {
    public static void shareImage(final Activity context, File file) {
        // The file is sent as a file Uri from Uri.fromFile. Unlike shareText, no
        // FLAG_ACTIVITY_NEW_TASK is added.
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        Uri fileUri = Uri.fromFile(file);
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
        shareIntent.setType("image/*");
        try {
            context.startActivity(Intent.createChooser(shareIntent,
                    MyApplication.instance.getResources().getString(R.string.share)));
            // Logged after startActivity returns, so the event marks that the chooser opened, not
            // that a target app received the image.
            AdDialogUtils.getInstance(MyApplication.instance).logEvent("Gif分享", "Gif分享成功");
        } catch (Exception e) {
            AdDialogUtils.getInstance(MyApplication.instance).logEvent("Gif分享", "Gif分享失败");
            e.printStackTrace();
        }
    }

    public static void shareText(final Activity context, String text) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.setType("text/plain");
        try {
            context.startActivity(Intent.createChooser(shareIntent,
                    MyApplication.instance.getResources().getString(R.string.share)));
            // Logged once the chooser starts. If startActivity throws, only the failure event is
            // logged.
            AdDialogUtils.getInstance(MyApplication.instance).logEvent("分享", "分享连接成功");
        } catch (Exception e) {
            AdDialogUtils.getInstance(MyApplication.instance).logEvent("分享", "分享连接失败");
            e.printStackTrace();
        }
    }
}
