/*
 * A list row that subclasses fill in bind, given the item and the AdapterPayload that receives
 * taps.
 */
package core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import core.callback.AdapterPayload;

/**
 * A list row that shows one item.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public AdapterPayload payload;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public BaseViewHolder(View itemView, AdapterPayload payload) {
        super(itemView);
        this.payload = payload;
    }

    /**
     * BaseRecyclerAdapter.onBindViewHolder casts each holder to this type and calls bind with the
     * item and its listener.
     */
    public abstract void bind(Object item, AdapterPayload payload);
}
