/*
 * Concrete binding of one attachment row. setItem and setCanDownload each store their value, set
 * their own dirty bit and request a rebind. executeBindings takes and clears the bits under the
 * lock, then redraws only the views whose inputs changed. The file name goes into tvFileName, and
 * ivDownload is shown or removed from layout according to the can-download flag; the open, delete
 * and downloaded views are only looked up by id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fennolor.lib_base.customviews.CustomTextView;
import com.fennolor.tutorials.api.model.ChaptersAttachment;
import com.vaa.eclass.R;

/**
 * Binds one attachment row: the file name, and the download icon while downloads are offered.
 */
public class ItemPdfLecturesBinding2 extends ItemPdfLecturesBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but take no bound values, mapped to their slot in bindings.
        sViewsWithIds.put(R.id.btnOpen, 3);
        sViewsWithIds.put(R.id.ivDelete, 4);
        sViewsWithIds.put(R.id.ivDownloaded, 5);
    }

    // views
    public final FrameLayout mboundView0;

    // bits 0x1 item, 0x2 canDownload, 0x4 initial bind
    public long mDirtyFlags = -1L;

    public ItemPdfLecturesBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 to 2 are tagged views (root, file name, download icon), and 3 to 5 come
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemPdfLecturesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: ivDownload is slot 2
        // while ivDownloaded is slot 5. A local field count of 0 means no observable is watched.
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (CustomTextView) bindings[1]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFileName.setTag(null);
        this.ivDownload.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public void setItem(ChaptersAttachment.Chapter.Attachment Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setCanDownload(boolean CanDownload) {
        this.mCanDownload = CanDownload;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
        ChaptersAttachment.Chapter.Attachment item = mItem;
        String itemFileName = null;

        // Mask 5 is item plus the initial bind, so on the first pass with no item, itemFileName
        // stays null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.fileName
                itemFileName = item.fileName;
            }
        }
        // read canDownload ? View.VISIBLE : View.GONE
        int downloadVisibility = mCanDownload ? View.VISIBLE : View.GONE;

        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvFileName, itemFileName);
        }
        // Example: after setCanDownload(false) the flags are 2, so 2 & 5 is 0 and the name is not
        // rewritten, while 2 & 6 is nonzero and hides ivDownload with GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivDownload.setVisibility(downloadVisibility);
        }
    }
}
