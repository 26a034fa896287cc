/*
 * Base binding that exposes the tutorial player view to callers; it stores the one view its
 * subclass finds and passes the rest to the data binding superclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fennolor.tutorials.player.TutorialsPlayerView;

public abstract class PlayerBaseBinding extends ViewDataBinding {

  public final TutorialsPlayerView tutorialsPlayerView;

  public PlayerBaseBinding(Object bindingComponent, View view, int localFieldCount, TutorialsPlayerView tutorialsPlayerView) {
    super(bindingComponent, view, localFieldCount);
    this.tutorialsPlayerView = tutorialsPlayerView;
  }
}
