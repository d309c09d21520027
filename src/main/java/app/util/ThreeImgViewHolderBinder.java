/*
 * Binds a three-image news row to its holder: content layout, title, three image views, a
 * LinearLayout and source text. The constructor assigns all seven fields and unbind nulls the same
 * seven before dropping the holder reference, so unbind can run once.
 */
package app.util;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.adapter.HomeNewsComplexAdapter;

public class ThreeImgViewHolderBinder<T extends HomeNewsComplexAdapter.ThreeImgViewHolder> implements Unbinder {
  protected T target;

  public ThreeImgViewHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.contentRelativeLayout = finder.findRequiredViewAsType(source, R.id.item_content_layout, "field 'contentRelativeLayout'", RelativeLayout.class);
    target.titleTv = finder.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // The three images use ids news_iv_1 to news_iv_3, each into its own field; a missing one
    // throws and leaves the later fields unset.
    target.newsIv1 = finder.findRequiredViewAsType(source, R.id.news_iv_1, "field 'newsIv1'", ImageView.class);
    target.newsIv2 = finder.findRequiredViewAsType(source, R.id.news_iv_2, "field 'newsIv2'", ImageView.class);
    target.newsIv3 = finder.findRequiredViewAsType(source, R.id.news_iv_3, "field 'newsIv3'", ImageView.class);
    target.imgsLl = finder.findRequiredViewAsType(source, R.id.imgs_ll, "field 'imgsLl'", LinearLayout.class);
    target.sourceTv = finder.findRequiredViewAsType(source, R.id.source_tv, "field 'sourceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing all seven fields lets the holder drop every view it was given.
    target.contentRelativeLayout = null;
    target.titleTv = null;
    target.newsIv1 = null;
    target.newsIv2 = null;
    target.newsIv3 = null;
    target.imgsLl = null;
    target.sourceTv = null;

    this.target = null;
  }
}
