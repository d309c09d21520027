/*
 * Binds the video area, title text and related-video list of the video detail screen to the
 * activity's fields, and unbind nulls all three and then the activity reference.
 */
package app.util;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.actvity.VideoNewsDetailActivity;

public class VideoNewsDetailBinder<T extends VideoNewsDetailActivity> implements Unbinder {
  protected T target;

  public VideoNewsDetailBinder(T target, Finder finder, Object source) {
    this.target = target;

    // The field name mVedioLayout is spelled as it is declared on the activity; the quoted string
    // names it for error messages when video_layout is missing or not a FrameLayout.
    target.mVedioLayout = finder.findRequiredViewAsType(source, R.id.video_layout, "field 'mVedioLayout'", FrameLayout.class);
    target.mVedioTitleView = finder.findRequiredViewAsType(source, R.id.video_title, "field 'mVedioTitleView'", TextView.class);
    target.mRelatedVedioRecyclerView = finder.findRequiredViewAsType(source, R.id.related_vedio_recycler_view, "field 'mRelatedVedioRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mVedioLayout = null;
    target.mVedioTitleView = null;
    target.mRelatedVedioRecyclerView = null;

    this.target = null;
  }
}
