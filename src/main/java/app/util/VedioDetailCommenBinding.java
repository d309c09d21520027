/*
 * Binds the row layout, image, title and message views of VedioNewsDetailRecyclerAdapter's
 * CommenViewHolder from vedio_detail_layout, vedio_img, vedio_title and vedio_msg. Unbind nulls
 * them again.
 */
package app.util;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.adapter.VedioNewsDetailRecyclerAdapter;

// Generated code from Butter Knife. Do not modify!
public class VedioDetailCommenBinding<T extends VedioNewsDetailRecyclerAdapter.CommenViewHolder> implements Unbinder {
  protected T target;

  public VedioDetailCommenBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mRelativeLayout = finder.findRequiredViewAsType(source, R.id.vedio_detail_layout, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mVedioImg = finder.findRequiredViewAsType(source, R.id.vedio_img, "field 'mVedioImg'", ImageView.class);
    // mVedioTitle and mVedioMsg are both TextViews but come from separate ids.
    target.mVedioTitle = finder.findRequiredViewAsType(source, R.id.vedio_title, "field 'mVedioTitle'", TextView.class);
    target.mVedioMsg = finder.findRequiredViewAsType(source, R.id.vedio_msg, "field 'mVedioMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbind is single-use: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRelativeLayout = null;
    target.mVedioImg = null;
    target.mVedioTitle = null;
    target.mVedioMsg = null;

    this.target = null;
  }
}
