/*
 * Attaches the progress_bar ProgressBar to a FooterViewHolder and clears it on unbind, which
 * throws if the binding was already cleared.
 */
package app.util;

import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.adapter.HomeNewsRecyclerAdapter;

// Generated code from Butter Knife. Do not modify!
public class HomeNewsFooterBinding<T extends HomeNewsRecyclerAdapter.FooterViewHolder> implements Unbinder {
  protected T target;

  public HomeNewsFooterBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The text 'progressBar' appears only in the exception thrown when the view is missing or is
    // not a ProgressBar.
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
