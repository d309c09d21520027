/*
 * Looks up the progress bar of the list footer item and stores it in its view holder, then clears
 * it again on unbind.
 */
package app.util;

import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.adapter.VedioNewsNoVedioRecyclerAdapter;

public class FooterViewHolderBinder<T extends VedioNewsNoVedioRecyclerAdapter.FooterViewHolder>
        implements Unbinder {
  protected T target;

  public FooterViewHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the layout has no progress_bar or that view is not a
    // ProgressBar.
    target.progressBar = finder.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled after the first unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressBar = null;

    this.target = null;
  }
}
