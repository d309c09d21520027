/*
 * Binds the web view, progress bar, title and related-video list of the web-based video detail
 * screen to the activity's fields; unbind clears the four fields and then the activity, so a
 * second call throws.
 */
package app.util;

import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.actvity.VideoNewsDetaiForWebViewActivity;

public class VideoNewsWebViewBinder<T extends VideoNewsDetaiForWebViewActivity> implements Unbinder {
  protected T target;

  public VideoNewsWebViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Here video_layout is looked up as a WebView, while the video detail binder casts the same id
    // to FrameLayout; each cast throws unless the view in that activity's layout has the stated
    // type.
    target.mVideoLayout = finder.findRequiredViewAsType(source, R.id.video_layout, "field 'mVideoLayout'", WebView.class);
    target.mVideoProgressBar = finder.findRequiredViewAsType(source, R.id.video_load_progress, "field 'mVideoProgressBar'", ProgressBar.class);
    target.mVideoTitleView = finder.findRequiredViewAsType(source, R.id.video_title, "field 'mVideoTitleView'", TextView.class);
    target.mRelatedVideoRecyclerView = finder.findRequiredViewAsType(source, R.id.related_vedio_recycler_view, "field 'mRelatedVideoRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mVideoLayout = null;
    target.mVideoProgressBar = null;
    target.mVideoTitleView = null;
    target.mRelatedVideoRecyclerView = null;

    this.target = null;
  }
}
