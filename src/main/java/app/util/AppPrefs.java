/*
 * Reads and writes the app's settings and one-off flags as typed values in the default
 * SharedPreferences file, mostly through static getter and setter pairs that share one key string.
 * Each method first swaps a null Context for MyApplication.instance, so every caller reaches the
 * same store. Getters never fail on a missing key; each supplies its own default, which often
 * doubles as a 'not set yet' marker such as -1, -2 or 999. Most setters use apply, which updates
 * memory at once and writes to disk in the background; some use commit, which writes before
 * returning. Two setters also log an event through AdDialogUtils before saving.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.preference.PreferenceManager;

import com.brivanix.weather.weatherproject.MyApplication;

/**
 * Holds no state, and every method is static. The literal key strings inside the methods are the
 * only link to values already saved on a device, so renaming a key makes its getter fall back to
 * the default.
 */
public class AppPrefs {
    public AppPrefs() {
    }

    /**
     * Stores the chosen background under bg_res. Until this runs, getBgRes returns -1, so -1 reads
     * as 'never chosen' unless -1 itself was saved.
     */
    public static void setBgRes(int bgRes, Context context) {
        // This fallback opens every method below, so callers may pass null wherever no Context is
        // at hand.
        if (context == null) {
            context = MyApplication.instance;
        }

        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("bg_res", bgRes).apply();
    }

    public static int getBgRes(Context context) {
        if (context == null) {
            context = MyApplication.instance;
        }

        return PreferenceManager.getDefaultSharedPreferences(context).getInt("bg_res", -1);
    }

    /**
     * Returns -2 when no city id has been saved. This default differs from the -1 used by other id
     * keys here, so 'unset' cannot be confused with a stored -1.
     */
    public static int getSearchCityId(Context context) {
        if (context == null) {
            context = MyApplication.instance;
        }

        return PreferenceManager.getDefaultSharedPreferences(context).getInt("search_city_id", -2);
    }

    public static void setSearchCityId(Context context, int id) {
        if (context == null) {
            context = MyApplication.instance;
        }

        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("search_city_id", id).apply();
    }


    /**
     * Yields the empty string when news_details has never been written.
     */
    public static String getNewsDetails(Context context) {
        if (context == null) {
            context = MyApplication.instance;
        }

        return PreferenceManager.getDefaultSharedPreferences(context).getString("news_details", "");
    }


    public static void setDialogShowTime(Context context, long time) {
        if (context == null) {
            context = MyApplication.instance;
        }

        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong("dialog_show_time", time).apply();
    }

    /**
     * Returns -1 before the first save, which lets a caller tell 'never shown' apart from any
     * stored time.
     */
    public static long getDialogShowTime(Context context) {
        if (context == null) {
            context = MyApplication.instance;
        }

        return PreferenceManager.getDefaultSharedPreferences(context).getLong("dialog_show_time", -1L);
    }

    /**
     * Defaults to true, so a fresh install reads as a first entry until setFirstEnter(false) is
     * stored.
     */
    public static boolean isFirstEnter(Context context) {
        if (context == null) {
            context = MyApplication.instance;
        }

        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("is_first_enter", true);
    }

    public static void setFirstEnter(Context context, boolean isFirstEnter) {
        if (context == null) {
            context = MyApplication.instance;
        }

        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("is_first_enter", isFirstEnter).apply();
    }

    /**
     * Defaults to true, so the float option counts as on until someone stores false.
     */
    public static boolean isFloatEnable(Context context) {
        if (context == null) {
            context = MyApplication.instance;
        }

        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("float_enable", true);
    }

    /**
     * Logs the new value through AdDialogUtils before saving it; the empty-string concatenation
     * turns the boolean into the text "true" or "false".
     */
    public static void setFloatEnable(Context context, boolean isFloatEnable) {
        if (context == null) {
            context = MyApplication.instance;
        }

        AdDialogUtils.getInstance(context).logEvent("设置悬浮窗", "" + isFloatEnable);
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("float_enable", isFloatEnable).apply();
    }

