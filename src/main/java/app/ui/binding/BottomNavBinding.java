/*
 * Abstract data-binding holder for a layout with a bottom navigation bar; the constructor hands
 * setup to ViewDataBinding and keeps only the navigation view, not the fragment container it also
 * receives.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavBinding extends ViewDataBinding {
    public final BottomNavigationView bnNav;

    public BottomNavBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BottomNavigationView bnNav, FragmentContainerView fragmentHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bnNav = bnNav;
    }

}
