/*
 * Binds six views of VedioNewsHaveVedioRecyclerAdapter's VideoCommenViewHolder: the item
 * LinearLayout, the youtube_layout FrameLayout, a video image and a centered image, the title text
 * and the preview RelativeLayout. Unbind nulls the same six fields and then the target. The holder
 * may use these fields only between construction and that single unbind.
 */
package app.util;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.adapter.VedioNewsHaveVedioRecyclerAdapter;

// Generated code from Butter Knife. Do not modify!
public class VedioHaveVedioCommenBinding<T extends VedioNewsHaveVedioRecyclerAdapter.VideoCommenViewHolder> implements Unbinder {
  protected T target;

  public VedioHaveVedioCommenBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.vedioLayout = finder.findRequiredViewAsType(source, R.id.vedio_item_layout, "field 'vedioLayout'", LinearLayout.class);
    // youtube_layout is read as a FrameLayout here but as a WebView in
    // VedioHaveVedioWebViewBinding, so each binding needs a layout whose youtube_layout has the
    // matching type.
    target.frameLayout = finder.findRequiredViewAsType(source, R.id.youtube_layout, "field 'frameLayout'", FrameLayout.class);
    target.videoImg = finder.findRequiredViewAsType(source, R.id.video_img, "field 'videoImg'", ImageView.class);
    target.videoCenterImg = finder.findRequiredViewAsType(source, R.id.video_center_img, "field 'videoCenterImg'", ImageView.class);
    // The title comes from video_title, and the field is named vedioTitle.
    target.vedioTitle = finder.findRequiredViewAsType(source, R.id.video_title, "field 'vedioTitle'", TextView.class);
    target.preViewLayout = finder.findRequiredViewAsType(source, R.id.preview_layout, "field 'preViewLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vedioLayout = null;
    target.frameLayout = null;
    target.videoImg = null;
    target.videoCenterImg = null;
    target.vedioTitle = null;
    target.preViewLayout = null;

    this.target = null;
  }
}
