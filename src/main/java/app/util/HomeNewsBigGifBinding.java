/*
 * Wires four views of a BigGifViewHolder from the source: two ImageViews, a play icon and a
 * loading ProgressBar. Unbind releases all four. The lookups run in order, so the first missing or
 * mistyped id stops the constructor with an exception and leaves the later fields unset.
 */
package app.util;

import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.adapter.HomeNewsRecyclerAdapter;

// Generated code from Butter Knife. Do not modify!
public class HomeNewsBigGifBinding<T extends HomeNewsRecyclerAdapter.BigGifViewHolder> implements Unbinder {
  protected T target;

  public HomeNewsBigGifBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.iv = finder.findRequiredViewAsType(source, R.id.iv_gif, "field 'iv'", ImageView.class);
    target.ivReal = finder.findRequiredViewAsType(source, R.id.iv_gif_real, "field 'ivReal'", ImageView.class);
    target.playGif = finder.findRequiredViewAsType(source, R.id.play_gif, "field 'playGif'", ImageView.class);
    target.loadGif = finder.findRequiredViewAsType(source, R.id.load_gif, "field 'loadGif'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Prevents unbinding twice; without it the fields below would be nulled again on a holder that
    // was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv = null;
    target.ivReal = null;
    target.playGif = null;
    target.loadGif = null;

    this.target = null;
  }
}
