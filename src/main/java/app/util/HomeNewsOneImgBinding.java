/*
 * Binds the content RelativeLayout, title TextView, news ImageView and source TextView of
 * HomeNewsRecyclerAdapter's OneImgViewHolder, using the same ids as the no-ad one-image binding.
 * Unbind releases all four and may run only once.
 */
package app.util;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.adapter.HomeNewsRecyclerAdapter;

// Generated code from Butter Knife. Do not modify!
public class HomeNewsOneImgBinding<T extends HomeNewsRecyclerAdapter.OneImgViewHolder> implements Unbinder {
  protected T target;

  public HomeNewsOneImgBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.contentRelativeLayout = finder.findRequiredViewAsType(source, R.id.item_content_layout, "field 'contentRelativeLayout'", RelativeLayout.class);
    target.titleTv = finder.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // newsIv must be an ImageView; a different view type under news_iv makes this lookup throw.
    target.newsIv = finder.findRequiredViewAsType(source, R.id.news_iv, "field 'newsIv'", ImageView.class);
    target.sourceTv = finder.findRequiredViewAsType(source, R.id.source_tv, "field 'sourceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, which turns a double release into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contentRelativeLayout = null;
    target.titleTv = null;
    target.newsIv = null;
    target.sourceTv = null;

    this.target = null;
  }
}
