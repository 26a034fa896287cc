/*
 * Click listener that captures a position when it is created and passes it, with the clicked view,
 * to an ItemClickCallback. Because the position is fixed, a listener left on a recycled row still
 * reports the position it was built with.
 */
package app.view.click;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }

    public final int position;
    public final ItemClickCallback callback;

    public PositionClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClick(position, view);
    }
}
