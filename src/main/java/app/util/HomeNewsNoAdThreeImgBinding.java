/*
 * Binds seven views of the no-ad adapter's ThreeImgViewHolder: the content row, the title, three
 * news ImageViews, the LinearLayout imgs_ll and the source text. Unbind nulls the same seven
 * fields and then the target, so neither the holder nor this binding keeps a view reference
 * afterwards.
 */
package app.util;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.adapter.HomeNewsNoAdRecyclerAdapter;

// Generated code from Butter Knife. Do not modify!
public class HomeNewsNoAdThreeImgBinding<T extends HomeNewsNoAdRecyclerAdapter.ThreeImgViewHolder> implements Unbinder {
  protected T target;

  public HomeNewsNoAdThreeImgBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Any of these seven ids missing from the source stops the constructor with an exception at
    // that lookup.
    target.contentRelativeLayout = finder.findRequiredViewAsType(source, R.id.item_content_layout, "field 'contentRelativeLayout'", RelativeLayout.class);
    target.titleTv = finder.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // news_iv_1, news_iv_2 and news_iv_3 go to newsIv1, newsIv2 and newsIv3 in that order.
    target.newsIv1 = finder.findRequiredViewAsType(source, R.id.news_iv_1, "field 'newsIv1'", ImageView.class);
    target.newsIv2 = finder.findRequiredViewAsType(source, R.id.news_iv_2, "field 'newsIv2'", ImageView.class);
    target.newsIv3 = finder.findRequiredViewAsType(source, R.id.news_iv_3, "field 'newsIv3'", ImageView.class);
    target.imgsLl = finder.findRequiredViewAsType(source, R.id.imgs_ll, "field 'imgsLl'", LinearLayout.class);
    target.sourceTv = finder.findRequiredViewAsType(source, R.id.source_tv, "field 'sourceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Fails on a repeat call, since the first unbind cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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
