/*
 * Binds the content row and the title and source TextViews of HomeNewsRecyclerAdapter's
 * TextViewHolder, and unbind clears them together with the target.
 */
package app.util;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.adapter.HomeNewsRecyclerAdapter;

// Generated code from Butter Knife. Do not modify!
public class HomeNewsTextBinding<T extends HomeNewsRecyclerAdapter.TextViewHolder> implements Unbinder {
  protected T target;

  public HomeNewsTextBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Lookups run top to bottom, so a missing item_content_layout throws before titleTv or
    // sourceTv is set.
    target.contentRelativeLayout = finder.findRequiredViewAsType(source, R.id.item_content_layout, "field 'contentRelativeLayout'", RelativeLayout.class);
    target.titleTv = finder.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.sourceTv = finder.findRequiredViewAsType(source, R.id.source_tv, "field 'sourceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contentRelativeLayout = null;
    target.titleTv = null;
    target.sourceTv = null;

    // After this line the holder's three view fields and this binding's target are all null.
    this.target = null;
  }
}
