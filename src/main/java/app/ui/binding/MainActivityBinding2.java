/*
 * Keeps the bottom navigation view of the main screen's layout; the fragment container view handed
 * to the constructor is accepted but not stored.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainActivityBinding2 extends ViewDataBinding {
  public final BottomNavigationView nav;

  public MainActivityBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView nav, FragmentContainerView fragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nav = nav;
  }
}
