package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout-land/activity_videos: the same views as the portrait layout, in full screen.
 */
public class ActivityVideosLandBinding extends ActivityVideosBinding {

  public ActivityVideosLandBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
