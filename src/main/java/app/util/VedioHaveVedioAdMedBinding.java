/*
 * Finds the FrameLayout ad slot for VedioNewsHaveVedioRecyclerAdapter's AdMedViewHolder and stores
 * it on the holder until unbind nulls it.
 */
package app.util;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.adapter.VedioNewsHaveVedioRecyclerAdapter;

// Generated code from Butter Knife. Do not modify!
public class VedioHaveVedioAdMedBinding<T extends VedioNewsHaveVedioRecyclerAdapter.AdMedViewHolder> implements Unbinder {
  protected T target;

  public VedioHaveVedioAdMedBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.adFrameLayout = finder.findRequiredViewAsType(source, R.id.ad_frame_layout, "field 'adFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Reaching this with a null target means unbind already ran once on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.adFrameLayout = null;

    this.target = null;
  }
}
