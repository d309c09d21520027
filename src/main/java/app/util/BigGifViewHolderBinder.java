/*
 * Connects the four views of a big-GIF row to the fields of its holder and detaches them again:
 * the constructor fills the fields from the item view, and unbind, allowed once, clears them.
 */
package app.util;

import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.adapter.HomeNewsComplexAdapter;

public class BigGifViewHolderBinder<T extends HomeNewsComplexAdapter.BigGifViewHolder> implements Unbinder {
  protected T target;

  public BigGifViewHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted string names
    // the field in that message.
    target.iv = finder.findRequiredViewAsType(source, R.id.iv_gif, "field 'iv'", ImageView.class);
    target.ivReal = finder.findRequiredViewAsType(source, R.id.iv_gif_real, "field 'ivReal'", ImageView.class);
    target.playGif = finder.findRequiredViewAsType(source, R.id.play_gif, "field 'playGif'", ImageView.class);
    target.loadGif = finder.findRequiredViewAsType(source, R.id.load_gif, "field 'loadGif'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv = null;
    target.ivReal = null;
    target.playGif = null;
    target.loadGif = null;

    this.target = null;
  }
}
