/*
 * Builds one DAO per entity on a shared database, each from its own copy of the master's config.
 * The constructor clones each DaoConfig from the map and gives the copy an identity scope of the
 * requested type. It then creates the DAO with that copy and registers it by entity class, so the
 * session's generic entity calls find the right DAO. Because the scopes live in these copies,
 * caches are per session, and clear() empties all six at once.
 */
package com.brivanix.weather.weatherproject.youtube.model.bean.db;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds one DAO per entity on one database.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig languageDaoConfig;
    private final DaoConfig newsCategoryDaoConfig;
    private final DaoConfig newsEntityDaoConfig;
    private final DaoConfig gifsEntityDaoConfig;
    private final DaoConfig youTubeVideoEntityDaoConfig;
    private final DaoConfig saveNewsEntityDaoConfig;

    private final LanguageDao languageDao;
    private final NewsCategoryDao newsCategoryDao;
    private final NewsEntityDao newsEntityDao;
    private final GifsEntityDao gifsEntityDao;
    private final YouTubeVideoEntityDao youTubeVideoEntityDao;
    private final SaveNewsEntityDao saveNewsEntityDao;

    /**
     * daoConfigMap must hold an entry for each of the six DAO classes, as DaoMaster registers
     * them; a missing entry makes get return null and the clone call throw.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning leaves the master's shared config untouched, so two sessions opened from one
        // DaoMaster do not share cached entities.
        languageDaoConfig = daoConfigMap.get(LanguageDao.class).clone();
        languageDaoConfig.initIdentityScope(type);

        newsCategoryDaoConfig = daoConfigMap.get(NewsCategoryDao.class).clone();
        newsCategoryDaoConfig.initIdentityScope(type);

        newsEntityDaoConfig = daoConfigMap.get(NewsEntityDao.class).clone();
        newsEntityDaoConfig.initIdentityScope(type);

        gifsEntityDaoConfig = daoConfigMap.get(GifsEntityDao.class).clone();
        gifsEntityDaoConfig.initIdentityScope(type);

        youTubeVideoEntityDaoConfig = daoConfigMap.get(YouTubeVideoEntityDao.class).clone();
        youTubeVideoEntityDaoConfig.initIdentityScope(type);

        saveNewsEntityDaoConfig = daoConfigMap.get(SaveNewsEntityDao.class).clone();
        saveNewsEntityDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its identity scope, since each DAO takes its
        // cache from the config it is given.
        languageDao = new LanguageDao(languageDaoConfig, this);
        newsCategoryDao = new NewsCategoryDao(newsCategoryDaoConfig, this);
        newsEntityDao = new NewsEntityDao(newsEntityDaoConfig, this);
        gifsEntityDao = new GifsEntityDao(gifsEntityDaoConfig, this);
        youTubeVideoEntityDao = new YouTubeVideoEntityDao(youTubeVideoEntityDaoConfig, this);
        saveNewsEntityDao = new SaveNewsEntityDao(saveNewsEntityDaoConfig, this);

        // Registering by entity class lets the base session route insert, load and delete of any
        // of these entities to the matching DAO.
        registerDao(Language.class, languageDao);
        registerDao(NewsCategory.class, newsCategoryDao);
        registerDao(NewsEntity.class, newsEntityDao);
        registerDao(GifsEntity.class, gifsEntityDao);
        registerDao(YouTubeVideoEntity.class, youTubeVideoEntityDao);
        registerDao(SaveNewsEntity.class, saveNewsEntityDao);
    }

    /**
     * Drops cached instances only; rows in the database stay, and later loads read them afresh.
     */
    public void clear() {
        languageDaoConfig.clearIdentityScope();
        newsCategoryDaoConfig.clearIdentityScope();
        newsEntityDaoConfig.clearIdentityScope();
        gifsEntityDaoConfig.clearIdentityScope();
        youTubeVideoEntityDaoConfig.clearIdentityScope();
        saveNewsEntityDaoConfig.clearIdentityScope();
    }

    public LanguageDao getLanguageDao() {
        return languageDao;
    }

    public NewsCategoryDao getNewsCategoryDao() {
        return newsCategoryDao;
    }

    public NewsEntityDao getNewsEntityDao() {
        return newsEntityDao;
    }

    public GifsEntityDao getGifsEntityDao() {
        return gifsEntityDao;
    }

    public YouTubeVideoEntityDao getYouTubeVideoEntityDao() {
        return youTubeVideoEntityDao;
    }

    public SaveNewsEntityDao getSaveNewsEntityDao() {
        return saveNewsEntityDao;
    }
}
