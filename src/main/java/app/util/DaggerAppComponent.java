/*
 * Implements AppComponent by wiring module factories into a provider graph once, at construction,
 * and answering getDataManager from the top of that graph. The network providers chain builders
 * into an OkHttpClient, then two Retrofit instances and their API services. The database providers
 * chain the application into a DaoMaster, a DaoSession and a DAO. Both halves meet the preference
 * store in the ContentRepository provider. Most links are wrapped in ScopedProvider, which keeps
 * its first value, so each such object is built at most once per component, lazily, on first
 * request.
 */
package app.util;

import com.brivanix.weather.weatherproject.MyApplication;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.DaoMaster;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.DaoSession;
import com.brivanix.weather.weatherproject.youtube.model.prefs.PrefsStoreImpl_Factory;

import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private Provider<MyApplication> applicationProvider;

  private Provider<Retrofit.Builder> builderProvider;

  private Provider<OkHttpClient.Builder> clientBuilderProvider;

  private Provider<OkHttpClient> clientProvider;

  private Provider<Retrofit> newsRetrofitProvider;

  private Provider<NewsApi> newsServiceProvider;

  private Provider<RemoteDataSourceImpl> remoteDataSourceImplProvider;

  private Provider<Retrofit> youtubeRetrofitProvider;

  private Provider<YouTubeApi> apiServiceProvider;

  private Provider<RemoteDataSource> provideStoreProvider;

  private Provider<DaoMaster> provideMasterProvider;

  private Provider<DaoSession> provideSessionProvider;

  private Provider<LocalContentDao> localContentDaoProvider;

  private Provider<DbDataSourceImpl> dbDataSourceImplProvider;

  private Provider<LocalContentSource> provideCacheProvider;

  private Provider<PrefsStore> provideSinkProvider;

  private Provider<ContentRepository> provideDataManagerProvider;

  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider fields it reads at creation, so assigning a
   * field after its consumer would hand that consumer null.
   */
  private void initialize(final Builder builder) {

    this.applicationProvider =
        ScopedProvider.create(AppModule_ProvideApplicationFactory.create(builder.appModule));

    // One scoped Retrofit.Builder object is passed to both the news and the video Retrofit
    // providers below.
    this.builderProvider = ScopedProvider.create(RetrofitBuilderFactory.create(builder.httpModule));

    this.clientBuilderProvider =
        ScopedProvider.create(
            HttpModule_ProvideClientBuilderFactory.create(builder.httpModule));

    this.clientProvider =
        ScopedProvider.create(
            HttpModule_ProvideClientFactory.create(builder.httpModule, clientBuilderProvider));

    this.newsRetrofitProvider =
        ScopedProvider.create(
            HttpModule_ProvideNewsRetrofitFactory.create(
                builder.httpModule, builderProvider, clientProvider));

    this.newsServiceProvider =
        ScopedProvider.create(
            HttpModule_ProvideNewsServiceFactory.create(builder.httpModule, newsRetrofitProvider));

    this.youtubeRetrofitProvider =
        ScopedProvider.create(
            RetrofitFactory.create(builder.httpModule, builderProvider, clientProvider));

    this.apiServiceProvider =
        ScopedProvider.create(
            ApiServiceFactory.create(builder.httpModule, youtubeRetrofitProvider));

    // Left unscoped; its only reader here is provideStoreProvider, whose ScopedProvider calls it
    // once.
    this.remoteDataSourceImplProvider =
        RemoteDataSourceImplFactory.create(newsServiceProvider, apiServiceProvider);

    this.provideStoreProvider =
        ScopedProvider.create(
            AppModule_ProvideStoreFactory.create(builder.appModule, remoteDataSourceImplProvider));

    this.provideMasterProvider =
        ScopedProvider.create(
            DbModule_ProvideMasterFactory.create(builder.dbModule, applicationProvider));

    this.provideSessionProvider =
        ScopedProvider.create(
            DbModule_ProvideSessionFactory.create(builder.dbModule, provideMasterProvider));

    // The DAO and DbDataSourceImpl providers are unscoped, but each has a single scoped consumer
    // chain ending in provideCacheProvider, so each is invoked once.
    this.localContentDaoProvider = DbStoreFactory.create(provideSessionProvider);

    this.dbDataSourceImplProvider = DbDataSourceImplFactory.create(localContentDaoProvider);

    this.provideCacheProvider =
        ScopedProvider.create(
            AppModule_ProvideCacheFactory.create(builder.appModule, dbDataSourceImplProvider));

    // PrefsStoreImpl_Factory.create() takes no arguments, so the preference store draws on nothing
    // else in this graph.
    this.provideSinkProvider =
        ScopedProvider.create(
            AppModule_ProvideSinkFactory.create(
                builder.appModule, PrefsStoreImpl_Factory.create()));

    this.provideDataManagerProvider =
        ScopedProvider.create(
            AppModule_ProvideDataManagerFactory.create(
                builder.appModule, provideStoreProvider, provideCacheProvider, provideSinkProvider));
  }

  @Override
  public ContentRepository getDataManager() {
    return provideDataManagerProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private HttpModule httpModule;

    private DbModule dbModule;

    private Builder() {}

    /**
     * Only appModule is required, since it wraps the application object; HttpModule and DbModule
     * are created with their no-argument constructors when not supplied.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException("appModule must be set");
      }
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      if (dbModule == null) {
        this.dbModule = new DbModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * The setters reject null immediately, so the error names the module that was missing rather
     * than failing during build().
     */
    public Builder appModule(AppModule appModule) {
      if (appModule == null) {
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      if (httpModule == null) {
        throw new NullPointerException("httpModule");
      }
      this.httpModule = httpModule;
      return this;
    }


    public Builder dbModule(DbModule dbModule) {
      if (dbModule == null) {
        throw new NullPointerException("dBModule");
      }
      this.dbModule = dbModule;
      return this;
    }
  }
}
