/*
 * Binds five views of VedioNewsHaveVedioRecyclerAdapter's WebViewVideoCommenViewHolder: a WebView,
 * two ImageViews, the title text and the preview layout. Unbind nulls them in the same order.
 */
package app.util;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.adapter.VedioNewsHaveVedioRecyclerAdapter;

// Generated code from Butter Knife. Do not modify!
public class VedioHaveVedioWebViewBinding<T extends VedioNewsHaveVedioRecyclerAdapter.WebViewVideoCommenViewHolder> implements Unbinder {
  protected T target;

  public VedioHaveVedioWebViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The same youtube_layout id is cast to FrameLayout in VedioHaveVedioCommenBinding. This
    // lookup throws unless that view is a WebView, so a layout shared between the two holders
    // would break one of them.
    target.webView = finder.findRequiredViewAsType(source, R.id.youtube_layout, "field 'webView'", WebView.class);
    target.videoImg = finder.findRequiredViewAsType(source, R.id.video_img, "field 'videoImg'", ImageView.class);
    target.videoCenterImg = finder.findRequiredViewAsType(source, R.id.video_center_img, "field 'videoCenterImg'", ImageView.class);
    target.vedioTitle = finder.findRequiredViewAsType(source, R.id.video_title, "field 'vedioTitle'", TextView.class);
    target.preViewLayout = finder.findRequiredViewAsType(source, R.id.preview_layout, "field 'preViewLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Repeated unbind throws, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;
    target.videoImg = null;
    target.videoCenterImg = null;
    target.vedioTitle = null;
    target.preViewLayout = null;

    this.target = null;
  }
}
