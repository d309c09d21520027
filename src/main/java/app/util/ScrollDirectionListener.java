/*
 * Reports RecyclerView scroll events as an accumulated distance, as reaching the top or bottom,
 * and as upward or downward movement. totalDy sums every dy since the listener was created and is
 * never reset here.
 */
package app.util;

import android.support.v7.widget.RecyclerView;

public abstract class ScrollDirectionListener extends RecyclerView.OnScrollListener {
    private int lastDirection = 1;
    protected final int UP = 1;
    protected final int DOWN = 2;

    private int totalDy = 0;

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LogUtil.log("滚动onScrolled----------------------->dy:"+dy);
        totalDy += dy;

        onScrolledDistance(totalDy);

        LogUtil.log("滑动距离--------》"+totalDy);

        // The top is checked first, so a list too short to scroll reports onReachTop on each
        // scroll event.
        if (!recyclerView.canScrollVertically(-1)) {
            LogUtil.log("------滚动-----to top");
            onReachTop();
        } else if (!recyclerView.canScrollVertically(1)) {
            LogUtil.log("------滚动-----to bottom");
            onReachBottom();
        }
        // 同方向连续两次小幅滚动时才回调
        else if (dy < 0 && dy > -80) {
            // Because lastDirection starts as UP, the very first small upward step already calls
            // onScrollUp. A step of 80 or more, or a dy of 0, leaves lastDirection unchanged.
            if (lastDirection == UP) {
                onScrollUp();
            }
            lastDirection = UP;
        } else if (dy > 0 && dy < 80) {
            if (lastDirection == DOWN) {
                onScrollDown();
            }
            lastDirection = DOWN;
        }
    }


    /**
     * 每次滚动调用
     */
    public abstract void onScrolledDistance(int totalDy);

    public abstract void onReachBottom();

    public abstract void onReachTop();

    public abstract void onScrollDown();

    public abstract void onScrollUp();


}
