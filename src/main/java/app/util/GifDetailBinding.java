/*
 * Binds a GifDetailActivity to five views of its layout. The constructor looks each one up by id
 * through the Finder and stores it in the matching activity field, and unbind sets those fields
 * back to null. No listeners are attached, so only the fields and the target need releasing.
 */
package app.util;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivanix.weather.weatherproject.R;
import com.brivanix.weather.weatherproject.youtube.actvity.GifDetailActivity;

public class GifDetailBinding<T extends GifDetailActivity> implements Unbinder {
    protected T target;

    public GifDetailBinding(T target, Finder finder, Object source) {
        this.target = target;

        // Required lookups fail immediately if the layout lacks the id; the quoted text names the
        // field in that failure.
        target.centerTitle = finder.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        target.mIvList = finder.findRequiredViewAsType(source, R.id.iv_list, "field 'mIvList'", ImageView.class);
        target.toolBar = finder.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
        target.topLayout = finder.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", FrameLayout.class);
        target.relatedGifsRecyclerView = finder.findRequiredViewAsType(source, R.id.related_gifs_recycler_view, "field 'relatedGifsRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.centerTitle = null;
        target.mIvList = null;
        target.toolBar = null;
        target.topLayout = null;
        target.relatedGifsRecyclerView = null;

        this.target = null;
    }
}
