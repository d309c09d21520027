/*
 * A bound or started service that gives every client one plain Binder and asks to be restarted if
 * it is killed; it keeps no state besides that binder.
 */
package com.brivanix.weather.weatherproject.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * Keep-alive peer: other apps may bind to it or start it (see MainActivity.onStart), which keeps
 * this app's process alive. It does no work of its own.
 */
public class AIDLService extends Service {
    /**
     * One Binder instance is shared by all clients.
     */
    private final IBinder binder = new Binder();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY has the system recreate the service after killing it, with a null intent.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
