/*
 * Attaches the progress_bar ProgressBar to VedioNewsHaveVedioRecyclerAdapter's FooterViewHolder
 * and releases it on unbind, which may run only once.
 */
package app.util;

import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.adapter.VedioNewsHaveVedioRecyclerAdapter;

// Generated code from Butter Knife. Do not modify!
public class VedioHaveVedioFooterBinding<T extends VedioNewsHaveVedioRecyclerAdapter.FooterViewHolder> implements Unbinder {
  protected T target;

  public VedioHaveVedioFooterBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if progress_bar is absent or not a ProgressBar.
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
