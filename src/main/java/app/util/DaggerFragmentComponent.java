/*
 * Implements FragmentComponent by building one chain per screen: a presenter provider fed with the
 * ContentRepository from the parent AppComponent, an MvpFragment members injector around that
 * provider, and a fragment-typed injector that delegates to it. The inject methods route each
 * fragment to its chain. Presenter providers are not wrapped in ScopedProvider here. The
 * repository reaches them through an anonymous Factory that calls AppComponent.getDataManager on
 * every get(), so sharing the repository rests on the parent's own caching.
 */
package app.util;

import android.app.Activity;

import com.brivanix.weather.weatherproject.youtube.fragment.ExploreFragment;
import com.brivanix.weather.weatherproject.youtube.fragment.GifFragment;
import com.brivanix.weather.weatherproject.youtube.fragment.HomeFragment;
import com.brivanix.weather.weatherproject.youtube.fragment.HomeNewsItemFragment;
import com.brivanix.weather.weatherproject.youtube.fragment.HomeSelectFragment;
import com.brivanix.weather.weatherproject.youtube.fragment.VideoNewsFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Fields come in pairs: an injector typed to MvpFragment of a presenter, and one typed to the
   * concrete fragment that delegates to it.
   */
  private MembersInjector<MvpFragment<FeedbackPresenter>> feedbackPresenterInjector;

  private MembersInjector<Object> feedbackInjector;

  private MembersInjector<MvpFragment<HomeNewsItemPresenter>> homeNewsItemPresenterInjector;

  private MembersInjector<HomeNewsItemFragment> homeNewsItemInjector;

  private MembersInjector<MvpFragment<VideoKindPresenter>> videoKindPresenterInjector;

  private MembersInjector<VideoNewsFragment> videoNewsInjector;

  private MembersInjector<MvpFragment<NewsCategoryPresenter>> newsCategoryPresenterInjector;

  private MembersInjector<HomeFragment> homeFragmentInjector;

  private MembersInjector<MvpFragment<LanguageCategoryPresenter>> languageCategoryPresenterInjector;

  private MembersInjector<HomeSelectFragment> homeSelectInjector;

  private MembersInjector<MvpFragment<HelpPresenter>> helpPresenterInjector;

  private MembersInjector<Object> helpInjector;

  private MembersInjector<MvpFragment<WeatherPresenter>> weatherPresenterInjector;

  private MembersInjector<ExploreFragment> exploreInjector;

  private MembersInjector<MvpFragment<GifListPresenter>> gifListPresenterInjector;

  private MembersInjector<GifFragment> gifInjector;

  private Provider<Activity> provideActivityProvider;

  private Provider<ContentRepository> dataManagerProvider;

  private Provider<FeedbackPresenter> feedbackPresenterProvider;

  private Provider<HomeNewsItemPresenter> homeNewsItemPresenterProvider;

  private Provider<VideoKindPresenter> videoKindPresenterProvider;

  private Provider<NewsCategoryPresenter> newsCategoryPresenterProvider;

  private Provider<LanguageCategoryPresenter> languageCategoryPresenterProvider;

  private Provider<HelpPresenter> helpPresenterProvider;

  private Provider<WeatherPresenter> weatherPresenterProvider;

  private Provider<GifListPresenter> gifListPresenterProvider;

  private DaggerFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The repository adapter is created first because every presenter factory below captures it.
   */
  private void initialize(final Builder builder) {

    this.provideActivityProvider =
        ScopedProvider.create(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));

    // Turns the parent component's getDataManager method into a Provider; it does no caching and
    // rejects a null repository with a NullPointerException.
    this.dataManagerProvider =
        new Factory<ContentRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ContentRepository get() {
            ContentRepository result = appComponent.getDataManager();
            if (result == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return result;
          }
        };

    this.feedbackPresenterProvider =
        FeedbackPresenterFactory.create(MembersInjectors.<FeedbackPresenter>noOp(), dataManagerProvider);

    this.feedbackPresenterInjector =
        MvpFragmentMembersInjector.create(
            MembersInjectors.noOp(), feedbackPresenterProvider);

    this.feedbackInjector =
        (MembersInjector) MembersInjectors.delegatingTo(feedbackPresenterInjector);

    // Each screen repeats the same three steps: a presenter provider with a no-op injector for the
    // presenter's own fields, an MvpFragment injector around that provider, and a delegating view
    // of it typed to the concrete fragment.
    this.homeNewsItemPresenterProvider =
        HomeNewsItemPresenterFactory.create(
            MembersInjectors.<HomeNewsItemPresenter>noOp(), dataManagerProvider);

    this.homeNewsItemPresenterInjector =
        MvpFragmentMembersInjector.create(
            MembersInjectors.noOp(), homeNewsItemPresenterProvider);

    // delegatingTo returns the same injector under the narrower fragment type, so injecting a
    // HomeNewsItemFragment runs the MvpFragment injector built for HomeNewsItemPresenter.
    this.homeNewsItemInjector =
        MembersInjectors.<HomeNewsItemFragment>delegatingTo(homeNewsItemPresenterInjector);

    this.videoKindPresenterProvider =
        VideoKindPresenterFactory.create(
            MembersInjectors.<VideoKindPresenter>noOp(), dataManagerProvider);

    this.videoKindPresenterInjector =
        MvpFragmentMembersInjector.create(
            MembersInjectors.noOp(), videoKindPresenterProvider);

    // VideoNewsFragment is paired with VideoKindPresenter, not with a presenter of a matching
    // name.
    this.videoNewsInjector = MembersInjectors.<VideoNewsFragment>delegatingTo(videoKindPresenterInjector);

    this.newsCategoryPresenterProvider =
        NewsCategoryPresenterFactory.create(
            MembersInjectors.<NewsCategoryPresenter>noOp(), dataManagerProvider);

    this.newsCategoryPresenterInjector =
        MvpFragmentMembersInjector.create(
            MembersInjectors.noOp(), newsCategoryPresenterProvider);

    // HomeFragment is paired with NewsCategoryPresenter.
    this.homeFragmentInjector = MembersInjectors.<HomeFragment>delegatingTo(newsCategoryPresenterInjector);

    this.languageCategoryPresenterProvider =
        LanguageCategoryPresenterFactory.create(
            MembersInjectors.<LanguageCategoryPresenter>noOp(), dataManagerProvider);

    this.languageCategoryPresenterInjector =
        MvpFragmentMembersInjector.create(
            MembersInjectors.noOp(), languageCategoryPresenterProvider);

    // HomeSelectFragment is paired with LanguageCategoryPresenter.
    this.homeSelectInjector = MembersInjectors.<HomeSelectFragment>delegatingTo(languageCategoryPresenterInjector);

    this.helpPresenterProvider =
        HelpPresenterFactory.create(MembersInjectors.<HelpPresenter>noOp(), dataManagerProvider);

    this.helpPresenterInjector =
        MvpFragmentMembersInjector.create(
            MembersInjectors.noOp(), helpPresenterProvider);

    this.helpInjector = (MembersInjector) MembersInjectors.delegatingTo(helpPresenterInjector);

    this.weatherPresenterProvider =
        WeatherPresenterFactory.create(
            MembersInjectors.<WeatherPresenter>noOp(), dataManagerProvider);

    this.weatherPresenterInjector =
        MvpFragmentMembersInjector.create(
            MembersInjectors.noOp(), weatherPresenterProvider);

    // ExploreFragment is paired with WeatherPresenter.
    this.exploreInjector = MembersInjectors.<ExploreFragment>delegatingTo(weatherPresenterInjector);

    this.gifListPresenterProvider =
        GifListPresenter_Factory.create(
            MembersInjectors.<GifListPresenter>noOp(), dataManagerProvider);

    this.gifListPresenterInjector =
        MvpFragmentMembersInjector.create(
            MembersInjectors.noOp(), gifListPresenterProvider);

    this.gifInjector = MembersInjectors.<GifFragment>delegatingTo(gifListPresenterInjector);
  }

  @Override
  public void injectHomeNewsItemFragment(HomeNewsItemFragment homeNewsItemFragment) {
    // Presenters are not cached by this component; whether a repeat injection yields a new
    // presenter depends on HomeNewsItemPresenterFactory.
    homeNewsItemInjector.injectMembers(homeNewsItemFragment);
  }

  @Override
  public void injectVideoNewsFragment(VideoNewsFragment videoNewsFragment) {
    videoNewsInjector.injectMembers(videoNewsFragment);
  }

  @Override
  public void injectHomeFragment(HomeFragment homeFragment) {
    homeFragmentInjector.injectMembers(homeFragment);
  }

  @Override
  public void injectHomeSelectFragment(HomeSelectFragment homeSelectFragment) {
    homeSelectInjector.injectMembers(homeSelectFragment);
  }

  @Override
  public void injectExploreFragment(ExploreFragment exploreFragment) {
    exploreInjector.injectMembers(exploreFragment);
  }

  @Override
  public void injectGifFragment(GifFragment gifFragment) {
    gifInjector.injectMembers(gifFragment);
  }

  public static final class Builder {
    private FragmentModule fragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required: fragmentModule feeds the activity provider and appComponent
     * supplies the repository for every presenter. A missing one fails here with
     * IllegalStateException rather than later, during injection.
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException("fragmentModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      if (fragmentModule == null) {
        throw new NullPointerException("fragmentModule");
      }
      this.fragmentModule = fragmentModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
