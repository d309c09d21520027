/*
 * Attaches eight views of the news detail screen to the activity's fields and routes clicks on the
 * link text and the save and share icons to the activity's onViewClicked, which receives the
 * clicked view. The constructor both assigns fields and sets listeners; unbind, allowed once,
 * nulls the activity's fields, then removes each listener through views this binder saved for that
 * purpose, and finally drops the activity.
 */
package app.util;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.actvity.HomeNewsDetailActivity;

/**
 *  生成绑定HomeNewsDetailActivity的ButterKnife Unbinder
 */
public class HomeNewsDetailBinder<T extends HomeNewsDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Saved copies of the three clickable views, kept here so unbind can remove their listeners
   * after the activity's fields are nulled.
   */
  private View linkView;

  private View ivSaveView;

  private View ivShareView;

  public HomeNewsDetailBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.contentWebview = finder.findRequiredViewAsType(source, R.id.content_webview, "field 'contentWebview'", WebView.class);
    View view;
    // Looked up as a plain View first so the same object can be cast into the field, saved, and
    // given a listener.
    view = finder.findRequiredView(source, R.id.link_tv, "field 'linkTv' and method 'onViewClicked'");
    target.linkTv = finder.castView(view, R.id.link_tv, "field 'linkTv'", TextView.class);
    linkView = view;
    // ButterKnife's debouncing listener ignores repeat clicks in quick succession; target is final
    // so this inner class can reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.centerTitle = finder.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.toolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.loadingProgressBar = finder.findRequiredViewAsType(source, R.id.loading_progress_bar, "field 'loadingProgressBar'", ProgressBar.class);
    target.adFrameLayout = finder.findRequiredViewAsType(source, R.id.ad_frame_layout, "field 'adFrameLayout'", FrameLayout.class);
    view = finder.findRequiredView(source, R.id.iv_save, "field 'ivSave' and method 'onViewClicked'");
    target.ivSave = finder.castView(view, R.id.iv_save, "field 'ivSave'", ImageView.class);
    ivSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contentWebview = null;
    target.linkTv = null;
    target.centerTitle = null;
    target.toolBar = null;
    target.loadingProgressBar = null;
    target.adFrameLayout = null;
    target.ivSave = null;
    target.ivShare = null;

    // Removing each listener drops the listener's reference to the activity that the view would
    // otherwise keep.
    linkView.setOnClickListener(null);
    linkView = null;
    ivSaveView.setOnClickListener(null);
    ivSaveView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    this.target = null;
  }
}
