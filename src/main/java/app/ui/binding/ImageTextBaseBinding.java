/*
 * Base binding for an image with two texts; the constructor forwards only the component, root view
 * and field count, and stores none of the passed views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {

  public ImageTextBaseBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, TextView textView,
      TextView textView2) {
    super(bindingComponent, view, localFieldCount);
  }
}
