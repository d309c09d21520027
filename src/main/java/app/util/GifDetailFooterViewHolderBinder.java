/*
 * Binds the footer layout and progress bar of the GIF detail list's footer row to its holder; the
 * constructor assigns both, and unbind clears both and then drops the holder, so it can run once.
 */
package app.util;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.adapter.GifDetailRecyclerViewAdapter;

public class GifDetailFooterViewHolderBinder<T extends GifDetailRecyclerViewAdapter.FooterViewHolder> implements Unbinder {
  protected T target;

  public GifDetailFooterViewHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Both lookups run against the same source view; a missing id stops construction at that line
    // with an exception.
    target.mFooterLinearLayout = finder.findRequiredViewAsType(source, R.id.footer_view_layout, "field 'mFooterLinearLayout'", LinearLayout.class);
    target.progressBar = finder.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFooterLinearLayout = null;
    target.progressBar = null;

    this.target = null;
  }
}
