/*
 * Displays one gif passed in the intent above a two-column staggered grid of related gifs, and
 * serves as the view side of a presenter contract. initData reads the gif and asks the injected
 * presenter for related items, then builds the list, adapter and recycler view. The presenter
 * later pushes its results through showGifs and switches the progress dialog on and off. Clicking
 * a related gif opens another instance of this same screen for that gif, while download and share
 * clicks go to the presenter. The gifList object handed to the adapter is shared state and is
 * refilled in place.
 */
package com.brivanix.weather.weatherproject.youtube.actvity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.adapter.GifDetailRecyclerViewAdapter;
import com.brivanix.weather.weatherproject.youtube.base.BaseActivity;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.GifsEntity;

import app.util.AdDialogUtils;
import app.util.GifDownloadPresenter;
import app.util.GifsActivityContract;
import app.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class GifDetailActivity extends BaseActivity<GifDownloadPresenter> implements GifsActivityContract.View {

    @BindView(R.id.center_title)
    public TextView centerTitle;
    @BindView(R.id.tool_bar)
    public Toolbar toolBar;
    @BindView(R.id.related_gifs_recycler_view)
    public RecyclerView relatedGifsRecyclerView;
    @BindView(R.id.top_layout)
    public FrameLayout topLayout;
    @BindView(R.id.iv_list)
    public ImageView mIvList;

    private StaggeredGridLayoutManager layoutManager;
    /**
     * Same list object the adapter is built with; showGifs mutates it rather than reassigning it.
     */
    private List<GifsEntity> gifList;
    private GifDetailRecyclerViewAdapter adapter;

    private int pageIndex = 1;
    private ProgressDialog progressDialog;
    private GifsEntity gifEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gif_detail;
    }

    @Override
    protected void initData() {

        // With no "gif_detail_extra" the screen closes and none of the list, adapter, dialog or
        // toolbar setup below runs.
        gifEntity = getIntent().getParcelableExtra("gif_detail_extra");
        if (gifEntity == null) {
            finish();
        } else {
            LogUtil.log("显示gif-->" + gifEntity.getId());
            LogUtil.log("显示gif-->" + gifEntity.getUrl());
            AdDialogUtils.getTracker(GifDetailActivity.this).trackEvent("页面展示", "Gif详情页面");
            // progressDialog is created after this request, which is why showProgress and hideProgress
            // check it for null.
            presenter.loadRelated(gifEntity);
            progressDialog = new ProgressDialog(activity);
            initGifList();

            setupToolbar(toolBar, "");
            centerTitle.setText(getResources().getString(R.string.gif_bottom_text));
            toolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            mIvList.setVisibility(View.GONE);
        }
    }

    private void initGifList() {
        // Each call resets pageIndex to 1 and keeps any existing list object, so the adapter built
        // below still sees earlier contents.
        pageIndex = 1;
        if (gifList == null) {
            gifList = new ArrayList<>();
        }
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // The adapter gets both the shared list and the gif this page is about.
        adapter = new GifDetailRecyclerViewAdapter(activity, gifList, gifEntity);
        initRecyclerView();
    }

    private void initRecyclerView() {

        adapter.setListener(new GifDetailRecyclerViewAdapter.OnGifActionListener() {
            @Override
            public void onItemClick(View view, int itemPosition, GifsEntity gifEntity) {
                // A null gif from the adapter is ignored; otherwise a new GifDetailActivity is
                // stacked on top of this one with the clicked gif as its extra.
                if (gifEntity != null) {
                    LogUtil.log("点击gif---->" + gifEntity.getId());
                    LogUtil.log("点击gif---->" + gifEntity.getUrl());
                    Intent intent = new Intent(GifDetailActivity.this, GifDetailActivity.class);
                    intent.putExtra("gif_detail_extra", gifEntity);
                    startActivity(intent);

                }
            }

            @Override
            public void onDownloadClick(GifsEntity gifsEntity) {
                AdDialogUtils.getTracker(GifDetailActivity.this).trackEvent("Gif详情界面点击", "下载按钮点击");

                // The presenter receives the gif shown by this page (the field), and the clicked
                // argument is not passed on.
                presenter.download(gifEntity);
            }

            @Override
            public void onShareClick(GifsEntity gifsEntity) {
                AdDialogUtils.getTracker(GifDetailActivity.this).trackEvent("Gif详情界面点击", "分享按钮点击");
                // The share click is handed to presenter.save with this page's gif.
                presenter.save(gifEntity);
            }

        });

        relatedGifsRecyclerView.setLayoutManager(layoutManager);
        relatedGifsRecyclerView.setAdapter(adapter);
        relatedGifsRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // The offsets are raw pixels: each item gets 8 on the left, right and bottom. Only
                // adapter position 0 also gets 8 on top, so in the two-column grid the first item
                // of the second column has no top gap.
                outRect.left = 8;
                outRect.right = 8;
                outRect.bottom = 8;
                // Add top margin only for the first item
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = 8;
                }
            }
        });
    }

    @Override
    protected void initEventAndData() {
        // Injection sets presenter, which initData calls, so it must run before initData.
        buildComponent().inject(this);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showProgress() {
        // Shows the progress dialog. hideProgress is what dismisses it.
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            // cancel() dismisses the dialog, which is what pairs it with show() in showProgress.
            progressDialog.cancel();
        }
    }

    @Override
    public void showGifs(List<GifsEntity> gifList) {
        // A null result leaves the current items on screen; a non-null one replaces them all, and
        // an empty one clears the grid.
        if (gifList != null) {
            this.gifList.clear();
            this.gifList.addAll(gifList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public Activity getHostActivity() {
        return GifDetailActivity.this;
    }
}
