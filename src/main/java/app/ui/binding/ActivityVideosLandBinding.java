package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vaa.eclass.R;

/**
 * Binding of layout-land/activity_videos: the same views as the portrait layout, in full screen.
 */
public class ActivityVideosLandBinding extends ActivityVideosBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vimeoPlayer, 1);
  }

  public ActivityVideosLandBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
}
