/*
 * Supplies the Activity given to the constructor as an activity-scoped binding, so objects built
 * in that scope share this one instance.
 */
package app.util;

import android.app.Activity;

import com.brivanix.weather.weatherproject.youtube.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    private Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @ActivityScope
    @Provides
    public Activity provideActivity() {
        return activity;
    }
}
