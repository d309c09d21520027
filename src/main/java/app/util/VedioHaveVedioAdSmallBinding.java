/*
 * Gives VedioNewsHaveVedioRecyclerAdapter's AdSmallViewHolder its ad_frame_layout container, and
 * unbind clears that field and then this binding's target.
 */
package app.util;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.adapter.VedioNewsHaveVedioRecyclerAdapter;

// Generated code from Butter Knife. Do not modify!
public class VedioHaveVedioAdSmallBinding<T extends VedioNewsHaveVedioRecyclerAdapter.AdSmallViewHolder> implements Unbinder {
  protected T target;

  public VedioHaveVedioAdSmallBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.adFrameLayout = finder.findRequiredViewAsType(source, R.id.ad_frame_layout, "field 'adFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.adFrameLayout = null;

    // Nulling target last makes any further unbind call throw at the check above.
    this.target = null;
  }
}
