/*
 * Implements ActivityComponent by wiring Dagger providers and members injectors once, when the
 * component is built. The Builder needs an ActivityModule and the AppComponent. initialize feeds
 * the repository from AppComponent into three presenter factories and wraps each in a
 * BaseActivityMembersInjector, and each inject method hands off to the matching injector. Both
 * video activities share one injector, so both receive a RelatedVideosPresenter.
 */
package app.util;

import android.app.Activity;

import com.brivanix.weather.weatherproject.youtube.actvity.GifDetailActivity;
import com.brivanix.weather.weatherproject.youtube.actvity.HomeNewsDetailActivity;
import com.brivanix.weather.weatherproject.youtube.actvity.VideoNewsDetaiForWebViewActivity;
import com.brivanix.weather.weatherproject.youtube.actvity.VideoNewsDetailActivity;
import com.brivanix.weather.weatherproject.youtube.base.BaseActivity;
import com.brivanix.weather.weatherproject.youtube.base.SimpleActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  private Provider<Activity> activityProvider;
  private Provider<ContentRepository> dataManagerProvider;
  private Provider<NewsDetailPresenter> newsPresenterProvider;
  private MembersInjector<BaseActivity<NewsDetailPresenter>> newsActivityInjector;
  private MembersInjector<HomeNewsDetailActivity> homeDetailInjector;
  private Provider<RelatedVideosPresenter> videoPresenterProvider;
  private MembersInjector<BaseActivity<RelatedVideosPresenter>> videoActivityInjector;
  private MembersInjector<VideoNewsDetailActivity> videoDetailInjector;
  private MembersInjector<VideoNewsDetaiForWebViewActivity> webViewInjector;
  private Provider<GifDownloadPresenter> gifPresenterProvider;
  private MembersInjector<BaseActivity<GifDownloadPresenter>> gifActivityInjector;
  private MembersInjector<GifDetailActivity> gifDetailInjector;

  /**
   * Only reached through Builder.build(), which has already checked that both dependencies are
   * set.
   */
  private DaggerActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // ScopedProvider keeps the first result, so every get on this component returns the same
    // Activity.
    this.activityProvider = ScopedProvider.create(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    // Hands on AppComponent's repository on every get without keeping it, and turns a null result
    // into a NullPointerException.
    this.dataManagerProvider = new Factory<ContentRepository>() {
      // Read when the factory is created; build() has made sure it is not null.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ContentRepository get() {
        return getDataManager();
      }
      public ContentRepository getDataManager() {
        ContentRepository _contentRepository = appComponent.getDataManager();
        if (_contentRepository == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return _contentRepository;
      }
    };
    // Presenters get no injected fields of their own (noOp), and they receive the repository
    // through dataManagerProvider.
    this.newsPresenterProvider = NewsDetailPresenter_Factory.create(MembersInjectors.<NewsDetailPresenter>noOp(), dataManagerProvider);
    // The SimpleActivity injector is a noOp, so this injector sets only the presenter field.
    this.newsActivityInjector = BaseActivityMembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), newsPresenterProvider);
    // delegatingTo reuses the BaseActivity injector for the subclass, so only fields that
    // BaseActivity declares are injected.
    this.homeDetailInjector = MembersInjectors.delegatingTo(newsActivityInjector);
    this.videoPresenterProvider = RelatedVideosPresenterFactory.create(MembersInjectors.<RelatedVideosPresenter>noOp(), dataManagerProvider);
    this.videoActivityInjector = BaseActivityMembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), videoPresenterProvider);
    // The native and WebView video activities both go through videoActivityInjector, so each gets
    // a presenter from videoPresenterProvider.
    this.videoDetailInjector = MembersInjectors.delegatingTo(videoActivityInjector);
    this.webViewInjector = MembersInjectors.delegatingTo(videoActivityInjector);
    this.gifPresenterProvider = GifDownloadPresenter_Factory.create(MembersInjectors.<GifDownloadPresenter>noOp(), dataManagerProvider);
    this.gifActivityInjector = BaseActivityMembersInjector.create(MembersInjectors.<SimpleActivity>noOp(), gifPresenterProvider);
    this.gifDetailInjector = MembersInjectors.delegatingTo(gifActivityInjector);
  }

  @Override
  public void inject(HomeNewsDetailActivity activity) {
    // Example: inject(homeActivity) runs the noOp SimpleActivity injector, then sets
    // homeActivity.presenter to newsPresenterProvider.get().
    homeDetailInjector.injectMembers(activity);
  }

  @Override
  public void inject(VideoNewsDetailActivity activity) {
    videoDetailInjector.injectMembers(activity);
  }

  @Override
  public void inject(VideoNewsDetaiForWebViewActivity activity) {
    webViewInjector.injectMembers(activity);
  }

  @Override
  public void inject(GifDetailActivity activity) {
    gifDetailInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;
    private AppComponent appComponent;
    /**
     * Private, so instances come only from DaggerActivityComponent.builder().
     */
    private Builder() {
    }

    /**
     * Both dependencies must be set before building. A missing one throws IllegalStateException
     * here instead of failing later inside initialize.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null module is rejected at once with a NullPointerException that names the argument.
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }
    public Builder appComponent(AppComponent appComponent) {
      // A null component is rejected at once, just as a null module is above.
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
