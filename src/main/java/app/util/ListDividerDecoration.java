/*
 * Draws divider bars over a RecyclerView after its items are drawn: below each item for vertical
 * lists, or to the right of each item for any other orientation. Color and thickness come from
 * setColor and setWidth. The width starts at 0, so the bars have no thickness until setWidth is
 * called.
 */
package app.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ListDividerDecoration extends RecyclerView.ItemDecoration {

    private int orientation;
    /**
     * Applied to the paint only through setColor; until then the Paint default color, black, is
     * used.
     */
    private int color;
    private int width;
    private Paint paint;

    public ListDividerDecoration() {
        this(RecyclerView.VERTICAL);
    }
    public ListDividerDecoration(int orientation) {
        this.orientation = orientation;
        paint = new Paint();
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // A vertical list stacks its items top to bottom, so its dividers are horizontal bars. Any
        // other value, such as HORIZONTAL, gets vertical bars.
        if (orientation == RecyclerView.VERTICAL) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }
    }

    public void setColor(int color){
        this.color = color;
        paint.setColor(color);
    }

    public void setWidth(int width){
        this.width = width;
    }

    protected void drawVertical(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // Each bar starts just past the child's right margin and spans the parent's padded
            // height. Example: child right edge 300, margin 4 and width 2 give a bar from x 304 to
            // 306.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + width;
            c.drawRect(left, top, right, bottom, paint);
        }
    }


    protected void drawHorizontal(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // Example: child bottom 200, bottom margin 0 and width 1 give a bar from y 200 to 201
            // across the padded width. Only attached children are drawn, and this includes the
            // last one.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + width;
            c.drawRect(left, top, right, bottom, paint);
        }
    }

}
