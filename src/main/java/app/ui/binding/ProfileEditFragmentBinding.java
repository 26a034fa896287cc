/*
 * Drives the profile edit form from a ProfileViewModel. The nine EditTexts are refilled from the
 * current StudentAddressInfo when the view model is set, when its addressLiveData changes, or on
 * the first pass. Setting selectedTab, or the first pass, decides which of the two sections is
 * shown. The first pass also attaches the save listener and one watcher per field, and each
 * watcher copies typed text back into the same address object. Setters only mark dirty bits and
 * request a rebind; executeBindings takes and clears the bits under the lock.
 */
package app.ui.binding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.fennolor.tutorials.api.model.StudentAddressInfo;
import com.vaa.eclass.R;

import java.util.function.BiConsumer;

import app.profile.edit.ProfileViewModel;
import app.view.click.PositionClickListener;

/**
 * profile_edit_fragment: 0 LinearLayout root, 1 section 1, 2 section 2 (both tagged), 3-18 the
 * views with ids. The text fields are two-way with viewModel.addressLiveData's value; the save
 * button calls viewModel.saveProfile(). Dirty bits: 1 addressLiveData (local field 0),
 * 2 selectedTab, 4 viewModel, 8 the initial bind.
 */
public class ProfileEditFragmentBinding extends ProfileEditBinding implements PositionClickListener.ItemClickCallback {
  /**
   * Maps the id of each unbound view to its slot, 3 through 18, in the order the base constructor
   * expects.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnSave, 3);
    sViewsWithIds.put(R.id.etAddressLineOne, 4);
    sViewsWithIds.put(R.id.etAddressLineTwo, 5);
    sViewsWithIds.put(R.id.etCollege, 6);
    sViewsWithIds.put(R.id.etEmail, 7);
    sViewsWithIds.put(R.id.etGroup, 8);
    sViewsWithIds.put(R.id.etMobile, 9);
    sViewsWithIds.put(R.id.etName, 10);
    sViewsWithIds.put(R.id.etParentNumber, 11);
    sViewsWithIds.put(R.id.etStudentId, 12);
    sViewsWithIds.put(R.id.ivBack, 13);
    sViewsWithIds.put(R.id.ivDelteAccount, 14);
    sViewsWithIds.put(R.id.tvAddress, 15);
    sViewsWithIds.put(R.id.tvCategoryInput, 16);
    sViewsWithIds.put(R.id.tvClassInput, 17);
    sViewsWithIds.put(R.id.tvContact, 18);
  }

  public final LinearLayout mboundView0;

  public final LinearLayout mboundView1;

  public final LinearLayout mboundView2;

  public final View.OnClickListener saveClickListener;

  public long mDirtyFlags = -1L;

  public ProfileEditFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
  }

  private ProfileEditFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (Button) bindings[3], (EditText) bindings[4],
        (EditText) bindings[5], (EditText) bindings[6], (EditText) bindings[7],
        (EditText) bindings[8], (EditText) bindings[9], (EditText) bindings[10],
        (EditText) bindings[11], (EditText) bindings[12], (ImageView) bindings[13],
        (ImageView) bindings[14], (TextView) bindings[15], (AutoCompleteTextView) bindings[16],
        (AutoCompleteTextView) bindings[17], (TextView) bindings[18]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Built with this binding as its callback and source id 1, and attached to btnSave only in the
    // first pass.
    this.saveClickListener = new PositionClickListener(this, 1);
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final void onItemClick(int sourceId, View view) {
    ProfileViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      viewModel.saveProfile();
    }
  }

  @Override
  public void setSelectedTab(int selectedTab) {
    this.selectedTab = selectedTab;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public void setViewModel(ProfileViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the LiveData registered in executeBindings, is watched; a change there
    // sets bit 1, and returning true asks for a rebind.
    if (localFieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    int selectedTab = this.selectedTab;
    ProfileViewModel viewModel = this.viewModel;
    // Mask 0xD is addressLiveData, viewModel and the initial bit. Swapping the view model
    // re-registers local field 0 on the new LiveData, or drops it when the model is null; LiveData
    // updates only arrive once the binding has a lifecycle owner.
    if ((dirtyFlags & 0xDL) != 0) {
      MutableLiveData<StudentAddressInfo> addressLiveData = viewModel != null ? viewModel.addressLiveData : null;
      updateLiveDataRegistration(0, addressLiveData);
      StudentAddressInfo address = addressLiveData != null ? addressLiveData.getValue() : null;
      // With no value yet, every field is set to null text, clearing whatever was typed.
      boolean loaded = address != null;
      TextViewBindingAdapter.setText(this.etName, loaded ? address.StudentName : null);
      TextViewBindingAdapter.setText(this.etMobile, loaded ? address.MobileNumber : null);
      TextViewBindingAdapter.setText(this.etEmail, loaded ? address.Email : null);
      TextViewBindingAdapter.setText(this.etGroup, loaded ? address.Group : null);
      TextViewBindingAdapter.setText(this.etCollege, loaded ? address.College : null);
      TextViewBindingAdapter.setText(this.etParentNumber, loaded ? address.ParentMobileNumber : null);
      TextViewBindingAdapter.setText(this.etAddressLineOne, loaded ? address.Address : null);
      TextViewBindingAdapter.setText(this.etAddressLineTwo, loaded ? address.AddressLine2 : null);
      TextViewBindingAdapter.setText(this.etStudentId, loaded ? address.StudentId : null);
    }
    // Example: setSelectedTab(2) alone leaves the flags at 2; 2 & 0xD is 0, so the fields keep
    // their text, while 2 & 0xA shows section 2 and hides section 1.
    if ((dirtyFlags & 0xAL) != 0) {
      this.mboundView1.setVisibility(selectedTab == 1 ? View.VISIBLE : View.GONE);
      this.mboundView2.setVisibility(selectedTab == 2 ? View.VISIBLE : View.GONE);
    }
    // Bit 8 is set only by the constructor, so the listener and watchers are added once per
    // binding. In the first pass they are added after the fields are filled, so that fill does not
    // reach them. Later refills do reach them, and they write the same text back into the address.
    if ((dirtyFlags & 0x8L) != 0) {
      this.btnSave.setOnClickListener(this.saveClickListener);
      this.etName.addTextChangedListener(new AddressWatcher((a, s) -> a.StudentName = s));
      this.etMobile.addTextChangedListener(new AddressWatcher((a, s) -> a.MobileNumber = s));
      this.etEmail.addTextChangedListener(new AddressWatcher((a, s) -> a.Email = s));
      this.etGroup.addTextChangedListener(new AddressWatcher((a, s) -> a.Group = s));
      this.etCollege.addTextChangedListener(new AddressWatcher((a, s) -> a.College = s));
      this.etParentNumber.addTextChangedListener(new AddressWatcher((a, s) -> a.ParentMobileNumber = s));
      this.etAddressLineOne.addTextChangedListener(new AddressWatcher((a, s) -> a.Address = s));
      this.etAddressLineTwo.addTextChangedListener(new AddressWatcher((a, s) -> a.AddressLine2 = s));
      this.etStudentId.addTextChangedListener(new AddressWatcher((a, s) -> a.StudentId = s));
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  /** The inverse half of a two-way text field: an edit is written into the loaded address. */
  private class AddressWatcher implements TextWatcher {
    /**
     * Setter for one StudentAddressInfo field, given the new text.
     */
    private final BiConsumer<StudentAddressInfo, String> field;

    AddressWatcher(BiConsumer<StudentAddressInfo, String> field) {
      this.field = field;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
      ProfileViewModel viewModel = ProfileEditFragmentBinding.this.viewModel;
      // Edits the address object in place and never sets a value on the LiveData, so typing does
      // not trigger another rebind; with no loaded address, the edit stays only in the view.
      StudentAddressInfo address = viewModel != null ? viewModel.addressLiveData.getValue() : null;
      if (address != null) {
        field.accept(address, s.toString());
      }
    }
  }
}
