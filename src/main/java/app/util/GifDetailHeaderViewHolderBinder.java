/*
 * Binds the header row of the GIF detail list, its image, source text and share and download
 * icons, to the holder; unbind nulls the same four fields and then the holder, so a later call
 * throws.
 */
package app.util;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.adapter.GifDetailRecyclerViewAdapter;

public class GifDetailHeaderViewHolderBinder<T extends GifDetailRecyclerViewAdapter.HeaderViewHolder> implements Unbinder {
  protected T target;

  public GifDetailHeaderViewHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

    // A missing or mistyped view throws here, and the fields after it are then never set.
    target.mGifDetailImg = finder.findRequiredViewAsType(source, R.id.gif_detail_img, "field 'mGifDetailImg'", ImageView.class);
    target.mSourceTv = finder.findRequiredViewAsType(source, R.id.source_tv, "field 'mSourceTv'", TextView.class);
    target.mShareImg = finder.findRequiredViewAsType(source, R.id.share_img, "field 'mShareImg'", ImageView.class);
    target.mDownloadImg = finder.findRequiredViewAsType(source, R.id.download_img, "field 'mDownloadImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, because this.target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGifDetailImg = null;
    target.mSourceTv = null;
    target.mShareImg = null;
    target.mDownloadImg = null;

    this.target = null;
  }
}
