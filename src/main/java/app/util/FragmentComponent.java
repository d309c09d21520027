/*
 * Declares the fragment-scoped injector. It draws on FragmentModule for the host activity and on
 * AppComponent, a required dependency, for app-wide objects such as the repository. It offers one
 * inject method per supported fragment type. DaggerFragmentComponent implements it and must be
 * given both a FragmentModule and an AppComponent.
 */
package app.util;

import com.brivanix.weather.weatherproject.youtube.di.scope.FragmentScope;
import com.brivanix.weather.weatherproject.youtube.fragment.ExploreFragment;
import com.brivanix.weather.weatherproject.youtube.fragment.GifFragment;
import com.brivanix.weather.weatherproject.youtube.fragment.HomeFragment;
import com.brivanix.weather.weatherproject.youtube.fragment.HomeNewsItemFragment;
import com.brivanix.weather.weatherproject.youtube.fragment.HomeSelectFragment;
import com.brivanix.weather.weatherproject.youtube.fragment.VideoNewsFragment;

import dagger.Component;

@FragmentScope
@Component(modules = FragmentModule.class, dependencies = AppComponent.class)
public interface FragmentComponent {
    void injectHomeNewsItemFragment(HomeNewsItemFragment homeNewsItemFragment);

    void injectVideoNewsFragment(VideoNewsFragment videoNewsFragment);

    void injectHomeFragment(HomeFragment homeFragment);

    void injectHomeSelectFragment(HomeSelectFragment homeSelectFragment);

    void injectExploreFragment(ExploreFragment exploreFragment);

    void injectGifFragment(GifFragment gifFragment);
}
