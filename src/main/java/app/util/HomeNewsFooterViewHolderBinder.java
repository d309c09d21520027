/*
 * Binds the progress bar of the home news list's footer row to its holder, and unbind clears it
 * and then the holder reference, so unbind runs once.
 */
package app.util;

import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.adapter.HomeNewsComplexAdapter;

public class HomeNewsFooterViewHolderBinder<T extends HomeNewsComplexAdapter.FooterViewHolder> implements Unbinder {
  protected T target;

  public HomeNewsFooterViewHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if the footer layout lacks progress_bar or it is not a ProgressBar.
    target.progressBar = finder.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressBar = null;

    this.target = null;
  }
}
