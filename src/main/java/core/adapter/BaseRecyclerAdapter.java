package core.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import core.callback.AdapterPayload;

/**
 * A list of items shown in BaseViewHolder rows; each row is bound with its item and the listener.
 */
public abstract class BaseRecyclerAdapter<T, P extends AdapterPayload, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    protected Context context;
    protected P listener;
    public List<T> items;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    public BaseRecyclerAdapter(Context context, P listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Replaces the items and redraws the list.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        ((BaseViewHolder) holder).bind(getItem(position), listener);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
