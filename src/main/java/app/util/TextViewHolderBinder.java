/*
 * Binds the content layout, title and source text of a text-only news row to its holder, and
 * unbind clears those three fields and the holder reference.
 */
package app.util;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.adapter.HomeNewsComplexAdapter;

public class TextViewHolderBinder<T extends HomeNewsComplexAdapter.TextViewHolder> implements Unbinder {
  protected T target;

  public TextViewHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Uses the same ids as the one-image row minus news_iv; each lookup throws if its id is
    // missing from this layout.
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

    this.target = null;
  }
}
