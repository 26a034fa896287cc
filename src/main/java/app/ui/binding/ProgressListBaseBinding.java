/*
 * Base binding for a list with a progress state. It keeps the retry layout and the RecyclerView,
 * and declares the hasData and loading values that subclasses apply through the abstract setters.
 * The relative layout and text view given to the constructor are not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.lib_base.customviews.CustomTextView;

public abstract class ProgressListBaseBinding extends ViewDataBinding {

  public final LinearLayout retryButton;
  public final RecyclerView recyclerView;
  public Boolean hasData;
  public Boolean loading;

  public ProgressListBaseBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout linearLayout,
      RelativeLayout relativeLayout, RecyclerView recyclerView, CustomTextView customTextView) {
    super(bindingComponent, view, localFieldCount);
    this.retryButton = linearLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setHasData(Boolean hasData);

  public abstract void setLoading(Boolean loading);
}
