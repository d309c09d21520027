/*
 * Covers the news tab of MainAppActivity and the detail screens it opens, with four local HTTP
 * servers started once for the class. openNewsTab stores the city, builds the main activity and
 * taps the news item. waitFor then polls a condition while idling the main looper, since the
 * requests finish on other threads. The city picks the content: NEW_YORK gets the home_news feed
 * of news, videos and GIF pairs, and LONDON gets the gifs grid. The helpers read rows through
 * BaseRecyclerAdapter.data and map adapter positions past ad rows to data indexes.
 */
package com.brivanix.weather.weatherproject.youtube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.activity.MainAppActivity;
import com.brivanix.weather.weatherproject.youtube.actvity.GifDetailActivity;
import com.brivanix.weather.weatherproject.youtube.actvity.HomeNewsDetailActivity;
import com.brivanix.weather.weatherproject.youtube.actvity.VideoNewsDetaiForWebViewActivity;
import com.brivanix.weather.weatherproject.youtube.actvity.VideoNewsDetailActivity;
import com.brivanix.weather.weatherproject.youtube.adapter.GifDetailRecyclerViewAdapter;
import com.brivanix.weather.weatherproject.youtube.adapter.GifRecyclerViewAdapter;
import com.brivanix.weather.weatherproject.youtube.adapter.HomeNewsComplexAdapter;
import com.brivanix.weather.weatherproject.youtube.adapter.VedioNewsHaveVedioRecyclerAdapter;
import com.brivanix.weather.weatherproject.youtube.fragment.ExploreFragment;
import com.brivanix.weather.weatherproject.youtube.fragment.GifFragment;
import com.brivanix.weather.weatherproject.youtube.fragment.HomeNewsItemFragment;
import com.brivanix.weather.weatherproject.youtube.fragment.VideoNewsFragment;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.DoubleGifsEntity;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.GifsEntity;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.NewsEntity;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.YouTubeVideoEntity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.List;
import java.util.concurrent.Callable;

import app.util.AppPrefs;
import app.util.BaseRecyclerAdapter;
import app.util.VideoPlayerFragment;
import app.util.WebViewSetup;
import stubserver.GeocoderServer;
import stubserver.NewsBackendServer;
import stubserver.VideoSearchServer;
import stubserver.WeatherServer;

/** The news tab of MainAppActivity and the screens it opens, against the stand-in servers. */
@RunWith(RobolectricTestRunner.class)
public class NewsTabTest {
    /**
     * City ids stored through AppPrefs.setNeedShowCity; only their US or non-US split matters to
     * the tests.
     */
    static final int NEW_YORK = 5128581, LONDON = 2643743;
    static NewsBackendServer backend;
    static VideoSearchServer videos;
    static GeocoderServer geocoder;
    static WeatherServer weather;

    @BeforeClass
    public static void startServers() throws Exception {
        // Each start takes a system property name; the missing-GIF test reads "news.base.url" back
        // with System.getProperty as the backend's base URL.
        backend = new NewsBackendServer();
        backend.start("news.base.url");
        videos = new VideoSearchServer();
        videos.start("video.base.url");
        geocoder = new GeocoderServer();
        geocoder.start("geocoder.base.url");
        weather = new WeatherServer();
        weather.start("weather.url");
    }

    @AfterClass
    public static void stopServers() {
        // All four are stopped. The backend is among them even though one test stops and restarts
        // it.
        backend.stop();
        videos.stop();
        geocoder.stop();
        weather.stop();
    }

    /** Opens the main screen on the city and chooses the news tab. */
    static ExploreFragment openNewsTab(int cityId) {
        Context app = RuntimeEnvironment.getApplication();
        // Automatic location is turned off so that the stored city, not a located one, decides the
        // tab's content.
        AppPrefs.setAutoLocation(app, false);
        AppPrefs.setNeedShowCity(app, cityId);
        MainAppActivity activity = Robolectric.buildActivity(MainAppActivity.class).setup().get();
        activity.findViewById(R.id.news_item_layout).performClick();
        // Idling lets the click's fragment transaction commit. The cast gives null if no fragment
        // is tagged "explore".
        shadowOf(Looper.getMainLooper()).idle();
        return (ExploreFragment) activity.getSupportFragmentManager().findFragmentByTag("explore");
    }

    /** Runs the main looper until done (the requests run on other threads). */
    static void waitFor(Callable<Boolean> done) throws Exception {
        // The condition is polled up to 500 times, idling the main looper and sleeping 10 ms each
        // time, which is about 5 seconds. The final assertion calls it once more, so a timeout
        // fails rather than passing silently.
        for (int i = 0; i < 500 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.call());
    }

