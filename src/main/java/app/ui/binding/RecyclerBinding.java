/*
 * Abstract binding for a layout holding a single RecyclerView, exposed as recyclerview after the
 * base ViewDataBinding setup.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    public final RecyclerView recyclerview;

    public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
    }

}
