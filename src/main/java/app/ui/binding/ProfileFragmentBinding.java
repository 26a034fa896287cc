/*
 * Keeps the edit button and the email and name text views of a profile layout; the constructor
 * also receives the profile image, downloads, help and profile label views but does not store
 * them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.fennolor.lib_base.customviews.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileFragmentBinding extends ViewDataBinding {
  public final Button btnEdit;

  public final CustomTextView tvEmail;

  public final CustomTextView tvName;

  public ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEdit, CircleImageView ivProfile, CustomTextView tvDownloads, CustomTextView tvEmail,
      CustomTextView tvHelp, CustomTextView tvName, CustomTextView tvProfileLbl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
  }
}
