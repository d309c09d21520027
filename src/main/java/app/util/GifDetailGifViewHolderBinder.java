/*
 * Attaches the item layout and GIF image of a GIF detail row to its holder at construction and
 * detaches them in unbind, after which this binder holds nothing.
 */
package app.util;

import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.adapter.GifDetailRecyclerViewAdapter;

public class GifDetailGifViewHolderBinder<T extends GifDetailRecyclerViewAdapter.GifViewHolder> implements Unbinder {
  protected T target;

  public GifDetailGifViewHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.gif_item_layout = finder.findRequiredViewAsType(source, R.id.gif_item_layout, "field 'gif_item_layout'", LinearLayout.class);
    // The field is named gif_item but the id looked up is gif_item_iv; the description string
    // carries the field name for error messages.
    target.gif_item = finder.findRequiredViewAsType(source, R.id.gif_item_iv, "field 'gif_item'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gif_item_layout = null;
    target.gif_item = null;

    this.target = null;
  }
}
