/*
 * Binds HomeFragment's tab strip, pager, refresh button, empty, content and progress views to its
 * fields, and forwards debounced refresh-button clicks to target.onViewClicked(). unbind()
 * reverses this: it nulls all six fields, detaches the click listener and then clears target, so a
 * second unbind() throws.
 */
package app.util;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.fragment.HomeFragment;

public class HomeFragmentBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  /**
   * Kept separately from target.mRefreshBtn because unbind() clears that field before removing the
   * listener from this view.
   */
  private View refreshButtonView;

  public HomeFragmentBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    View view = finder.findRequiredView(source, R.id.refresh_btn, "field 'mRefreshBtn' and method 'onViewClicked'");
    // castView reuses the view found above rather than looking it up again; the click handler is
    // attached to that same instance.
    target.mRefreshBtn = finder.castView(view, R.id.refresh_btn, "field 'mRefreshBtn'", Button.class);
    refreshButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mEmptyLayout = finder.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", LinearLayout.class);
    target.mContentLayout = finder.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", LinearLayout.class);
    target.mProgressBar = finder.findRequiredViewAsType(source, R.id.loading_progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabLayout = null;
    target.viewPager = null;
    target.mRefreshBtn = null;
    target.mEmptyLayout = null;
    target.mContentLayout = null;
    target.mProgressBar = null;

    // The listener captures target, so leaving it on the button would keep the fragment reachable
    // from the view after unbinding.
    refreshButtonView.setOnClickListener(null);
    refreshButtonView = null;

    this.target = null;
  }
}
