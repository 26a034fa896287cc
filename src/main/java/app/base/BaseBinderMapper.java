/*
 * Maps layout resource ids to binding objects for this module. INTERNAL_LAYOUT_ID_LOOKUP turns a
 * layout id into a local index, and the single-view getDataBinder checks the root view's tag
 * before it builds the binding.
 */
package app.base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennolor.lib_base.R;

import com.fennolor.lib_base.databinding.UpdateDialogBinding;

/**
 * The lib_base module's binding mapper. Its only binding layout is update_dialog; activity_base
 * is set with a plain setContentView and has no binding.
 */
public class BaseBinderMapper extends DataBinderMapper {
  /**
   * A layout id missing from this table reads back as 0 from SparseIntArray.get, and both
   * getDataBinder methods treat 0 as a layout they do not bind.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.update_dialog, 1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.update_dialog gives 1 and reaches the switch, while any other id gives 0
    // and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The root tag must match this string exactly, and any other tag is rejected with
          // IllegalArgumentException.
          if ("layout/update_dialog_0".equals(tag)) {
            return new UpdateDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for update_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For a view array only the tag of views[0] is checked, and null is returned for every layout
    // id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
