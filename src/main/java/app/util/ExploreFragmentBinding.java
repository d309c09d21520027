/*
 * Binds ExploreFragment's layout views to its fields and routes refresh-button clicks to
 * target.onViewClicked(); unbind() later clears those fields and the listener so the fragment
 * keeps no view references. The binding can be unbound only once.
 */
package app.util;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.fragment.ExploreFragment;

public class ExploreFragmentBinding<T extends ExploreFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the refresh button view so unbind can detach the click handler.
   */
  private View refreshButtonView;

  public ExploreFragmentBinding(final T target, Finder finder, Object source) {
    // Each findRequired lookup fails with an error naming the field when the id is absent from
    // source, so a layout missing any of these four views stops binding at that point.
    this.target = target;

    target.contentFrameLayout = finder.findRequiredViewAsType(source, R.id.content_frame_layout, "field 'contentFrameLayout'", FrameLayout.class);
    View view = finder.findRequiredView(source, R.id.refresh_btn, "field 'mRefreshBtn' and method 'onViewClicked'");
    target.mRefreshBtn = finder.castView(view, R.id.refresh_btn, "field 'mRefreshBtn'", Button.class);
    refreshButtonView = view;
    // The debouncing listener drops further clicks on any debounced view until the main thread
    // runs the re-enable it posts, so quick double taps trigger one refresh.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mEmptyLayout = finder.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", LinearLayout.class);
    target.mProgressBar = finder.findRequiredViewAsType(source, R.id.load_progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contentFrameLayout = null;
    target.mRefreshBtn = null;
    target.mEmptyLayout = null;
    target.mProgressBar = null;

    refreshButtonView.setOnClickListener(null);
    refreshButtonView = null;

    this.target = null;
  }
}
