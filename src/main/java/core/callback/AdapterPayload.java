package core.callback;

import android.view.View;

/**
 * Receives taps on list rows.
 */
public interface AdapterPayload {
    void onItemClick(View view, int position);
}
