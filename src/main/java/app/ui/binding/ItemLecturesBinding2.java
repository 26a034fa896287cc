/*
 * Draws a lecture row from a VideoListItem and three download flags. Each setter stores its value,
 * sets its own dirty bit, notifies property listeners and requests a rebind; executeBindings takes
 * and clears the flags under the lock, then writes only the views whose masks match. The
 * constructor sets only the initial bit 0x10, and every mask includes it, so the first pass writes
 * every bound view even if no setter has run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fennolor.lib_base.customviews.CustomTextView;
import com.fennolor.tutorials.api.model.VideoListItem;
import com.vaa.eclass.R;

/**
 * Binds one lecture row: title and duration of the video; the download icon while it can be
 * downloaded, the downloading icon while it downloads, the downloaded and delete icons once done.
 */
public class ItemLecturesBinding2 extends ItemLecturesBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but take no bound values, mapped to their slot in bindings.
        sViewsWithIds.put(R.id.cardLecture, 7);
        sViewsWithIds.put(R.id.ivPlay, 8);
    }

    // views
    public final FrameLayout mboundView0;

    // bits 0x1 item, 0x2 canDownload, 0x4 isDownloaded, 0x8 isDownloading, 0x10 initial bind
    public long mDirtyFlags = -1L;

    public ItemLecturesBinding2(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 the root, 1 to 6 the bound views found by their binding tags, 7 and 8 the
        // card and the play icon found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ItemLecturesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the views in its own parameter order, so the slot indexes here do not run
        // in sequence; swapping two would put a view in the wrong field or fail the cast.
        super(bindingComponent, root, 0
                , (CardView) bindings[7]
                , (ImageView) bindings[6]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (ImageView) bindings[8]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[1]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvDuration.setTag(null);
        this.ivDownload.setTag(null);
        this.ivDownloading.setTag(null);
        this.ivDownloaded.setTag(null);
        this.ivDelete.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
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
    public void setItem(VideoListItem Item) {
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
    public void setIsDownloaded(boolean IsDownloaded) {
        this.mIsDownloaded = IsDownloaded;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setIsDownloading(boolean IsDownloading) {
        this.mIsDownloading = IsDownloading;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear together, so a setter called during this pass leaves its bit for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoListItem item = mItem;
        boolean canDownload = mCanDownload;
        boolean isDownloaded = mIsDownloaded;
        // The three visibilities are computed on every pass from these copies, but each is applied
        // only when its mask matches.
        boolean isDownloading = mIsDownloading;
        String itemTitle = null;
        String itemDuration = null;

        // 0x11 is item or the initial bit; a null item leaves title and duration null.
        if ((dirtyFlags & 0x11L) != 0) {
            if (item != null) {
                // read item.title
                itemTitle = item.title;
                // read item.duration
                itemDuration = item.duration;
            }
        }
        // read canDownload && !isDownloaded && !isDownloading ? View.VISIBLE : View.GONE
        int downloadVisibility = canDownload && !isDownloaded && !isDownloading ? View.VISIBLE : View.GONE;
        // read isDownloading ? View.VISIBLE : View.GONE
        int downloadingVisibility = isDownloading ? View.VISIBLE : View.GONE;
        // read isDownloaded ? View.VISIBLE : View.GONE
        int downloadedVisibility = isDownloaded ? View.VISIBLE : View.GONE;

        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
            TextViewBindingAdapter.setText(this.tvDuration, itemDuration);
        }
        // The download icon depends on all three flags, mask 0x1e. Example: canDownload true,
        // isDownloaded false, isDownloading false shows it; once isDownloading turns true it is
        // hidden and, by mask 0x18, the downloading icon shows.
        if ((dirtyFlags & 0x1eL) != 0) {
            this.ivDownload.setVisibility(downloadVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.ivDownloading.setVisibility(downloadingVisibility);
        }
        // Downloaded and delete icons share one visibility, so delete appears only once the video
        // is downloaded; mask 0x14 is isDownloaded or the initial bit.
        if ((dirtyFlags & 0x14L) != 0) {
            this.ivDownloaded.setVisibility(downloadedVisibility);
            this.ivDelete.setVisibility(downloadedVisibility);
        }
    }
}
