/*
 * Handles one start command at a time and then stops itself. It only does work when the "request"
 * extra is true. In that case it reads the newest cached fix from the enabled providers, maps that
 * fix to the nearest city in the local database, and asks WeatherManager for the weather at that
 * city's coordinates. It keeps nothing between starts.
 */
package com.brivanix.weather.weatherproject.service;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.IBinder;

import com.brivanix.weather.weatherproject.bean.SearchCityBean;

import app.util.AppPrefs;
import common.util.CityDatabase;
import common.util.WeatherManager;

/**
 * Auto-locate (extra "request"): takes the device's last fix, saves it, picks the nearest city of
 * the city list and requests that city's weather. Without a fix it sends "weather_fail_action".
 * Either way the locating flag is cleared.
 */
public class LocationUpdateService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or an intent without the extra skips straight to stopSelf.
        if (intent != null && intent.getBooleanExtra("request", false)) {
            Location location = lastFix();
            if (location == null) {
                sendBroadcast(new Intent("weather_fail_action"));
            } else {
                AppPrefs.saveAutoLocation(this, location.getLatitude(), location.getLongitude());
                SearchCityBean city = CityDatabase.getNearestCity(this, location.getLatitude(), location.getLongitude());
                AppPrefs.setAutoLocationId(this, city.getId());
                // The city bean holds its coordinates as strings, so they are parsed here. The
                // weather is requested for the city's point, not for the raw fix.
                double lat = Double.parseDouble(city.getLat());
                double lon = Double.parseDouble(city.getLon());
                WeatherManager.getInstance().requestWeather(lat, lon, this, true);
            }
            // The locating flag is cleared both after a failure and after a request.
            AppPrefs.setLocating(this, false);
        }
        // stopSelf(startId) stops the service only if no newer start has arrived since this one.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /** The newest last-known fix of the enabled providers, or null. */
    private Location lastFix() {
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        Location best = null;
        try {
            // getProviders(true) lists only the enabled providers. No new fix is requested; only
            // cached ones are read.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                // Keeps the fix with the latest timestamp; providers with no cached fix are
                // skipped.
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            // Without location permission the loop ends early and the newest fix found so far
            // (possibly null) is returned, which leads to the fail broadcast when it is null.
            e.printStackTrace();
        }
        return best;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
