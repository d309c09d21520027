/*
 * Binds app-wide singletons: the application object, and the remote, database and preference
 * stores exposed through their interface types, which together feed one ContentRepository.
 */
package app.util;

import com.brivanix.weather.weatherproject.MyApplication;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

//提供一些不能被构造可以被构造的方法
@Module
public class AppModule {
    private final MyApplication application;

    public AppModule(MyApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    MyApplication provideApplication() {
        return application;
    }

    /**
     * Each of the three interface bindings returns the injected implementation unchanged, so a
     * request for the interface yields that implementation instance.
     */
    @Singleton
    @Provides
    RemoteDataSource provideStore(RemoteDataSourceImpl remoteDataSource) {
        return remoteDataSource;
    }

    @Singleton
    @Provides
    LocalContentSource provideCache(DbDataSourceImpl dbDataSource) {
        return dbDataSource;
    }

    @Singleton
    @Provides
    PrefsStore provideSink(PrefsStoreImpl prefsStoreImpl) {
        return prefsStoreImpl;
    }

    /**
     * Takes the interface bindings, not the implementations, so the repository receives whatever
     * the three methods above supply.
     */
    @Singleton
    @Provides
    ContentRepository provideDataManager(RemoteDataSource remoteDataSource, LocalContentSource dbDataSource, PrefsStore prefsStoreImpl) {
        return new ContentRepository(remoteDataSource, dbDataSource, prefsStoreImpl);
    }
}
