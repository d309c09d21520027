/*
 * Looks up the ad container view of a small ad list item and stores it in its view holder, then
 * clears it again; the constructor does the lookup and unbind undoes it.
 */
package app.util;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.adapter.VedioNewsNoVedioRecyclerAdapter;

public class AdSmallViewHolderBinder<T extends VedioNewsNoVedioRecyclerAdapter.AdSmallViewHolder>
        implements Unbinder {
  protected T target;

  public AdSmallViewHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the layout has no ad_frame_layout or that view is not a
    // FrameLayout, and its error names the quoted field.
    target.adFrameLayout = finder.findRequiredViewAsType(source, R.id.ad_frame_layout, "field 'adFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled after the first unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.adFrameLayout = null;

    this.target = null;
  }
}
