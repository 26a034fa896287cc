package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * fragment_analysis has the same views and variables as fragment_omr, so it is bound the same way.
 */
public class FragmentAnalysisBinding extends FragmentOmrBinding {
  public FragmentAnalysisBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