    /**
     * Same first-time pattern as isFirstEnter but under its own key, so the two flags can be
     * cleared at different moments.
     */
    public static boolean isFirstOpenApp(Context context) {
        if (context == null) {
            context = MyApplication.instance;
        }

        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("is_first_open_app", true);
    }

    public static void setFirstOpenApp(Context context, boolean isFirstOpenApp) {
        if (context == null) {
            context = MyApplication.instance;
        }

        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("is_first_open_app", isFirstOpenApp).apply();
    }

    /**
     * Returns 0 when never saved, unlike dialog_show_time and ball_click_time, which default to
     * -1; comparisons must use the matching sentinel.
     */
    public static long getShowFloatTime(Context context) {
        if (context == null) {
            context = MyApplication.instance;
        }

        return PreferenceManager.getDefaultSharedPreferences(context).getLong("show_float_time", 0L);
    }

    public static void setShowFloatTime(Context context, long time) {
        if (context == null) {
            context = MyApplication.instance;
        }

        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong("show_float_time", time).apply();
    }

    /**
     * Returns 0 until setLastOpenAppTime has run once.
     */
    public static long getLastOpenAppTime(Context context) {
        if (context == null) {
            context = MyApplication.instance;
        }

        return PreferenceManager.getDefaultSharedPreferences(context).getLong("last_open_app_time", 0L);
    }

    public static void setLastOpenAppTime(Context context, long time) {
        if (context == null) {
            context = MyApplication.instance;
        }

        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong("last_open_app_time", time).apply();
    }

    /**
     * Stores the string as given; getUserIp returns the empty string until this runs.
     */
    public static void setUserIp(Context context, String ip) {
        if (context == null) {
            context = MyApplication.instance;
        }

        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("user_ip", ip).apply();
    }

    public static String getUserIp(Context context) {
        if (context == null) {
            context = MyApplication.instance;
        }

        return PreferenceManager.getDefaultSharedPreferences(context).getString("user_ip", "");
    }

    public static void setIpLocation(Context context, boolean value) {
        if (context == null) {
            context = MyApplication.instance;
        }

        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("is_ip_location", value).apply();
    }

    /**
     * Defaults to false, so IP-based location counts as off until set.
     */
    public static boolean isIpLocation(Context context) {
        if (context == null) {
            context = MyApplication.instance;
        }

        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("is_ip_location", false);
    }

    public static void setBallClickTime(Context context, long time) {
        if (context == null) {
            context = MyApplication.instance;
        }

        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong("ball_click_time", time).apply();
    }

    /**
     * Returns -1 when no click time has been saved.
     */
    public static long getBallClickTime(Context context) {
        if (context == null) {
            context = MyApplication.instance;
        }

        return PreferenceManager.getDefaultSharedPreferences(context).getLong("ball_click_time", -1L);
    }

    public static boolean isLogThirdDayOpen(Context context) {
        if (context == null) {
            context = MyApplication.instance;
        }

        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("is_log_third_day_open", false);
    }

    /**
     * Takes no value and can only write true; nothing in this class writes false to
     * is_log_third_day_open, so once set the flag stays set.
     */
    public static void setLogThirdDayOpen(Context context) {
        if (context == null) {
            context = MyApplication.instance;
        }

        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("is_log_third_day_open", true).apply();
    }

    public static boolean isLogSearchCity(Context context) {
        if (context == null) {
            context = MyApplication.instance;
        }

        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("is_log_search_city", false);
    }

    /**
     * Same write-true-only pattern as setLogThirdDayOpen, for is_log_search_city.
     */
    public static void setLogSearchCity(Context context) {
        if (context == null) {
            context = MyApplication.instance;
        }

        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("is_log_search_city", true).apply();
    }

    /**
     * Returns "---" until saveRemindShowTime has run. After that it holds a yyyy.MM.dd string for
     * the local day of the last save, which can be compared with formatDotDate of the current time
     * to act once per day. The key reamind_show_time must stay identical here and in the saver.
     */
    public static String getRemindShowTime(Context context) {
        if (context == null) {
            context = MyApplication.instance;
        }

        return PreferenceManager.getDefaultSharedPreferences(context).getString("reamind_show_time", "---");
    }

