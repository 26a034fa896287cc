/*
 * Base binding for one selectable link row: holds the radio button and the PublicLink that
 * subclasses show through setPublicLink.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import com.fennolor.tutorials.api.model.PublicLink;

public abstract class PublicLinkItemBaseBinding extends ViewDataBinding {

  public PublicLink publicLink;
  public final RadioButton radioButton;

  public PublicLinkItemBaseBinding(Object bindingComponent, View view, int localFieldCount, RadioButton radioButton) {
    super(bindingComponent, view, localFieldCount);
    this.radioButton = radioButton;
  }

  public abstract void setPublicLink(PublicLink publicLink);
}
