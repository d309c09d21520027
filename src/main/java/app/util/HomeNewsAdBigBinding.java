/*
 * Looks up the ad container for an AdBigViewHolder in the given source and stores it on the holder
 * until unbind releases it. The constructor must run before unbind, and unbind can succeed only
 * once per binding.
 */
package app.util;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.adapter.HomeNewsRecyclerAdapter;

// Generated code from Butter Knife. Do not modify!
public class HomeNewsAdBigBinding<T extends HomeNewsRecyclerAdapter.AdBigViewHolder> implements Unbinder {
  protected T target;

  public HomeNewsAdBigBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if ad_frame_layout is missing from the source or is not a FrameLayout, so the holder
    // is never left with a null adFrameLayout after construction.
    target.adFrameLayout = finder.findRequiredViewAsType(source, R.id.ad_frame_layout, "field 'adFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.adFrameLayout = null;

    this.target = null;
  }
}
