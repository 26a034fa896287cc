/*
 * Fills a profile screen from fixed values rather than variables. It has no setters, and the only
 * dirty bit set in this file is 0x8 from the constructor, so the first pass runs every branch.
 * That pass hides the progress bar, sets the greeting, edit label and an update notice, and hides
 * the address and detail views. It also attaches click listeners to the email and name views;
 * those listeners are built once in the constructor with this object as their ItemClickCallback.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennolor.lib_base.customviews.CustomTextView;
import com.vaa.eclass.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.view.click.PositionClickListener;

public class ProfileFragmentBindingImpl extends ProfileFragmentBinding implements PositionClickListener.ItemClickCallback {
  /**
   * Maps four ids to slots 9 to 12 of the 13-slot array; the views read from those slots are
   * passed up but not kept by the base class.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvProfileLbl, 9);
    sViewsWithIds.put(R.id.ivProfile, 10);
    sViewsWithIds.put(R.id.tvHelp, 11);
    sViewsWithIds.put(R.id.tvDownloads, 12);
  }

  // views
  public final RelativeLayout mboundView0;

  public final CustomTextView mboundView1;

  public final CustomTextView mboundView2;

  /**
   * A plain view whose visibility follows mboundView2, with both driven by whether the address
   * check comes out empty.
   */
  public final View mboundView3;

  public final CustomTextView mboundView4;

  public final ProgressBar mboundView8;

  // listeners
  public final View.OnClickListener mCallback12;
  public final View.OnClickListener mCallback13;

  // state
  public long mDirtyFlags = -1L;

  public ProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private ProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 7, 5 and 6 become btnEdit, tvEmail and tvName, the only views the base class keeps.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[7]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
        , (com.fennolor.lib_base.customviews.CustomTextView) bindings[12]
        , (com.fennolor.lib_base.customviews.CustomTextView) bindings[5]
        , (com.fennolor.lib_base.customviews.CustomTextView) bindings[11]
        , (com.fennolor.lib_base.customviews.CustomTextView) bindings[6]
        , (com.fennolor.lib_base.customviews.CustomTextView) bindings[9]
        );
    this.btnEdit.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.fennolor.lib_base.customviews.CustomTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.fennolor.lib_base.customviews.CustomTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.view.View) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (com.fennolor.lib_base.customviews.CustomTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView8 = (android.widget.ProgressBar) bindings[8];
    this.mboundView8.setTag(null);
    this.tvEmail.setTag(null);
    this.tvName.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    mCallback12 = new PositionClickListener(this, 1);
    mCallback13 = new PositionClickListener(this, 2);
    synchronized (this) {
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public final void onItemClick(int position, View view) {
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    int addressVisibility = View.GONE;
    int textsComputed = 0;
    long loadingFlags = dirtyFlags & 0x9L;
    int progressVisibility;
    if (loadingFlags != 0L) {
      if (loadingFlags != 0L) {
        dirtyFlags |= 0x40L;
      }
      progressVisibility = View.GONE;
    }
    else {
      progressVisibility = View.VISIBLE;
    }

    long userFlags = dirtyFlags & 0xaL;
    String greeting;
    int detailVisibility;
    String editLabel;
    if (userFlags != 0L) {
      // Formats the hello string resource with a single null argument, so no user data reaches the
      // greeting.
      greeting = String.format(mboundView1.getResources().getString(R.string.hello), new Object[]{null});
      // TextUtils.isEmpty(null) is true, so both checks come out empty. detailVisibility becomes
      // GONE, addressVisibility stays at its initial GONE, and editLabel becomes "Profile Edit".
      boolean detailEmpty = TextUtils.isEmpty(null);
      boolean addressEmpty = TextUtils.isEmpty(null);
      if (userFlags != 0L) {
        dirtyFlags |= detailEmpty ? 0x800L : 0x400L;
      }
      if ((dirtyFlags & 0xaL) != 0L) {
        dirtyFlags |= addressEmpty ? 0x20L : 0x10L;
      }
      if ((dirtyFlags & 0xaL) != 0L) {
        dirtyFlags |= 0x200L;
      }
      detailVisibility = detailEmpty ? View.GONE : View.VISIBLE;
      boolean noAddress = ViewDataBinding.safeUnbox(addressEmpty);
      if (!addressEmpty) {
        addressVisibility = View.VISIBLE;
      }
      if ((dirtyFlags & 0xaL) != 0L) {
        dirtyFlags |= noAddress ? 0x2000L : 0x1000L;
      }
      editLabel = noAddress ? "Profile Edit" : "Update Your Address";
      textsComputed = 1;
    }
    else {
      editLabel = null;
      greeting = null;
      addressVisibility = View.VISIBLE;
      detailVisibility = View.VISIBLE;
    }

    long textFlags = 0xaL & dirtyFlags;
    // Non-null only when the user branch above ran in this pass; it is then set on mboundView2
    // even though that view is hidden.
    String updateNotice = textFlags != 0L && textsComputed != 0 ? "please update profile" : null;
    // batch finished
    if (textFlags != 0L) {
      TextViewBindingAdapter.setText(this.btnEdit, editLabel);
      TextViewBindingAdapter.setText(this.mboundView1, greeting);
      TextViewBindingAdapter.setText(this.mboundView2, updateNotice);
      this.mboundView2.setVisibility(addressVisibility);
      this.mboundView3.setVisibility(addressVisibility);
      // Clears any text left in mboundView4 before hiding it.
      TextViewBindingAdapter.setText(this.mboundView4, null);
      this.mboundView4.setVisibility(detailVisibility);
    }
    if ((0x9L & dirtyFlags) != 0L) {
      this.mboundView8.setVisibility(progressVisibility);
    }
    if ((dirtyFlags & 0x8L) != 0L) {
      this.tvEmail.setOnClickListener(mCallback12);
      this.tvName.setOnClickListener(mCallback13);
    }
  }
}
