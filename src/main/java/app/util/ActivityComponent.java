/*
 * Declares the activity-scoped Dagger component. It takes shared objects from AppComponent and
 * bindings from ActivityModule, and each inject method fills the @Inject fields of one detail
 * activity type.
 */
package app.util;

import com.brivanix.weather.weatherproject.youtube.actvity.GifDetailActivity;
import com.brivanix.weather.weatherproject.youtube.actvity.HomeNewsDetailActivity;
import com.brivanix.weather.weatherproject.youtube.actvity.VideoNewsDetaiForWebViewActivity;
import com.brivanix.weather.weatherproject.youtube.actvity.VideoNewsDetailActivity;
import com.brivanix.weather.weatherproject.youtube.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {ActivityModule.class})
public interface ActivityComponent {
  void inject(HomeNewsDetailActivity activity);
  void inject(VideoNewsDetailActivity activity);
  void inject(VideoNewsDetaiForWebViewActivity activity);
  void inject(GifDetailActivity activity);
}
