/*
 * Watches a RecyclerView laid out by a LinearLayoutManager and calls onLoadMore with the next page
 * number once the last items come into view. The loading flag blocks repeat calls until the item
 * count grows past previousTotalItemCount, which marks the requested page as arrived. Pages start
 * at 1, so the first call passes 2.
 */
package app.util;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    private int previousTotalItemCount = 0;
    private boolean loading = true;
    private int currentPage = 1;
    int visibleItemCount;
    int totalItemCount;
    int firstVisibleItem;
    private LinearLayoutManager layoutManager;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView,dx,dy);

        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = layoutManager.getItemCount();
        firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

        // A list that has shrunk, e.g. cleared and refilled, starts again as a new list.
        if (totalItemCount < previousTotalItemCount) {
            previousTotalItemCount = 0;
            loading = true;
            currentPage = 1;
        }

        if (loading) {
            if (totalItemCount > previousTotalItemCount) {
                loading = false;
                previousTotalItemCount = totalItemCount;
            }
        }

        int visibleThreshold = 0;
        // With a threshold of 0, this fires once the last item is visible. Example: 20 items, 5
        // visible and first visible position 15 gives 20 - 5 = 15 <= 15.
        if (!loading && (totalItemCount - visibleItemCount)
                <= (firstVisibleItem + visibleThreshold)) {
            currentPage++;
            onLoadMore(currentPage);
            loading = true;
        }
    }

    public abstract void onLoadMore(int page);
}
