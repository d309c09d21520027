/*
 * Fills the two GIF image fields of a double-GIF holder from its item view on construction, and
 * clears them in unbind so the holder stops referencing those views.
 */
package app.util;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.adapter.HomeNewsComplexAdapter;

public class DoubleGifViewHolderBinder<T extends HomeNewsComplexAdapter.DoubleGifViewHolder> implements Unbinder {
  protected T target;

  public DoubleGifViewHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.gif_one = finder.findRequiredViewAsType(source, R.id.gif_one, "field 'gif_one'", ImageView.class);
    target.gif_second = finder.findRequiredViewAsType(source, R.id.gif_second, "field 'gif_second'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Only the first unbind succeeds; it nulls target at the end, so a second call reaches this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gif_one = null;
    target.gif_second = null;

    this.target = null;
  }
}
