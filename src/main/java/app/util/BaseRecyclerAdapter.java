/*
 * Base RecyclerView adapter that gives subclasses the item list, the context and a layout inflater
 * made from that context.
 */
package app.util;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<T> data;
    public LayoutInflater inflater;
    public Context context;

    public BaseRecyclerAdapter(Context context, List<T> data) {
        this.data = data;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Only swaps the list reference and sends no notify call, so the caller must refresh the
     * adapter itself.
     */
    public void setData(List<T> data){
        this.data = data;
    }
}
