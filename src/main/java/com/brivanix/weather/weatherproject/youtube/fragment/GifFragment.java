/*
 * Shows GIFs in a two-column staggered grid backed by a single gifList. The adapter and the
 * presenter callbacks both work on that list. Loading works in three directions. lazyLoad asks for
 * the first batch. Scrolling to the end asks for more after the last item's id. Pull-to-refresh
 * asks for newer items before the first item's id. showGifs appends results and prependGifs puts
 * them at the front; both redraw the whole adapter.
 */
package com.brivanix.weather.weatherproject.youtube.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.actvity.GifDetailActivity;
import com.brivanix.weather.weatherproject.youtube.adapter.GifRecyclerViewAdapter;
import com.brivanix.weather.weatherproject.youtube.model.bean.db.GifsEntity;

import app.util.AdDialogUtils;
import app.util.GifListPresenter;
import app.util.GifsContract;
import app.util.LogUtil;
import app.util.MvpFragment;

import java.util.ArrayList;
import java.util.List;

public class GifFragment extends MvpFragment<GifListPresenter> implements SwipeRefreshLayout.OnRefreshListener, GifsContract.View{

    /**
     * Category id sent with every presenter request; lazyLoad sets it back to 2.
     */
    private int catId=2;


    private GifRecyclerViewAdapter adapter;
    /**
     * The same list object is handed to the adapter, so changing it and calling
     * notifyDataSetChanged is how the grid gets updated.
     */
    private List<GifsEntity> gifList;
    private StaggeredGridLayoutManager layoutManager;

    @BindView(R.id.gif_recycler_view)
    public RecyclerView gifRecyclerView;
    @BindView(R.id.bga_refresh_layout)
    public SwipeRefreshLayout bgaRefreshLayout;


    @Override
    protected void initViews() {
        createComponent().injectGifFragment(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        setVisibleState(true);
        super.onViewCreated(view,savedInstanceState);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gif;
    }

    @Override
    protected void lazyLoad() {
        AdDialogUtils.getInstance(context).logEvent("页面展示","新闻页面");
        catId=2;
        // Keeps any existing list, so items that were already loaded survive another lazyLoad.
        if(gifList == null){
            gifList = new ArrayList<>();
        }

        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        adapter = new GifRecyclerViewAdapter(context, gifList);
        initRecyclerView();
        bgaRefreshLayout.setOnRefreshListener(this);
        bgaRefreshLayout.setColorSchemeColors(ContextCompat.getColor(context, R.color.colorPrimary));
        gifRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                try {
                    StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();

                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Passing null makes the layout manager allocate an array with one entry
                        // per span, so indexes 0 and 1 exist for this two-span grid.
                        int[] lastVisiblePositions = layoutManager.findLastVisibleItemPositions(null);
                        int lastDisplayPosition = layoutManager.getItemCount() - 1;

                        // either column reaching the last item requests the next batch
                        if (lastVisiblePositions[0] >= lastDisplayPosition
                                ||lastVisiblePositions[1] >= lastDisplayPosition) {
                            // If the list is empty, get(-1) throws; the catch below logs the
                            // exception and no request is sent.
                            presenter.loadMoreGifs(catId, gifList.get(gifList.size() - 1).getId());
                        }
                    }
                }catch (Exception e){
                    LogUtil.logException(e);
                }
            }
        });
        presenter.loadGifs(catId);
    }

    private void initRecyclerView() {
        adapter.setListener(new GifRecyclerViewAdapter.OnGifItemClickListener() {
            @Override
            public void onItemClick(View view, int position, GifsEntity gifEntity) {
                if (gifEntity != null) {
                    Intent intent=new Intent(activity, GifDetailActivity.class);
                    // The clicked entity is passed whole under the key "gif_detail_extra"; clicks
                    // with a null entity are ignored.
                    intent.putExtra("gif_detail_extra",gifEntity);
                    startActivity(intent);
                }
            }
        });
        gifRecyclerView.setLayoutManager(layoutManager);
        gifRecyclerView.setAdapter(adapter);
        // Adds 10 pixels of spacing on the left, right and bottom of every item.
        gifRecyclerView.addItemDecoration(new SpacingDecoration(10));


    }

    @Override
    public void showGifs(List<GifsEntity> results) {
        gifList.addAll(results);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void prependGifs(List<GifsEntity> gifs) {
        // Newer items from a refresh go to the front, which keeps gifList.get(0) as the newest id
        // for the next onRefresh.
        gifList.addAll(0, gifs);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showProgress() {
        bgaRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        bgaRefreshLayout.setRefreshing(false);
    }


    class SpacingDecoration extends RecyclerView.ItemDecoration {

        private int spacing;

        public SpacingDecoration(int spacing){
            this.spacing = spacing;

        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                   RecyclerView.State state) {
            outRect.left = spacing;
            outRect.right =  spacing;
            outRect.bottom = spacing;

            // Only the item at adapter position 0 gets top spacing.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = spacing;
            }
        }
    }

    @Override
    public void onRefresh() {
        AdDialogUtils.getInstance(context).logEvent("GifFragment","Gif数据刷新");
        // With nothing loaded there is no id to refresh from, so this falls back to a full load;
        // otherwise the first item's id marks where newer items start.
        if (gifList.size() <= 0) {
            presenter.loadGifs(catId);
        } else {
            presenter.refreshGifs(catId, gifList.get(0).getId());
        }
    }
}
