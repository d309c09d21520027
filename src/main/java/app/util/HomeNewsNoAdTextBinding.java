/*
 * Binds the content RelativeLayout and the title and source TextViews of the no-ad adapter's
 * TextViewHolder, and unbind releases them. It uses the same ids as the one-image binding but has
 * no news image.
 */
package app.util;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.adapter.HomeNewsNoAdRecyclerAdapter;

// Generated code from Butter Knife. Do not modify!
public class HomeNewsNoAdTextBinding<T extends HomeNewsNoAdRecyclerAdapter.TextViewHolder> implements Unbinder {
  protected T target;

  public HomeNewsNoAdTextBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.contentRelativeLayout = finder.findRequiredViewAsType(source, R.id.item_content_layout, "field 'contentRelativeLayout'", RelativeLayout.class);
    target.titleTv = finder.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.sourceTv = finder.findRequiredViewAsType(source, R.id.source_tv, "field 'sourceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contentRelativeLayout = null;
    target.titleTv = null;
    target.sourceTv = null;

    this.target = null;
  }
}
