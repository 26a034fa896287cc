/*
 * Base binding for a profile screen. It holds the edit button and four text views for subclasses,
 * plus the user, logged-in flag and presenter that the abstract setters fill in. The circle image
 * view and the last text view passed to the constructor are not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.fennolor.lib_base.customviews.CustomTextView;
import com.fennolor.tutorials.api.model.User;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.password.PasswordViewModel;

public abstract class ProfileBaseBinding extends ViewDataBinding {

  public PasswordViewModel presenter;
  public final Button editButton;
  public boolean loggedIn;
  public final CustomTextView tvDownloads;
  public final CustomTextView downloadsButton;
  public final CustomTextView tvHelp;
  public final CustomTextView helpButton;
  public User user;

  public ProfileBaseBinding(Object bindingComponent, View view, int localFieldCount, Button button,
      CircleImageView circleImageView, CustomTextView customTextView, CustomTextView customTextView2,
      CustomTextView customTextView3, CustomTextView customTextView4, CustomTextView customTextView5) {
    super(bindingComponent, view, localFieldCount);
    // Arguments map in order: the button goes to editButton, then the first four text views go to
    // tvDownloads, downloadsButton, tvHelp and helpButton.
    this.editButton = button;
    this.tvDownloads = customTextView;
    this.downloadsButton = customTextView2;
    this.tvHelp = customTextView3;
    this.helpButton = customTextView4;
  }

  public abstract void setLoggedIn(boolean loggedIn);

  public abstract void setPresenter(PasswordViewModel passwordViewModel);

  public abstract void setUser(User user);
}
