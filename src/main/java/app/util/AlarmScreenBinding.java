/*
 * Connects an AlarmScreenActivity to the views of its layout. The constructor looks up six views
 * by resource id through the Finder, stores them in the activity's fields, and attaches click
 * listeners to the browse and cancel buttons. unbind reverses this: it nulls those fields,
 * detaches both listeners and drops the target, so it must run after construction and only once.
 */
package app.util;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.actvity.AlarmScreenActivity;

public class AlarmScreenBinding<T extends AlarmScreenActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the listeners set in the constructor; the activity's own
     * fields are cleared separately.
     */
    private View btnBrowseView;
    private View btnCancelView;

    public AlarmScreenBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.mBadWeatherIcon = finder.findRequiredViewAsType(source, R.id.bad_weather_icon, "field 'mBadWeatherIcon'", ImageView.class);
        target.mWeatherWarningText = finder.findRequiredViewAsType(source, R.id.weather_warning_text, "field 'mWeatherWarningText'", TextView.class);
        target.mWeatherWarningDetailText = finder.findRequiredViewAsType(source, R.id.weather_warning_detail_text, "field 'mWeatherWarningDetailText'", TextView.class);
        target.mTopLayout = finder.findRequiredViewAsType(source, R.id.top_layout, "field 'mTopLayout'", RelativeLayout.class);
        // One lookup serves both as the field value and as the listener host, so the view is found
        // once and cast afterwards.
        view = finder.findRequiredView(source, R.id.btn_browse, "field 'mBtnBrowse' and method 'onViewClicked'");
        target.mBtnBrowse = finder.castView(view, R.id.btn_browse, "field 'mBtnBrowse'", TextView.class);
        btnBrowseView = view;
        // Both buttons forward to the same target method, which must tell them apart by the
        // clicked view; the debouncing listener drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onViewClicked'");
        target.mBtnCancel = finder.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", TextView.class);
        btnCancelView = view;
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
        // A null target marks bindings that were already cleared, so a second call fails at once
        // instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mBadWeatherIcon = null;
        target.mWeatherWarningText = null;
        target.mWeatherWarningDetailText = null;
        target.mTopLayout = null;
        target.mBtnBrowse = null;
        target.mBtnCancel = null;

        // Removing the listeners means the views stop referencing the anonymous listeners, which
        // hold the target.
        btnBrowseView.setOnClickListener(null);
        btnBrowseView = null;
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;

        this.target = null;
    }
}
