/*
 * Binds the ad container of the medium ad row in the home news list to its holder; the binder
 * holds the holder until unbind nulls both the field and that reference.
 */
package app.util;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.adapter.HomeNewsComplexAdapter;

public class HomeNewsAdMedViewHolderBinder<T extends HomeNewsComplexAdapter.AdMedViewHolder> implements Unbinder {
  protected T target;

  public HomeNewsAdMedViewHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.adFrameLayout = finder.findRequiredViewAsType(source, R.id.ad_frame_layout, "field 'adFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Fires if unbind was already called once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.adFrameLayout = null;

    this.target = null;
  }
}