    static Callable<Boolean> hasItems(final RecyclerView list, final Class<?> type) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return has(list, type);
            }
        };
    }

    static boolean has(RecyclerView list, Class<?> type) {
        // A missing list or adapter counts as not loaded. Polling before the fragment builds its
        // views therefore returns false instead of throwing.
        return list != null && list.getAdapter() != null && count(list, type) > 0;
    }

    static int count(RecyclerView list, Class<?> type) {
        int n = 0;
        // The cast requires a BaseRecyclerAdapter; rows of other types are skipped, not counted.
        for (Object item : ((BaseRecyclerAdapter<?>) list.getAdapter()).data) {
            if (type.isInstance(item)) n++;
        }
        return n;
    }

    /** The news feed the news tab shows for a US city, with its first page in. */
    static HomeNewsItemFragment newsFeed() throws Exception {
        final ExploreFragment explore = openNewsTab(NEW_YORK);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                Fragment feed = explore.getChildFragmentManager().findFragmentByTag("home_news");
                // The feed counts as loaded only once a video is in, since the first page mixes
                // news and videos.
                return feed != null && has(((HomeNewsItemFragment) feed).recyclerView, YouTubeVideoEntity.class);
            }
        });
        return (HomeNewsItemFragment) explore.getChildFragmentManager().findFragmentByTag("home_news");
    }

    /** Scrolls the list to the first row of the type and returns its holder. */
    static RecyclerView.ViewHolder row(RecyclerView list, Class<?> type) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Adapter positions include ad rows that data lacks, so the ads before position i are
            // subtracted. For example, if countAdsBefore(5) is 1, position 5 maps to data index 4.
            int index = i - HomeNewsComplexAdapter.countAdsBefore(i);
            List<?> data = ((BaseRecyclerAdapter<?>) list.getAdapter()).data;
            // The row must be in a HomeNewsComplexAdapter, must not be of view type 2, and must
            // map inside data. Anything else is passed over, and the AssertionError below fires if
            // no row matches.
            if (list.getAdapter() instanceof HomeNewsComplexAdapter && list.getAdapter().getItemViewType(i) != 2
                    && index < data.size() && type.isInstance(data.get(index))) {
                list.scrollToPosition(i);
                // Scrolling and idling lay the row out, because findViewHolderForAdapterPosition
                // returns null for unbound positions.
                shadowOf(Looper.getMainLooper()).idle();
                return list.findViewHolderForAdapterPosition(i);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Builds the activity the last click started. */
    static <T extends Activity> T started(Activity from, Class<T> type) {
        // getNextStartedActivity consumes the recorded intent, so each click's start can be read
        // only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void usCityShowsNewsVideosAndGifsAndPagingAddsOlderItems() throws Exception {
        final HomeNewsItemFragment feed = newsFeed();
        // The static newsPage field records which page the tab chose.
        assertEquals("News", MainAppActivity.newsPage);
        final RecyclerView list = feed.recyclerView;
        assertTrue(count(list, NewsEntity.class) >= 12);
        List<?> data = ((BaseRecyclerAdapter<?>) list.getAdapter()).data;
        assertTrue(data.get(0) instanceof NewsEntity && data.get(1) instanceof NewsEntity && data.get(2) instanceof YouTubeVideoEntity);
        // The size before paging is also the index where the next page's first item lands.
        final int before = data.size();

        // A pull with no newer news stops the spinner, and paging goes on after it.
        feed.swipRefreshLayout.setRefreshing(true);
        feed.onRefresh();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !feed.swipRefreshLayout.isRefreshing();
            }
        });
        // Scrolling to the last row triggers loading of the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(hasItems(list, DoubleGifsEntity.class));
        assertTrue(data.size() > before);
        // The appended page starts with a GIF pair, followed by news.
        DoubleGifsEntity pair = (DoubleGifsEntity) data.get(before);
        assertNotNull(pair.getOneGifsEntity());
        assertTrue(data.get(before + 1) instanceof NewsEntity);
        // Each news shows once: the stored copy of a page the backend gave is not added again.
        Set<Long> ids = new HashSet<>();
        for (Object item : data) {
            // HashSet.add returns false for an id already seen, so a repeated news item fails the
            // assertion.
            assertTrue(!(item instanceof NewsEntity) || ids.add(((NewsEntity) item).getId()));
        }
    }

    @Test
    public void nonUsCityShowsTheGifGrid() throws Exception {
        final ExploreFragment explore = openNewsTab(LONDON);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                Fragment grid = explore.getChildFragmentManager().findFragmentByTag("gifs");
                return grid != null && has(((GifFragment) grid).gifRecyclerView, GifsEntity.class);
            }
        });
        assertEquals("Gif", MainAppActivity.newsPage);
        // No news feed fragment is added for a non-US city.
        assertTrue(explore.getChildFragmentManager().findFragmentByTag("home_news") == null);
    }

    @Test
    public void tappingNewsOpensItsArticle() throws Exception {
        HomeNewsItemFragment feed = newsFeed();
        RecyclerView.ViewHolder holder = row(feed.recyclerView, NewsEntity.class);
        View content = holder.itemView.findViewById(R.id.item_content_layout);
        content.performClick();
        final HomeNewsDetailActivity detail = started(feed.getActivity(), HomeNewsDetailActivity.class);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return detail.centerTitle.getText().length() > 0;
            }
        });
        // The title is filled asynchronously, which is why the test waits for it; it must be a
        // link.
        assertTrue(detail.centerTitle.getText().toString().startsWith("http"));
        String html = shadowOf(detail.contentWebview).getLastLoadData().data;
        // The article body is given to the WebView through loadData, and the HTML must carry
        // paragraphs and full-width sizing.
        assertTrue(html, html.contains("<p>") && html.contains("width=\"100%\""));
        assertEquals(View.GONE, detail.loadingProgressBar.getVisibility());

        detail.linkTv.performClick();
        // The link starts an ACTION_VIEW intent, recorded on the application shadow rather than
        // the activity's.
        assertEquals(Intent.ACTION_VIEW, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }

    @Test
    public void gifOpensItsDetailWithRelatedGifsAndDownloadWritesTheFile() throws Exception {
        final ExploreFragment explore = openNewsTab(LONDON);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                Fragment grid = explore.getChildFragmentManager().findFragmentByTag("gifs");
                return grid != null && has(((GifFragment) grid).gifRecyclerView, GifsEntity.class);
            }
        });
        RecyclerView grid = ((GifFragment) explore.getChildFragmentManager().findFragmentByTag("gifs")).gifRecyclerView;
        ((GifRecyclerViewAdapter.GifViewHolder) grid.findViewHolderForAdapterPosition(0)).gif_item_layout.performClick();
        final GifDetailActivity detail = started(explore.getActivity(), GifDetailActivity.class);
        waitFor(hasItems(detail.relatedGifsRecyclerView, GifsEntity.class));

        // Resetting the toasts keeps an earlier one from satisfying the wait below.
        ShadowToast.reset();
        ((GifDetailRecyclerViewAdapter.HeaderViewHolder) detail.relatedGifsRecyclerView.findViewHolderForAdapterPosition(0)).mDownloadImg.performClick();
        // Formatting with an empty argument leaves the message text before the path. The toast's
        // remainder after that prefix is then read as the saved file's path.
        final String saved = detail.getString(R.string.download_success, "");
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                String toast = ShadowToast.getTextOfLatestToast();
                return toast != null && toast.startsWith(saved);
            }
        });
        File file = new File(ShadowToast.getTextOfLatestToast().substring(saved.length()));
        // The download must leave a non-empty .gif file on disk.
        assertTrue(file.getName().endsWith(".gif") && file.length() > 0);

        // Share downloads it too, then opens the chooser.
        ((GifDetailRecyclerViewAdapter.HeaderViewHolder) detail.relatedGifsRecyclerView.findViewHolderForAdapterPosition(0)).mShareImg.performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // peekNextStartedActivity leaves the intent recorded, so polling does not consume
                // it.
                Intent next = shadowOf(detail).peekNextStartedActivity();
                return next != null && Intent.ACTION_CHOOSER.equals(next.getAction());
            }
        });
    }

    @Test
    public void downloadOfAMissingGifToastsTheFailure() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GifDetailActivity.class);
        // The GIF's URL points at a file under the backend's base URL that this test expects to
        // fail to download.
        intent.putExtra("gif_detail_extra", new GifsEntity(1L, "gone", 0, 200, 200, System.getProperty("news.base.url") + "files/gone.gif", 2));
        final GifDetailActivity detail = Robolectric.buildActivity(GifDetailActivity.class, intent).setup().get();
        ((GifDetailRecyclerViewAdapter.HeaderViewHolder) detail.relatedGifsRecyclerView.findViewHolderForAdapterPosition(0)).mDownloadImg.performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return detail.getString(R.string.download_failed).equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    @Test
    public void videoOpensThePlayerScreenWithRelatedVideos() throws Exception {
        HomeNewsItemFragment feed = newsFeed();
        ((VedioNewsHaveVedioRecyclerAdapter.VideoCommenViewHolder) row(feed.recyclerView, YouTubeVideoEntity.class)).vedioLayout.performClick();
        // Without the YouTube app the video plays in the player page of a WebView.
        final VideoNewsDetaiForWebViewActivity web = started(feed.getActivity(), VideoNewsDetaiForWebViewActivity.class);
        waitFor(hasItems(web.mRelatedVideoRecyclerView, YouTubeVideoEntity.class));
        WebView player = web.mVideoLayout;
        // The player page is loaded first.
        assertEquals(WebViewSetup.PLAYER_URL, shadowOf(player).getLastLoadedUrl());
        // onPageFinished is called by hand, after which the activity must load the video by its id
        // through JavaScript.
        shadowOf(player).getWebViewClient().onPageFinished(player, WebViewSetup.PLAYER_URL);
        Intent intent = web.getIntent();
        String videoId = ((YouTubeVideoEntity) intent.getParcelableExtra("extra_youtube_news_entity_detail")).getVideoId();
        assertEquals("javascript:loadVideoById('" + videoId + "','1','small')", shadowOf(player).getLastLoadedUrl());

        // With it, the player fragment plays it.
        PackageInfo youtube = new PackageInfo();
        youtube.packageName = "com.google.android.youtube";
        // Installing a package under the YouTube app's name makes VideoNewsDetailActivity use the
        // player fragment, built here from the same intent.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(youtube);
        final VideoNewsDetailActivity nativePlayer = Robolectric.buildActivity(VideoNewsDetailActivity.class, intent).setup().get();
        waitFor(hasItems(nativePlayer.mRelatedVedioRecyclerView, YouTubeVideoEntity.class));
        Fragment playing = nativePlayer.getSupportFragmentManager().findFragmentById(R.id.video_layout);
        assertTrue(playing instanceof VideoPlayerFragment);
        // The fragment's view is a TextView naming the video it plays.
        assertEquals("Playing video " + videoId, ((TextView) playing.getView()).getText().toString());
    }

    @Test
    public void backendDownShowsTheEmptyLayoutAndRefreshRecovers() throws Exception {
        // The backend is down while the tab opens, so the empty layout must appear. The restart is
        // in the finally block, so later tests get the backend back even if the wait fails.
        backend.stop();
        final ExploreFragment explore;
        try {
            explore = openNewsTab(NEW_YORK);
            waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return explore.mEmptyLayout.getVisibility() == View.VISIBLE;
                }
            });
        } finally {
            backend.restart();
        }
        // The refresh button retries against the restarted backend; success is the feed fragment
        // appearing and the empty layout hiding.
        explore.mRefreshBtn.performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return explore.getChildFragmentManager().findFragmentByTag("home_news") != null;
            }
        });
        assertEquals(View.GONE, explore.mEmptyLayout.getVisibility());
    }

    static List<String> videoIds(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        for (Object item : ((BaseRecyclerAdapter<?>) list.getAdapter()).data) {
            // Every row must be a YouTubeVideoEntity; any other type throws ClassCastException.
            ids.add(((YouTubeVideoEntity) item).getVideoId());
        }
        return ids;
    }

    /** Waits until the video list holds more than min videos and none of the gone one. */
    static void waitForVideos(final RecyclerView list, final int min, final String gone) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // min is a strict lower bound. With gone null, contains is false unless a null id
                // is present, so null means only the count is checked.
                return videoIds(list).size() > min && !videoIds(list).contains(gone);
            }
        });
    }

    @Test
    public void anotherVideoKindStartsAtItsFirstPageAndPagesOn() throws Exception {
        // VideoNewsFragment (another version's video screen, no route here) in an activity of its own.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VideoNewsFragment tab = new VideoNewsFragment();
        // commitNow creates the fragment's views at once, so vedioRecyclerView can be read on the
        // next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView list = tab.vedioRecyclerView;
        waitForVideos(list, 0, null);
        // Without the YouTube app the adapter is built with showAd false: header, videos, footer.
        assertEquals(videoIds(list).size() + 2, list.getAdapter().getItemCount());
        // Comedy's next page, as a longer list gives its token, then the news kind.
        tab.presenter.loadMoreVideos("p1");
        waitForVideos(list, 2, null);
        tab.mVideoKindLayout.findViewById(R.id.news_item_layout).performClick();
        // Switching kinds replaces the list: the wait holds until vid003 is gone, and the news
        // kind's first page is vid007 then vid001.
        waitForVideos(list, 0, "vid003");
        assertEquals(Arrays.asList("vid007", "vid001"), videoIds(list));

        // The end of the list loads more; after comedy's shorter list it still does.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Each scroll to the end must add items, so the list passes 2 and then 4 videos.
        waitForVideos(list, 2, null);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitForVideos(list, 4, null);
        tab.mVideoKindLayout.findViewById(R.id.comedy_item_layout).performClick();
        // Comedy replaces the news list, and vid007 must not come back as later pages load.
        waitForVideos(list, 0, "vid007");
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitForVideos(list, 2, "vid007");
    }
}
