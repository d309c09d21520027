/*
 * Binds the native ad container of an ad row in the GIF detail list to its holder, and unbind
 * releases it; the binder keeps the holder only until unbind.
 */
package app.util;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.adapter.GifDetailRecyclerViewAdapter;

public class GifDetailAdViewHolderBinder<T extends GifDetailRecyclerViewAdapter.AdViewHolder> implements Unbinder {
  protected T target;

  public GifDetailAdViewHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if the layout has no view with this id or it is not a FrameLayout.
    target.mAdNativeLayout = finder.findRequiredViewAsType(source, R.id.ad_native_layout, "field 'mAdNativeLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAdNativeLayout = null;

    this.target = null;
  }
}
