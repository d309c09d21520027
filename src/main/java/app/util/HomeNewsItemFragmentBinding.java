/*
 * Binds HomeNewsItemFragment's list and pull-to-refresh views by id on construction and nulls them
 * on unbind(), which may run only once; with no listeners attached, nothing else needs detaching.
 */
package app.util;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.fragment.HomeNewsItemFragment;

public class HomeNewsItemFragmentBinding<T extends HomeNewsItemFragment> implements Unbinder {
  protected T target;

  public HomeNewsItemFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The SwipeRefreshLayout is looked up under R.id.bga_refresh_layout; a view of another class
    // at that id makes binding fail.
    target.swipRefreshLayout = finder.findRequiredViewAsType(source, R.id.bga_refresh_layout, "field 'swipRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.swipRefreshLayout = null;

    this.target = null;
  }
}
