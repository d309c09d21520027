/*
 * Binds four views of the no-ad adapter's OneImgViewHolder: the content row, the title text, one
 * news image and the source text. Unbind sets the same four fields back to null. The holder can
 * rely on these fields only between construction and unbind.
 */
package app.util;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.adapter.HomeNewsNoAdRecyclerAdapter;

// Generated code from Butter Knife. Do not modify!
public class HomeNewsNoAdOneImgBinding<T extends HomeNewsNoAdRecyclerAdapter.OneImgViewHolder> implements Unbinder {
  protected T target;

  public HomeNewsNoAdOneImgBinding(T target, Finder finder, Object source) {
    this.target = target;

    // item_content_layout must be a RelativeLayout. Any absent or mistyped id throws before the
    // fields after it are set.
    target.contentRelativeLayout = finder.findRequiredViewAsType(source, R.id.item_content_layout, "field 'contentRelativeLayout'", RelativeLayout.class);
    target.titleTv = finder.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.newsIv = finder.findRequiredViewAsType(source, R.id.news_iv, "field 'newsIv'", ImageView.class);
    target.sourceTv = finder.findRequiredViewAsType(source, R.id.source_tv, "field 'sourceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contentRelativeLayout = null;
    target.titleTv = null;
    target.newsIv = null;
    target.sourceTv = null;

    this.target = null;
  }
}
