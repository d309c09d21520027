/*
 * Looks up the six views of a video list item and stores them in its view holder: the item layout,
 * a FrameLayout for the player, the thumbnail, the centre icon, the title and the preview layout.
 * unbind nulls each of them and may be called only once.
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
import com.brivanix.weather.weatherproject.youtube.adapter.VedioNewsNoVedioRecyclerAdapter;

public class VideoCommenViewHolderBinder<T extends VedioNewsNoVedioRecyclerAdapter.VideoCommenViewHolder>
        implements Unbinder {
  protected T target;

  public VideoCommenViewHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails when its id is missing or holds a view of another type, and the quoted
    // field name appears in the error.
    target.vedioLayout = finder.findRequiredViewAsType(source, R.id.vedio_item_layout, "field 'vedioLayout'", LinearLayout.class);
    // youtube_layout is bound here as a FrameLayout, while WebViewVideoCommenViewHolderBinder
    // binds the same id as a WebView, so the inflated layout must match the holder.
    target.frameLayout = finder.findRequiredViewAsType(source, R.id.youtube_layout, "field 'frameLayout'", FrameLayout.class);
    target.videoImg = finder.findRequiredViewAsType(source, R.id.video_img, "field 'videoImg'", ImageView.class);
    target.videoCenterImg = finder.findRequiredViewAsType(source, R.id.video_center_img, "field 'videoCenterImg'", ImageView.class);
    target.vedioTitle = finder.findRequiredViewAsType(source, R.id.vedio_title, "field 'vedioTitle'", TextView.class);
    target.preViewLayout = finder.findRequiredViewAsType(source, R.id.preview_layout, "field 'preViewLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled after the first unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every bound field so the holder stops pointing at the item views.
    target.vedioLayout = null;
    target.frameLayout = null;
    target.videoImg = null;
    target.videoCenterImg = null;
    target.vedioTitle = null;
    target.preViewLayout = null;

    this.target = null;
  }
}
