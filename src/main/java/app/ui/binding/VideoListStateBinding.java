/*
 * Abstract binding for a list screen with a back button, title and subtitle texts and a
 * RecyclerView, driven by three Boolean variables for having items, loading and showing the list;
 * VideoListStateBindingImpl turns them into view visibility.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.lib_base.customviews.CustomTextView;

public abstract class VideoListStateBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final RecyclerView recyclerView;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    /**
     * Boxed values may be null; the implementation unboxes null as false.
     */
    public Boolean mHasItems;
    public Boolean mIsLoading;
    public Boolean mShowList;

    /**
     * divider is accepted but not kept as a field.
     */
    public VideoListStateBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View divider, ImageView ivBack, RecyclerView recyclerView, CustomTextView titleText, CustomTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setHasItems(Boolean hasItems);

    public abstract void setShowList(Boolean showList);

    public abstract void setLoading(Boolean isLoading);

}
