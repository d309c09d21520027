/*
 * Binds the progress bar of the footer row in the home news list without ads to its holder; unbind
 * clears it and the holder reference.
 */
package app.util;

import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.adapter.HomeNewsNoAdRecyclerAdapter;

public class NoAdFooterViewHolderBinder<T extends HomeNewsNoAdRecyclerAdapter.FooterViewHolder> implements Unbinder {
  protected T target;

  public NoAdFooterViewHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.progressBar = finder.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one leaves this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressBar = null;

    this.target = null;
  }
}