    /**
     * Stamps the current moment as a day string, so repeated saves on the same local day store the
     * same value.
     */
    public static void saveRemindShowTime(Context context) {
        if (context == null) {
            context = MyApplication.instance;
        }

        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("reamind_show_time", TimeFormatUtils.formatDotDate(System.currentTimeMillis())).apply();
    }

    /**
     * The default reminder time is 21:00, built from remind_hour 21 here and remind_minute 0
     * below. The two parts are stored separately, so a caller changing the time should write both.
     */
    public static int getRemindHour(Context context) {
        if (context == null) {
            context = MyApplication.instance;
        }

        return PreferenceManager.getDefaultSharedPreferences(context).getInt("remind_hour", 21);
    }

    /**
     * No range check: any int is stored as given.
     */
    public static void setRemindHour(Context context, int hour) {
        if (context == null) {
            context = MyApplication.instance;
        }

        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("remind_hour", hour).apply();
    }

    public static int getRemindMinute(Context context) {
        if (context == null) {
            context = MyApplication.instance;
        }

        return PreferenceManager.getDefaultSharedPreferences(context).getInt("remind_minute", 0);
    }

    public static void setRemindMinute(Context context, int minute) {
        if (context == null) {
            context = MyApplication.instance;
        }

        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("remind_minute", minute).apply();
    }

    /**
     * Defaults to true, so the reminder counts as enabled until false is stored.
     */
    public static boolean isRemindCheckbox(Context context) {
        if (context == null) {
            context = MyApplication.instance;
        }

        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("remind_checkbox", true);
    }

    public static void setRemindCheckbox(Context context, boolean value) {
        if (context == null) {
            context = MyApplication.instance;
        }

        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("remind_checkbox", value).apply();
    }

    /**
     * Defaults to true, so the swipe guide counts as pending.
     */
    public static boolean isGuideViewpagerSwip(Context context) {
        if (context == null) {
            context = MyApplication.instance;
        }

        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("guide_viewpager_swip", true);
    }

    public static boolean isGuideWeatherRefresh(Context context) {
        if (context == null) {
            context = MyApplication.instance;
        }

        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("guide_weather_refresh", true);
    }

    /**
     * Writes only false; the guide then reads as done, because isGuideWeatherRefresh returns the
     * stored value instead of its default true.
     */
    public static void disableGuideWeatherRefresh(Context context) {
        if (context == null) {
            context = MyApplication.instance;
        }

        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("guide_weather_refresh", false).apply();
    }

    public static void setAutoLocationId(Context context, int id) {
        if (context == null) {
            context = MyApplication.instance;
        }

        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("auto_location_id", id).apply();
    }

    /**
     * Returns -1 when no automatic location id has been saved.
     */
    public static int getAutoLocationId(Context context) {
        if (context == null) {
            context = MyApplication.instance;
        }

        return PreferenceManager.getDefaultSharedPreferences(context).getInt("auto_location_id", -1);
    }

    public static boolean isGuideCityDelete(Context context) {
        if (context == null) {
            context = MyApplication.instance;
        }

        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("guide_city_delete", true);
    }

    /**
     * Same one-way switch-off as disableGuideWeatherRefresh, for guide_city_delete.
     */
    public static void disableGuideCityDelete(Context context) {
        if (context == null) {
            context = MyApplication.instance;
        }

        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("guide_city_delete", false).apply();
    }

    public static boolean isTemMode(Context context) {
        if (context == null) {
            context = MyApplication.instance;
        }

        // true means Celsius, false Fahrenheit.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("tem_mode", true);
    }

    /**
     * Uses commit, so the unit choice is on disk before the method returns, unlike the apply-based
     * setters.
     */
    public static void setTemMode(Context context, boolean temMode) {
        if (context == null) {
            context = MyApplication.instance;
        }

        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("tem_mode", temMode);
        editor.commit();
    }

