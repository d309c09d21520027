/*
 * Supplies the Activity hosting the given support Fragment as a fragment-scoped binding, read from
 * the fragment when first requested.
 */
package app.util;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.brivanix.weather.weatherproject.youtube.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {
    private Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    public Activity provideActivity() {
        // Null while the fragment is not attached; the matching factory then throws.
        return fragment.getActivity();
    }
}
