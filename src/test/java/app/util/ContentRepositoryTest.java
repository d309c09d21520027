/*
 * Robolectric tests that drive the ContentRepository from the app component against three servers
 * started once for the class. Each server's base URL goes under the property name passed to start.
 * Every call blocks on its Rx result, so it finishes before the assertions that follow. The login
 * helper stores the token that the later requests need.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.brivanix.weather.weatherproject.MyApplication;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.Language;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.NewsCategory;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.NewsEntity;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.YouTubeVideoEntity;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.request.GetCategoryListParam;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.request.GetNewsParam;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.request.LoginParam;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.request.SingleTokenParam;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.response.CategoryBean;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.response.LangNameBean;
import com.brivanix.weather.weatherproject.youtube.model.bean.http.response.youtube.YouTubeVedioBean;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.subscribers.TestSubscriber;
import retrofit2.HttpException;
import stubserver.GeocoderServer;
import stubserver.NewsBackendServer;
import stubserver.VideoSearchServer;

/** The content data layer as the AppComponent builds it, against the stand-in servers. */
@RunWith(RobolectricTestRunner.class)
public class ContentRepositoryTest {
    /**
     * Static, so one set of servers serves every test; stopServers shuts them down after the last
     * one.
     */
    private static NewsBackendServer backend;
    private static VideoSearchServer videos;
    private static GeocoderServer geocoder;
    private ContentRepository repository;

    @BeforeClass
    public static void startServers() throws Exception {
        backend = new NewsBackendServer();
        backend.start("news.base.url");
        videos = new VideoSearchServer();
        videos.start("video.base.url");
        geocoder = new GeocoderServer();
        geocoder.start("geocoder.base.url");
    }

    @AfterClass
    public static void stopServers() {
        backend.stop();
        videos.stop();
        geocoder.stop();
    }

    @Before
    public void setUp() {
        // Fetched before each test from MyApplication's component, the same graph the app uses.
        repository = MyApplication.getAppComponent().getDataManager();
    }

    /**
     * Logs in with the app's login id and its md5, then saves the token into the repository, where
     * getToken() later reads it. It also returns the token for building payloads.
     */
    private String login() {
        String token = repository.login(new LoginParam(MyApplication.loginId, Md5Util.md5(MyApplication.loginId)))
                .blockingFirst().getData().getToken();
        repository.saveToken(token);
        return token;
    }

    private static List<Long> ids(List<NewsEntity> news) {
        List<Long> ids = new ArrayList<>();
        for (NewsEntity n : news) {
            ids.add(n.getId());
        }
        return ids;
    }

    @Test
    public void loginThenLanguagesAndCategoriesAreStored() {
        // A stale category of language 1 goes in first, so the assertions show that
        // deleteCategoriesByLanguage(1L) removed it before the fresh list was stored.
        repository.insertNewsCategories(Collections.singletonList(new NewsCategory(99L, 1L, "Stale")))
                .blockingSubscribe();
        String token = login();
        List<Language> languages = new ArrayList<>();
        for (LangNameBean.ListBean l : repository.getLanguageList(new SingleTokenParam(repository.getToken()))
                .blockingFirst().getData().getList()) {
            languages.add(new Language((long) l.getLang_id(), l.getLang_name()));
        }
        repository.insertLanguages(languages).blockingSubscribe();
        List<NewsCategory> categories = new ArrayList<>();
        // Uses the repository's current language id. The delete and the read below use 1, so the
        // test relies on that id being 1.
        for (CategoryBean.ListBean c : repository.getCategoryList(new GetCategoryListParam(token, repository.getLangId()))
                .blockingFirst().getData().getList()) {
            categories.add(new NewsCategory((long) c.getCat_id(), (long) repository.getLangId(), c.getCat_name()));
        }
        repository.deleteCategoriesByLanguage(1L).blockingSubscribe();
        repository.insertNewsCategories(categories).blockingSubscribe();

        // Two categories come back, the first being "Weather" with id 11, the category the news
        // test asks for.
        List<NewsCategory> stored = repository.getNewsCategories(1).blockingFirst();
        assertEquals(2, stored.size());
        assertEquals("Weather", stored.get(0).getName());
        assertEquals(Long.valueOf(11), stored.get(0).getId());
        // Opens the database file directly to check the LANGUAGE table and its NAME column,
        // independent of the repository's own queries.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(MyApplication.getInstance().getDatabasePath("super_news.db").getPath(),
                null, SQLiteDatabase.OPEN_READONLY);
        Cursor cursor = db.rawQuery("SELECT NAME FROM LANGUAGE ORDER BY _id", null);
        assertEquals(2, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("English", cursor.getString(0));
        cursor.close();
        db.close();
    }