    /**
     * Wind, pressure and distance units are stored as bare int codes that default to 0, with no
     * range check on save.
     */
    public static int getWindUnits(Context context) {
        if (context == null) {
            context = MyApplication.instance;
        }

        return PreferenceManager.getDefaultSharedPreferences(context).getInt("wind_units", 0);
    }

    public static void setWindUnits(Context context, int windUnits) {
        if (context == null) {
            context = MyApplication.instance;
        }

        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putInt("wind_units", windUnits);
        editor.apply();
    }

    /**
     * Defaults to false, so the screen lock option is off until set.
     */
    public static boolean isScreenLock(Context context) {
        if (context == null) {
            context = MyApplication.instance;
        }

        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("screen_lock", false);
    }

    public static void setScreenLock(Context context, boolean lock) {
        if (context == null) {
            context = MyApplication.instance;
        }

        AdDialogUtils.getInstance(context).logEvent("设置锁屏", "" + lock);
        // The change is logged before the value is committed synchronously.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("screen_lock", lock).commit();
    }

    public static int getPressureUnits(Context context) {
        if (context == null) {
            context = MyApplication.instance;
        }

        return PreferenceManager.getDefaultSharedPreferences(context).getInt("pressure_units", 0);
    }

    public static void setPressureUnits(Context context, int pressureUnit) {
        if (context == null) {
            context = MyApplication.instance;
        }

        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putInt("pressure_units", pressureUnit);
        editor.apply();
    }

    public static int getDistanceUnits(Context context) {
        if (context == null) {
            context = MyApplication.instance;
        }

        return PreferenceManager.getDefaultSharedPreferences(context).getInt("distance_units", 0);
    }

    public static void setDistanceUnits(Context context, int distanceUnit) {
        if (context == null) {
            context = MyApplication.instance;
        }

        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putInt("distance_units", distanceUnit);
        editor.apply();
    }

    /**
     * Defaults to true, so automatic location counts as on for a fresh install.
     */
    public static boolean isAutoLocation(Context context) {
        if (context == null) {
            context = MyApplication.instance;
        }

        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("auto_location", true);
    }

    /**
     * Committed synchronously, like the refresh-time and notification setters below.
     */
    public static void setAutoLocation(Context context, boolean needAutoLocation) {
        if (context == null) {
            context = MyApplication.instance;
        }

        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("auto_location", needAutoLocation);
        editor.commit();
    }

    /**
     * Returns 0 when no refresh has been recorded; auto_refresh_time below is a separate key with
     * the same default.
     */
    public static long getRefreshTime(Context context) {
        if (context == null) {
            context = MyApplication.instance;
        }

        return PreferenceManager.getDefaultSharedPreferences(context).getLong("refresh_time", 0L);
    }

    public static void setRefreshTime(Context context, long refreshTime) {
        if (context == null) {
            context = MyApplication.instance;
        }

        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putLong("refresh_time", refreshTime);
        editor.commit();
    }

    public static long getAutoRefreshTime(Context context) {
        if (context == null) {
            context = MyApplication.instance;
        }

        return PreferenceManager.getDefaultSharedPreferences(context).getLong("auto_refresh_time", 0L);
    }

    public static void setAutoRefreshTime(Context context, long refreshTime) {
        if (context == null) {
            context = MyApplication.instance;
        }

        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putLong("auto_refresh_time", refreshTime);
        editor.commit();
    }

    public static void setNotificationSwitch(Context context, boolean notificationSwitch) {
        if (context == null) {
            context = MyApplication.instance;
        }

        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("notification_switch", notificationSwitch);
        editor.commit();
    }

    /**
     * Defaults to true, so notifications count as on until switched off.
     */
    public static boolean isNotificationSwitch(Context context) {
        if (context == null) {
            context = MyApplication.instance;
        }

        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("notification_switch", true);
    }

    public static void setNeedShowCity(Context context, int index) {
        if (context == null) {
            context = MyApplication.instance;
        }

        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putInt("need_show_city", index);
        editor.commit();
    }

