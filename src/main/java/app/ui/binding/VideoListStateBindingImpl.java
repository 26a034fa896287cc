/*
 * Sets a list screen's empty text, progress bar and list visibility from three Boolean variables.
 * Each setter stores its value, raises its own dirty bit (0x1 hasItems, 0x2 isLoading, 0x4
 * showList) and requests a rebind. executeBindings snapshots and clears mDirtyFlags under a lock,
 * then recomputes only the visibilities whose variable or the initial-bind bit 0x10 is dirty. The
 * title is filled and the subtitle cleared on the initial bind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.lib_base.customviews.CustomTextView;
import com.vaa.eclass.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class VideoListStateBindingImpl extends VideoListStateBinding {

    /**
     * ivBack and divider have ids but no expressions and take slots 6 and 7; the views with
     * expressions use slots 0 to 5.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }

    // views
    public final FrameLayout mboundView0;
    public final CustomTextView tvEmpty;
    public final ProgressBar tvLoading;

    // bit 0x1: hasItems, 0x2: isLoading, 0x4: showList, 0x10: initial bind
    public long mDirtyFlags = -1L;

    public VideoListStateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private VideoListStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[7]
                , (ImageView) bindings[6]
                , (RecyclerView) bindings[3]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[1]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The empty text and progress bar are held only in this class, so callers reach them as
        // fields of the implementation.
        this.tvEmpty = (CustomTextView) bindings[4];
        this.tvEmpty.setTag(null);
        this.tvLoading = (ProgressBar) bindings[5];
        this.tvLoading.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // With all three variables still null, the first pass hides the empty text, progress
            // bar and list, and sets the title to the chapters string with 0.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public void setHasItems(Boolean HasItems) {
        // Each setter raises only its own bit, so the next pass updates only the view tied to that
        // variable.
        this.mHasItems = HasItems;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setShowList(Boolean ShowList) {
        this.mShowList = ShowList;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean hasItems = mHasItems;
        Boolean isLoading = mIsLoading;
        Boolean showList = mShowList;
        int recyclerViewVisibility = 8;

        // Mask 0x11 is the hasItems bit plus the initial-bind bit; 0x12 and 0x14 pair the loading
        // and showList bits the same way.
        long hasItemsDirtyFlags = dirtyFlags & 0x11L;
        int tvEmptyVisibility;
        if (hasItemsDirtyFlags != 0) {
            // safeUnbox turns null into false, so an unset hasItems counts as no items.
            boolean noItems = !ViewDataBinding.safeUnbox(hasItems);
            if (hasItemsDirtyFlags != 0) {
                if (noItems) {
                    // Bits 0x20 to 0x400 only record which branch ran, in the local copy; the view
                    // writes test the masks built from bits 0x1 to 0x10.
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // tvEmpty is GONE (8) when there are no items and VISIBLE (0) when hasItems is true;
            // for example setHasItems(true) gives 0.
            tvEmptyVisibility = noItems ? 8 : 0;
        } else {
            // This default, like those for loading and the list, is used only when the matching
            // view write below is skipped.
            tvEmptyVisibility = 0;
        }

        long isLoadingDirtyFlags = dirtyFlags & 0x12L;
        int tvLoadingVisibility;
        if (isLoadingDirtyFlags != 0) {
            boolean loading = ViewDataBinding.safeUnbox(isLoading);
            if (isLoadingDirtyFlags != 0) {
                if (loading) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // The progress bar is VISIBLE while loading and GONE otherwise.
            tvLoadingVisibility = loading ? 0 : 8;
        } else {
            tvLoadingVisibility = 0;
        }

        long showListDirtyFlags = dirtyFlags & 0x14L;
        if (showListDirtyFlags != 0) {
            boolean show = ViewDataBinding.safeUnbox(showList);
            if (showListDirtyFlags != 0) {
                if (show) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // recyclerViewVisibility starts at 8, so the list stays GONE unless showList is true;
            // setShowList(null) hides it.
            if (show) {
                recyclerViewVisibility = 0;
            }
        } else {
            recyclerViewVisibility = 0;
        }

        // 0x18 includes the initial-bind bit, so the subtitle is set to null on the first pass.
        long subtitleDirtyFlags = dirtyFlags & 0x18L;
        if ((dirtyFlags & 0x11L) != 0) {
            this.tvEmpty.setVisibility(tvEmptyVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.tvLoading.setVisibility(tvLoadingVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // read @string/chapters
            TextView title = this.titleText;
            // The title shows the chapters string formatted with 0, whatever the variables hold.
            TextViewBindingAdapter.setText(title, String.format(title.getResources().getString(R.string.chapters), Integer.valueOf(0)));
        }
        if (subtitleDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, null);
        }
    }
}
