/*
 * Shows one news article. The presenter fetches it by id, and its HTML body is rewritten so images
 * fit the screen before it goes into a WebView. Methods the presenter calls back control the
 * spinner, the toolbar title, the link text, the ad container and the favourite icon. Clicks on
 * the link, save and share views go to the presenter and are recorded as analytics events. isSaved
 * mirrors the last state the presenter reported and decides what the next save click asks for.
 */
package com.brivanix.weather.weatherproject.youtube.actvity;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.base.BaseActivity;

import app.util.AdDialogUtils;
import app.util.AdDisplayHelper;
import app.util.LogUtil;
import app.util.NewsDetailPresenter;
import app.util.NewsPageContract;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class HomeNewsDetailActivity extends BaseActivity<NewsDetailPresenter> implements NewsPageContract.View {


    @BindView(R.id.center_title)
    public TextView centerTitle;
    @BindView(R.id.tool_bar)
    public Toolbar toolBar;
    @BindView(R.id.content_webview)
    public WebView contentWebview;
    @BindView(R.id.link_tv)
    public TextView linkTv;
    @BindView(R.id.ad_frame_layout)
    public FrameLayout adFrameLayout;
    @BindView(R.id.iv_save)
    public ImageView ivSave;
    @BindView(R.id.iv_share)
    public ImageView ivShare;
    @BindView(R.id.loading_progress_bar)
    public ProgressBar loadingProgressBar;

    private long newsId;
    private boolean isSaved = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_news_detail;
    }

    @Override
    protected void initData() {
        // If the intent has no "news_id", id 1 is requested.
        newsId = getIntent().getLongExtra("news_id", 1);
        // JavaScript is enabled and the layout is forced to a single column at overview zoom, so
        // article HTML fits the screen width.
        contentWebview.getSettings().setJavaScriptEnabled(true);
        contentWebview.getSettings().setDefaultTextEncodingName("utf-8");
        contentWebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        contentWebview.getSettings().setLoadWithOverviewMode(true);
        loadingProgressBar.setVisibility(View.VISIBLE);
        // The spinner is made visible before the request, and showContent, onComplete, showEmpty
        // and showError are the calls that hide it again.
        presenter.loadNewsDetail(newsId);
        setupToolbar(toolBar, "");
        // The save icon starts hidden, and none of the methods here make it visible again.
        ivSave.setVisibility(View.GONE);
        toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        AdDisplayHelper.showNativeAd(activity, adFrameLayout, 2);
        LogUtil.log("打开id----------->" + newsId);
        AdDialogUtils.getTracker(HomeNewsDetailActivity.this).trackEvent("页面展示", "新闻详情页面");
    }

    @Override
    protected void initEventAndData() {

        buildComponent().inject(this);
    }


    @Override
    public void showContent(String message) {

        // The MIME string carries the UTF-8 charset, so the encoding argument is null.
        contentWebview.loadData(adaptImageSize(message), "text/html; charset=UTF-8", null);
        loadingProgressBar.setVisibility(View.GONE);
        linkTv.setVisibility(View.VISIBLE);
        // The ad container and the "view original" link appear only once content has arrived.
        adFrameLayout.setVisibility(View.VISIBLE);

    }


    @Override
    public void showSourceUrl(String message) {
        centerTitle.setText(message);
    }


    @Override
    public Activity getHostActivity() {
        return HomeNewsDetailActivity.this;
    }

    @Override
    public void showSaved(boolean saved) {
        // Besides swapping the icon, this stores the reported state in isSaved, which the next
        // save click inverts.
        ivSave.setImageResource(saved ? R.mipmap.icon_save_1 : R.mipmap.icon_saved_0);
        isSaved = saved;
    }


    @Override
    public void onComplete() {
        loadingProgressBar.setVisibility(View.GONE);
        // Here the WebView itself is made visible, unlike showContent, which only loads it.
        contentWebview.setVisibility(View.VISIBLE);
    }

    /** The backend had no article for this id: the spinner stops. */
    @Override
    public void showEmpty() {
        loadingProgressBar.setVisibility(View.GONE);
    }

    /** Loading failed (the presenter has toasted): the spinner stops. */
    @Override
    public void showError() {
        loadingProgressBar.setVisibility(View.GONE);
    }

    //优化图片大小，适配WebView
    public static String adaptImageSize(String html) {

        // Jsoup parses the fragment into a full document, so the returned string includes the
        // html, head and body wrappers. For example, '<img src="a.jpg" height="300" width="50">'
        // comes out inside the body as '<img src="a.jpg" width="100%">'.
        Document doc = Jsoup.parse(html);
        Elements imgs = doc.select("img");
        LogUtil.log("适配屏幕的宽高------------------>前:" + imgs);
        if (imgs.size() != 0) {
            for (Element img : imgs) {
                try {
                    // The height is dropped only when it is non-empty, so the browser can derive
                    // it from the forced width and keep the aspect ratio.
                    if (!TextUtils.isEmpty(img.attr("height"))) {
                        img.removeAttr("height");

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Any existing width value is overwritten.
                img.attr("width", "100%");
            }
        }

        LogUtil.log("适配屏幕的宽高------------------>后:" + imgs);
        return doc.toString();
    }

    @OnClick({R.id.link_tv, R.id.iv_save, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.link_tv:
                AdDialogUtils.getTracker(activity).trackEvent("新闻详情页面", "查看原文点击");
                // The presenter opens the article's source address; no URL is held in this
                // activity.
                presenter.openSourceUrl();

                break;
            case R.id.iv_save:
                // Sends the inverse of the stored state. isSaved itself changes only in
                // showSaved.
                presenter.setFavorite(!isSaved, newsId);
                AdDialogUtils.getTracker(HomeNewsDetailActivity.this).trackEvent("新闻详情页面点击", "收藏按钮点击");
                break;
            case R.id.iv_share:

                // Share copies the source URL through the presenter rather than opening a share
                // sheet.
                presenter.copySourceUrl();
                AdDialogUtils.getTracker(HomeNewsDetailActivity.this).trackEvent("新闻详情页面点击", "分享按钮点击");

                break;
        }
    }
}
