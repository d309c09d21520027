/*
 * Assigns GifFragment's recycler view and refresh layout from the inflated source and clears both
 * on unbind(); no listeners are attached, so unbinding only drops the references.
 */
package app.util;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.fragment.GifFragment;

public class GifFragmentBinding<T extends GifFragment> implements Unbinder {
  protected T target;

  public GifFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Both lookups are required: a missing id or a view of another class aborts binding with an
    // error naming the field.
    target.gifRecyclerView = finder.findRequiredViewAsType(source, R.id.gif_recycler_view, "field 'gifRecyclerView'", RecyclerView.class);
    target.bgaRefreshLayout = finder.findRequiredViewAsType(source, R.id.bga_refresh_layout, "field 'bgaRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind() twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gifRecyclerView = null;
    target.bgaRefreshLayout = null;

    this.target = null;
  }
}
