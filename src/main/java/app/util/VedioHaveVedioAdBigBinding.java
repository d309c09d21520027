/*
 * Binds the ad_frame_layout FrameLayout into VedioNewsHaveVedioRecyclerAdapter's AdBigViewHolder
 * and releases it on unbind. A second unbind throws.
 */
package app.util;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.adapter.VedioNewsHaveVedioRecyclerAdapter;

// Generated code from Butter Knife. Do not modify!
public class VedioHaveVedioAdBigBinding<T extends VedioNewsHaveVedioRecyclerAdapter.AdBigViewHolder> implements Unbinder {
  protected T target;

  public VedioHaveVedioAdBigBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The lookup fails with an exception naming adFrameLayout when the id is absent or of another
    // type.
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
