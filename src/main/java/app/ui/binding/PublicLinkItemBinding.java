/*
 * Shows one PublicLink as a radio button inside a radio group, with its resolution as the label
 * and its isSelected flag as the checked state. setPublicLink stores the link, sets bit 1 and
 * requests a rebind. The constructor's bit 2 makes the first pass run even before a link is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fennolor.tutorials.api.model.PublicLink;

public class PublicLinkItemBinding extends PublicLinkItemBaseBinding {

  public long dirtyFlags = -1;
  public final RadioGroup radioGroup;

  public PublicLinkItemBinding(DataBindingComponent bindingComponent, View view) {
    // Two slots with no id map: 0 is the radio group root and 1 the radio button.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
  }

  private PublicLinkItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0, (RadioButton) bindings[1]);
    this.radioGroup = (RadioGroup) bindings[0];
    this.radioGroup.setTag(null);
    this.radioButton.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
      this.dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long flags;
    boolean checked;
    String resolution;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    PublicLink publicLink = this.publicLink;
    // Mask 3 covers both bits. With no link, or with neither bit set, the button is unchecked and
    // the label is null; these values are written only when mask 3 matches.
    if ((flags & 3) == 0 || publicLink == null) {
      checked = false;
      resolution = null;
    } else {
      boolean isSelected = publicLink.isSelected;
      resolution = publicLink.resolution;
      checked = isSelected;
    }
    if ((flags & 3) != 0) {
      CompoundButton compoundButton = this.radioButton;
      // Compares first, so setChecked runs only when the checked state actually differs.
      if (compoundButton.isChecked() != checked) {
        compoundButton.setChecked(checked);
      }
      TextViewBindingAdapter.setText(this.radioButton, resolution);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    switch (localFieldId) {
      default: {
        return false;
      }
    }
  }

  @Override
  public void setPublicLink(PublicLink publicLink) {
    this.publicLink = publicLink;
    synchronized (this) {
      this.dirtyFlags |= 1;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }
}