    /**
     * Returns -1 when no city index has been saved, which is outside any zero-based index.
     */
    public static int getNeedShowCity(Context context) {
        if (context == null) {
            context = MyApplication.instance;
        }

        return PreferenceManager.getDefaultSharedPreferences(context).getInt("need_show_city", -1);
    }

    /**
     * Narrows both doubles to float, so only about seven significant digits survive. Both keys go
     * through one Editor, so apply publishes them together.
     */
    public static void saveAutoLocation(Context context, double lat, double lon) {
        if (context == null) {
            context = MyApplication.instance;
        }

        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putFloat("auto_location_lat", (float) lat);
        editor.putFloat("auto_location_lon", (float) lon);
        editor.apply();
    }

    /**
     * Joins the two floats with a comma. When nothing was saved, each falls back to 999.0, giving
     * "999.0,999.0", which lies outside every real latitude and longitude.
     */
    public static String getAutoLocationLatLon(Context context) {
        if (context == null) {
            context = MyApplication.instance;
        }

        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        return preference.getFloat("auto_location_lat", 999.0F) + "," + preference.getFloat("auto_location_lon", 999.0F);
    }

    /**
     * Reads the IP-based pair, kept apart from the pair above. The longitude key
     * auto_loaction_lon_ip is spelled the same way here and in saveAutoLocationIp; changing only
     * one spelling makes this read 999.0.
     */
    public static String getAutoLocationIpLatLon(Context context) {
        if (context == null) {
            context = MyApplication.instance;
        }

        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        return preference.getFloat("auto_location_lat_ip", 999.0F) + "," + preference.getFloat("auto_loaction_lon_ip", 999.0F);
    }

    /**
     * Same float narrowing and single-Editor write as saveAutoLocation, under the _ip keys.
     */
    public static void saveAutoLocationIp(Context context, double lat, double lon) {
        if (context == null) {
            context = MyApplication.instance;
        }

        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putFloat("auto_location_lat_ip", (float) lat);
        editor.putFloat("auto_loaction_lon_ip", (float) lon);
        editor.apply();
    }

    public static void setNotificationClickState(Context context, boolean state) {
        if (context == null) {
            context = MyApplication.instance;
        }

        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("notification_click_state", state);
        editor.apply();
    }

    /**
     * Defaults to false until a click state is stored.
     */
    public static boolean isNotificationClickState(Context context) {
        if (context == null) {
            context = MyApplication.instance;
        }

        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("notification_click_state", false);
    }

    /**
     * Unlike the write-true-only log flags, this one takes its value explicitly and commits it
     * synchronously, so it can also be cleared.
     */
    public static void setLogCityCount(Context context, boolean result) {
        if (context == null) {
            context = MyApplication.instance;
        }

        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("is_log_city_count", result);
        editor.commit();
    }

    public static boolean isLogCityCount(Context context) {
        if (context == null) {
            context = MyApplication.instance;
        }

        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("is_log_city_count", false);
    }

    public static boolean isRateDialogEnabled(Context context) {
        if (context == null) {
            context = MyApplication.instance;
        }

        // The rate prompt on Back is on until either of its choices turns it off.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("rate_dialog_enabled", true);
    }

    /**
     * Stored with apply; both choices of the rate prompt are expected to pass false here.
     */
    public static void setRateDialogEnabled(Context context, boolean enabled) {
        if (context == null) {
            context = MyApplication.instance;
        }

        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("rate_dialog_enabled", enabled).apply();
    }

    /**
     * Written with apply, so a read in the same process right after this call already sees the new
     * value, even before it reaches disk.
     */
    public static void setLocating(Context context, boolean locating) {
        if (context == null) {
            context = MyApplication.instance;
        }

        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("locating", locating).apply();
    }

    /**
     * Defaults to false, so the standard notification style is used until this is set.
     */
    public static boolean isAlternateNotificationStyle(Context context) {
        if (context == null) {
            context = MyApplication.instance;
        }

        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("alternate_notification_style", false);
    }

    public static void setAlternateNotificationStyle(Context context, boolean alternate) {
        if (context == null) {
            context = MyApplication.instance;
        }

        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("alternate_notification_style", alternate).apply();
    }
}
