/*
 * Both public show methods feed one private builder. It fills a RemoteViews layout with the city,
 * temperature, description, update text, weekday and icon. It then posts the result under a single
 * id on a low-importance channel, replacing whatever was shown before.
 */
package weather.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.RemoteViews;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.activity.MainAppActivity;

import app.util.AppPrefs;

/**
 * The ongoing weather notification, in one of two layouts; a tap opens the app. Nothing is posted
 * while the notification switch is off.
 */
public class NotificationHelper {
    /**
     * Shared by notify and cancel; changing it on one side leaves a notification that
     * cancelNotification can't remove.
     */
    private static final int NOTIFICATION_ID = 1;
    /**
     * Used from API 26 on; the channel name users see comes from R.string.notification_channel.
     */
    private static final String CHANNEL_ID = "weather";
    private final NotificationManager manager;

    public NotificationHelper(Context context) {
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void cancelNotification() {
        manager.cancel(NOTIFICATION_ID);
    }

    public void showNotification(Context context, String city, String temp, String description, String updated,
                                 String weekday, Bitmap icon, int iconRes) {
        show(context, R.layout.notification_weather, city, temp, description, updated, weekday, icon, iconRes);
    }

    public void showAlternateNotification(Context context, String city, String temp, String description, String updated,
                                          String weekday, Bitmap icon, int iconRes) {
        show(context, R.layout.notification_weather_alternate, city, temp, description, updated, weekday, icon, iconRes);
    }

    private void show(Context context, int layout, String city, String temp, String description, String updated,
                      String weekday, Bitmap icon, int iconRes) {
        // Checked on every call, so turning the switch off stops updates but does not cancel a
        // notification already shown.
        if (!AppPrefs.isNotificationSwitch(context)) {
            return;
        }
        RemoteViews views = new RemoteViews(context.getPackageName(), layout);
        views.setTextViewText(R.id.tv_notification_city, city);
        views.setTextViewText(R.id.tv_notification_temp, temp);
        views.setTextViewText(R.id.tv_notification_description, description);
        views.setTextViewText(R.id.tv_notification_updated, updated);
        views.setTextViewText(R.id.tv_notification_weekday, weekday);
        // The bitmap goes into the layout's image view. iconRes, a resource id, becomes the
        // status-bar small icon below.
        views.setImageViewBitmap(R.id.iv_notification_icon, icon);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every show reuse the same PendingIntent
        // for opening MainAppActivity.
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, MainAppActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT);
        Notification.Builder builder;
        // Channels exist only from API 26. Creating one again with an existing id keeps the
        // importance the user may have changed.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.notification_channel), NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        // Title and text repeat the city, temperature and description beside the custom view.
        // setOngoing stops the user from swiping it away, so within this class only
        // cancelNotification removes it.
        Notification notification = builder.setSmallIcon(iconRes).setContent(views).setContentIntent(open)
                .setContentTitle(city).setContentText(temp + " " + description).setOngoing(true).build();
        manager.notify(NOTIFICATION_ID, notification);
    }
}
