/*
 * Attaches the progress_bar ProgressBar to VedioNewsDetailRecyclerAdapter's FooterViewHolder and
 * clears it on unbind, which throws if the binding was already cleared.
 */
package app.util;

import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.adapter.VedioNewsDetailRecyclerAdapter;

// Generated code from Butter Knife. Do not modify!
public class VedioDetailFooterBinding<T extends VedioNewsDetailRecyclerAdapter.FooterViewHolder> implements Unbinder {
  protected T target;

  public VedioDetailFooterBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if progress_bar is missing or is not a ProgressBar.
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
