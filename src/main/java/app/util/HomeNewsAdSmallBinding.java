/*
 * Finds the ad_frame_layout container in the source and gives it to an AdSmallViewHolder, then
 * drops both the view and the holder reference when unbind is called.
 */
package app.util;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.adapter.HomeNewsRecyclerAdapter;

// Generated code from Butter Knife. Do not modify!
public class HomeNewsAdSmallBinding<T extends HomeNewsRecyclerAdapter.AdSmallViewHolder> implements Unbinder {
  protected T target;

  public HomeNewsAdSmallBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.adFrameLayout = finder.findRequiredViewAsType(source, R.id.ad_frame_layout, "field 'adFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.adFrameLayout = null;

    // Clearing target last makes any later unbind call hit the null check above and throw.
    this.target = null;
  }
}