    @Test
    public void newsPageIsStoredAndReadBackInOrderWithPaging() {
        String token = login();
        NewsCategory weather = new NewsCategory(11L, 1L, "Weather");
        // page_id 0 with up null asks for the latest page of twelve. That is ids 114 down to 103,
        // since 114 − 103 + 1 = 12.
        List<NewsEntity> latest = EntityMapper.toNewsEntities(weather,
                repository.getNews(new GetNewsParam(token, 11L, 1L, 0L, null, 12)).blockingFirst());
        repository.insertNews(latest).blockingSubscribe();

        List<NewsEntity> stored = repository.getNews(11L, 1L, 12).blockingFirst();
        assertEquals(12, stored.size());
        assertEquals(Long.valueOf(114), stored.get(0).getId());
        assertEquals(Long.valueOf(103), stored.get(11).getId());
        assertEquals("Cyclone weakens over the sea", stored.get(0).getTitle());
        // The second item keeps all three of its images, each stored starting with the news base
        // URL plus files/.
        assertEquals(3, stored.get(1).getImgs().size());
        assertTrue(stored.get(1).getImgs().get(0).startsWith(System.getProperty("news.base.url") + "files/"));

        // Older than the last item: from the backend, then from the database once stored.
        assertTrue(repository.getNewsPage(11L, 1L, 12, 103L, true).blockingFirst().isEmpty());
        List<NewsEntity> older = EntityMapper.toNewsEntities(weather,
                repository.getNews(new GetNewsParam(token, 11L, 1L, 103L, true, 12)).blockingFirst());
        // The backend has only two items older than 103, so a request for twelve returns two.
        assertEquals("[102, 101]", ids(older).toString());
        repository.insertNews(older).blockingSubscribe();
        assertEquals("[102, 101]", ids(repository.getNewsPage(11L, 1L, 12, 103L, true).blockingFirst()).toString());

        // Newer than an item: the ones next to it.
        assertEquals("[113, 112, 111]", ids(EntityMapper.toNewsEntities(weather,
                repository.getNews(new GetNewsParam(token, 11L, 1L, 110L, false, 3)).blockingFirst())).toString());
        // The database answers the same query differently from the backend. It returns the newest
        // three above 110 (114 to 112) rather than the three nearest it, and both behaviours are
        // pinned here.
        assertEquals("[114, 113, 112]", ids(repository.getNewsPage(11L, 1L, 3, 110L, false).blockingFirst()).toString());
    }

    @Test
    public void refusedTokenIsAnErrorNotACrash() {
        // A stale token gets a 401. The error arrives as an HttpException through onError rather
        // than being thrown, and awaitTerminalEvent waits for it.
        TestSubscriber<?> news = repository.getNews(new GetNewsParam("stale", 11L, 1L, 0L, null, 12)).test();
        news.awaitTerminalEvent();
        news.assertError(HttpException.class);
        assertEquals(401, ((HttpException) news.errors().get(0)).code());

        // A wrong md5 fails the login the same way.
        TestSubscriber<?> login = repository.login(new LoginParam(MyApplication.loginId, "wrong")).test();
        login.awaitTerminalEvent();
        login.assertError(HttpException.class);
    }

    @Test
    public void videoSearchIsStoredLatestFirstAndPagesByToken() {
        Map<String, String> params = new HashMap<>();
        params.put("q", "weather");
        // maxResults 3 splits the results into a page of three, then a page of two.
        params.put("maxResults", "3");
        YouTubeVedioBean first = repository.searchYouTubeVideos(params).blockingFirst();
        // Only the first page is inserted. The second page is checked only for its size and for
        // the null token that marks the last page.
        repository.insertYouTubeVideos(EntityMapper.toVideoEntitiesFromResponse(first, true)).blockingSubscribe();
        params.put("pageToken", first.getNextPageToken());
        YouTubeVedioBean second = repository.searchYouTubeVideos(params).blockingFirst();
        assertEquals(2, second.getItems().size());
        assertNull(second.getNextPageToken());

        // Reads back up to twenty stored videos; the first page's come out latest first, vid003 to
        // vid001.
        List<YouTubeVideoEntity> stored = repository.getYouTubeVideos(20, true).blockingFirst();
        assertEquals("[vid003, vid002, vid001]", "[" + stored.get(0).getVideoId() + ", "
                + stored.get(1).getVideoId() + ", " + stored.get(2).getVideoId() + "]");
    }

    @Test
    public void geocoderGivesTheCountryOfACity() {
        // The geocoder maps a city name to a two-letter country code and returns null for a name
        // it can't find.
        assertEquals("US", CountryGeocoder.getInstance().getCountryCode("New York"));
        assertEquals("GB", CountryGeocoder.getInstance().getCountryCode("London"));
        assertNull(CountryGeocoder.getInstance().getCountryCode("Atlantis"));
    }
}
