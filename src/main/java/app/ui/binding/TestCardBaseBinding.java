/*
 * Base binding for a test card that stores its image and three text views for callers; the
 * title-head layout passed in is not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TestCardBaseBinding extends ViewDataBinding {

  public final ImageView imgTest;
  public final TextView tvTestname;
  public final TextView tvTestdate;
  public final TextView tvView;

  public TestCardBaseBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView,
      LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3) {
    super(bindingComponent, view, localFieldCount);
    this.imgTest = imageView;
    // The first text argument becomes the date view and the second the name view, so callers must
    // pass them in that order.
    this.tvTestdate = textView;
    this.tvTestname = textView2;
    this.tvView = textView3;
  }
}
