/*
 * Fills a profile screen from a user object and a logged-in flag, and routes two button clicks to
 * a presenter. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose inputs changed. The constructor sets the initial-bind bit, so the first pass fills every
 * view and attaches the click listeners. Each listener is built with its own source number, 1 or
 * 2, which onItemClick switches on.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fennolor.lib_base.customviews.CustomTextView;
import com.fennolor.tutorials.api.model.User;
import com.vaa.eclass.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.view.click.PositionClickListener;
import app.ui.password.PasswordViewModel;

public class ProfileBinding extends ProfileBaseBinding implements PositionClickListener.ItemClickCallback {

  /**
   * Maps the four views outside the bound set to slots 9 to 12 of the mapBindings array.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1;
  public final View.OnClickListener downloadsClickListener;
  public final View.OnClickListener helpClickListener;
  public final CustomTextView tvEmail;
  public final ProgressBar progressBar;
  public final View helpDivider;
  public final CustomTextView tvHello;
  public final CustomTextView tvMobile;
  public final RelativeLayout rootLayout;

  static {
    viewsWithIds.put(R.id.tvProfileLbl, 9);
    viewsWithIds.put(R.id.ivProfile, 10);
    viewsWithIds.put(R.id.tvHelp, 11);
    viewsWithIds.put(R.id.tvDownloads, 12);
  }

  public ProfileBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, viewsWithIds));
  }

  private ProfileBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slot order matters: 7 is the edit button, 5 and 6 are the downloads and help buttons, and 12
    // and 11 are the downloads and help labels. Any other order would put the wrong views in the
    // base fields.
    super(bindingComponent, view, 0, (Button) bindings[7], (CircleImageView) bindings[10], (CustomTextView) bindings[12],
        (CustomTextView) bindings[5], (CustomTextView) bindings[11], (CustomTextView) bindings[6],
        (CustomTextView) bindings[9]);
    this.editButton.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvHello = (CustomTextView) bindings[1];
    this.tvHello.setTag(null);
    this.tvMobile = (CustomTextView) bindings[2];
    this.tvMobile.setTag(null);
    this.helpDivider = (View) bindings[3];
    this.helpDivider.setTag(null);
    this.tvEmail = (CustomTextView) bindings[4];
    this.tvEmail.setTag(null);
    this.progressBar = (ProgressBar) bindings[8];
    this.progressBar.setTag(null);
    this.downloadsButton.setTag(null);
    this.helpButton.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Source 1 is the downloads click and source 2 the help click; onItemClick switches on these
    // numbers.
    this.downloadsClickListener = new PositionClickListener(this, 1);
    this.helpClickListener = new PositionClickListener(this, 2);
    synchronized (this) {
      // Bit 8 makes the first executeBindings apply the logged-in, user and listener parts, since
      // masks 9, 10 and 8 all include it.
      this.dirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public final void onItemClick(int sourceId, View view) {
    switch (sourceId) {
      case 1: {
        PasswordViewModel presenter = this.presenter;
        if (presenter != null) {
          presenter.onLogoutClick(view, true);
          return;
        }
        return;
      }
      case 2: {
        PasswordViewModel presenter = this.presenter;
        if (presenter != null) {
          // Source 2 first clears the presenter's loggedIn field, then calls onLogoutClick with
          // false; source 1 leaves that field untouched and passes true.
          presenter.loggedIn = false;
          presenter.onLogoutClick(view, false);
          return;
        }
        return;
      }
    }
  }

  @Override
  public void executeBindings() {
    long flags;
    // The bits are copied and cleared under the lock, so a setter running meanwhile sets them
    // again for the next pass instead of losing them.
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // dirty bits: 1 loggedIn, 2 user, 4 presenter, 8 initial bind
    boolean loggedIn = this.loggedIn;
    User user = this.user;
    boolean mobileMissing = false;
    int progressVisibility;
    // Mask 9 means loggedIn or initial bind. The progress bar is shown (0, VISIBLE) when logged in
    // and hidden (8, GONE) otherwise.
    if ((flags & 9) != 0) {
      if ((flags & 9) != 0) {
        if (loggedIn) {
          flags |= 128;
        } else {
          flags |= 64;
        }
      }
      if (loggedIn) {
        progressVisibility = 0;
      } else {
        progressVisibility = 8;
      }
    } else {
      progressVisibility = 0;
    }
    String email;
    String mobileNo;
    String helloText;
    int emailVisibility;
    int mobileVisibility;
    String editText;
    // Mask 10 means user or initial bind. A null user makes every field null, so the email is
    // hidden and the mobile text falls back to the placeholder below.
    if ((flags & 10) != 0) {
      String firstName;
      String studentAddress;
      if (user != null) {
        firstName = user.first_name;
        email = user.email;
        studentAddress = user.student_Address;
        mobileNo = user.mobile_no;
      } else {
        mobileNo = null;
        studentAddress = null;
        firstName = null;
        email = null;
      }
      String helloFormat = this.tvHello.getResources().getString(R.string.hello);
      mobileMissing = true;
      helloText = String.format(helloFormat, firstName);
      boolean emailEmpty = TextUtils.isEmpty(email);
      boolean addressEmpty = TextUtils.isEmpty(studentAddress);
      if (mobileNo != null) {
        mobileMissing = false;
      }
      if ((flags & 10) != 0) {
        if (emailEmpty) {
          flags |= 2048;
        } else {
          flags |= 1024;
        }
      }
      if ((flags & 10) != 0) {
        if (addressEmpty) {
          flags |= 32;
        } else {
          flags |= 16;
        }
      }
      if ((flags & 10) != 0) {
        if (mobileMissing) {
          flags |= 512;
        } else {
          flags |= 256;
        }
      }
      if (emailEmpty) {
        emailVisibility = 8;
      } else {
        emailVisibility = 0;
      }
      boolean n = ViewDataBinding.safeUnbox(addressEmpty);
      // The mobile row and the help divider are shown or hidden by whether the address is empty,
      // not by the mobile number.
      if (addressEmpty) {
        mobileVisibility = 8;
      } else {
        mobileVisibility = 0;
      }
      if ((flags & 10) != 0) {
        if (n) {
          flags |= 8192;
        } else {
          flags |= 4096;
        }
      }
      // Example: a user with an empty address gets the edit button text "Update Your Address" and
      // a hidden mobile row and divider. A non-empty address gives "Profile Edit" with both shown.
      if (n) {
        editText = "Update Your Address";
      } else {
        editText = "Profile Edit";
      }
    } else {
      mobileNo = null;
      helloText = null;
      editText = null;
      mobileVisibility = 0;
      emailVisibility = 0;
      email = null;
    }
    // Example: with mask 10 set and mobile_no null, mobileMissing stays true and the placeholder
    // text replaces the number. A non-null number, even an empty one, is shown unchanged.
    if ((flags & 10) != 0) {
      if (mobileMissing) {
        mobileNo = "please update profile";
      }
    } else {
      mobileNo = null;
    }
    // Views are written only for the inputs that changed, so a presenter-only change (bit 4)
    // updates no view; clicks read the presenter when they happen.
    if ((flags & 10) != 0) {
      TextViewBindingAdapter.setText(this.editButton, editText);
      TextViewBindingAdapter.setText(this.tvHello, helloText);
      TextViewBindingAdapter.setText(this.tvMobile, mobileNo);
      this.tvMobile.setVisibility(mobileVisibility);
      this.helpDivider.setVisibility(mobileVisibility);
      TextViewBindingAdapter.setText(this.tvEmail, email);
      this.tvEmail.setVisibility(emailVisibility);
    }
    if ((flags & 9) != 0) {
      this.progressBar.setVisibility(progressVisibility);
    }
    // Listeners are attached only on the initial pass, because only the constructor sets bit 8.
    if ((flags & 8) != 0) {
      this.downloadsButton.setOnClickListener(downloadsClickListener);
      this.helpButton.setOnClickListener(helpClickListener);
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
  public void setLoggedIn(boolean loggedIn) {
    this.loggedIn = loggedIn;
    synchronized (this) {
      this.dirtyFlags |= 1;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public void setUser(User user) {
    // Bit 2 refreshes the greeting, edit text, mobile, email and divider on the next pass; the
    // user's fields are read at that pass, not at this call.
    this.user = user;
    synchronized (this) {
      this.dirtyFlags |= 2;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public void setPresenter(PasswordViewModel passwordViewModel) {
    this.presenter = passwordViewModel;
    synchronized (this) {
      this.dirtyFlags |= 4;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }
}
