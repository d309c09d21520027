/*
 * Binds the content layout, title, image and source text of a one-image news row to its holder;
 * the constructor assigns all four from the item view and unbind nulls the same four, then the
 * holder reference.
 */
package app.util;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.adapter.HomeNewsComplexAdapter;

public class OneImgViewHolderBinder<T extends HomeNewsComplexAdapter.OneImgViewHolder> implements Unbinder {
  protected T target;

  public OneImgViewHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

    // A lookup that fails throws at once, so fields listed after it stay unset.
    target.contentRelativeLayout = finder.findRequiredViewAsType(source, R.id.item_content_layout, "field 'contentRelativeLayout'", RelativeLayout.class);
    target.titleTv = finder.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.newsIv = finder.findRequiredViewAsType(source, R.id.news_iv, "field 'newsIv'", ImageView.class);
    target.sourceTv = finder.findRequiredViewAsType(source, R.id.source_tv, "field 'sourceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbind is single-use; the holder reference set to null at the end makes any repeat call
    // throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contentRelativeLayout = null;
    target.titleTv = null;
    target.newsIv = null;
    target.sourceTv = null;

    this.target = null;
  }
}
