/*
 * Abstract base for the profile edit form. It keeps the sixteen views passed in by a subclass
 * constructor, the selected tab number and the view model, and leaves both setters abstract. The
 * concrete binding uses selectedTab to choose which of two form sections is visible, and uses
 * viewModel as the source and target of the form's text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.profile.edit.ProfileViewModel;

/**
 * Binding of profile_edit_fragment. selectedTab opens section 1 (personal and contact fields) or 2
 * (address, category, class, student id); viewModel fills the form from its address and saves it.
 */
public abstract class ProfileEditBinding extends ViewDataBinding {
  public final Button btnSave;

  public final EditText etAddressLineOne;

  public final EditText etAddressLineTwo;

  public final EditText etCollege;

  public final EditText etEmail;

  public final EditText etGroup;

  public final EditText etMobile;

  public final EditText etName;

  public final EditText etParentNumber;

  public final EditText etStudentId;

  public final ImageView ivBack;

  public final ImageView ivDelteAccount;

  public final TextView tvAddress;

  public final AutoCompleteTextView tvCategoryInput;

  public final AutoCompleteTextView tvClassInput;

  public final TextView tvContact;

  /**
   * Only 1 and 2 show a section in the concrete binding; any other value, including the default 0,
   * hides both.
   */
  public int selectedTab;

  /**
   * May be null; the concrete binding then fills the form with null text and a save click does
   * nothing.
   */
  public ProfileViewModel viewModel;

  public ProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, EditText etAddressLineOne, EditText etAddressLineTwo, EditText etCollege,
      EditText etEmail, EditText etGroup, EditText etMobile, EditText etName,
      EditText etParentNumber, EditText etStudentId, ImageView ivBack, ImageView ivDelteAccount,
      TextView tvAddress, AutoCompleteTextView tvCategoryInput, AutoCompleteTextView tvClassInput,
      TextView tvContact) {
    // A local field count of 1 lets the subclass watch one observable, addressLiveData, as local
    // field 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etAddressLineOne = etAddressLineOne;
    this.etAddressLineTwo = etAddressLineTwo;
    this.etCollege = etCollege;
    this.etEmail = etEmail;
    this.etGroup = etGroup;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etParentNumber = etParentNumber;
    this.etStudentId = etStudentId;
    this.ivBack = ivBack;
    this.ivDelteAccount = ivDelteAccount;
    this.tvAddress = tvAddress;
    this.tvCategoryInput = tvCategoryInput;
    this.tvClassInput = tvClassInput;
    this.tvContact = tvContact;
  }

  public abstract void setSelectedTab(int selectedTab);

  public abstract void setViewModel(ProfileViewModel viewModel);
}
