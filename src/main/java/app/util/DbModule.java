/*
 * Opens the local database file through DaoMaster.DevOpenHelper and exposes one DaoMaster and one
 * DaoSession as singletons, with the session derived from the master.
 */
package app.util;

import android.database.sqlite.SQLiteDatabase;

import com.brivanix.weather.weatherproject.MyApplication;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.DaoMaster;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.DaoSession;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * 本地数据库的配置
 */
@Module
public class DbModule {

    @Singleton
    @Provides
    DaoMaster provideMaster(MyApplication myApplication) {
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(myApplication, "super_news.db", null);
        // The database is opened here, when the DaoMaster binding is first requested, not when the
        // module is constructed.
        SQLiteDatabase database = devOpenHelper.getWritableDatabase();
        return new DaoMaster(database);
    }

    @Singleton
    @Provides
    DaoSession provideSession(DaoMaster daoMaster) {
        return daoMaster.newSession();
    }
}
