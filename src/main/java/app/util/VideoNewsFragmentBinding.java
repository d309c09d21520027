/*
 * Binds VideoNewsFragment's VideoKindLayout, video list and refresh layout from the source on
 * construction, and unbind() nulls all three fields before clearing target. No click listeners are
 * set, so nothing else is released; a second unbind() throws.
 */
package app.util;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.fragment.VideoNewsFragment;
import com.brivanix.weather.weatherproject.youtube.widget.VideoKindLayout;

public class VideoNewsFragmentBinding<T extends VideoNewsFragment> implements Unbinder {
  protected T target;

  public VideoNewsFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    // VideoKindLayout is a custom view class, so the view at video_kind_layout must inflate as
    // that exact type or the typed lookup fails.
    target.mVideoKindLayout = finder.findRequiredViewAsType(source, R.id.video_kind_layout, "field 'mVideoKindLayout'", VideoKindLayout.class);
    target.vedioRecyclerView = finder.findRequiredViewAsType(source, R.id.vedio_recycler_view, "field 'vedioRecyclerView'", RecyclerView.class);
    target.swipRefreshLayout = finder.findRequiredViewAsType(source, R.id.bga_refresh_layout, "field 'swipRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mVideoKindLayout = null;
    target.vedioRecyclerView = null;
    target.swipRefreshLayout = null;

    this.target = null;
  }
}
