/*
 * Binds a collapsing app bar screen to a StatusItem and a StatusAdapter. The item sets the banner
 * image and the toolbar title, and the adapter fills statusList and decides whether statusCount
 * shows. Views come from an eight-slot array, with three slots located by view id and the rest
 * read by the private constructor. Each setter sets its dirty bit under the lock and asks for a
 * rebind. executeBindings() clears the bits and updates only the matching views, and the
 * constructor's first-binding bit makes the first pass update them all.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.status.StatusAdapter;

import dp.status.profile.pictures.R;

import app.model.StatusItem;

public class StatusAppBarBinding extends ToolbarBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    // 1: item changed, 2: adapter changed, 4: first binding
    public long dirtyFlags = -1L;
    public final CoordinatorLayout rootLayout;
    public final AppCompatImageView statusBanner;
    public final RecyclerView statusList;
    public final AppCompatTextView statusCount;

    static {
        viewIds.put(R.id.status_app_bar, 5);
        viewIds.put(R.id.toolbar_layout, 6);
        viewIds.put(R.id.bannerView, 7);
    }

    public StatusAppBarBinding(androidx.databinding.DataBindingComponent component, View view) {
        // The ids in viewIds fill slots 5, 6 and 7, and the static block sets them up before any
        // instance is built. The 8 is the slot count.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, viewIds));
    }

    private StatusAppBarBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // bannerView comes from slot 7. The outer CoordinatorLayout at slot 0 is kept in rootLayout.
        super(component, view, 0, (RelativeLayout) bindings[7], (AppBarLayout) bindings[5], (Toolbar) bindings[2], (CollapsingToolbarLayout) bindings[6]);

        rootLayout = (CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);

        statusBanner = (AppCompatImageView) bindings[1];
        statusBanner.setTag(null);

        statusList = (RecyclerView) bindings[3];
        statusList.setTag(null);

        statusCount = (AppCompatTextView) bindings[4];
        statusCount.setTag(null);

        // toolbar is assigned by the base constructor from slot 2, so its tag is cleared here,
        // after super returns.
        toolbar.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a bit set by a concurrent setter
            // lands in the next pass and is not lost.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        StatusItem item = statusItem;
        StatusAdapter adapter = statusModel;
        String title = null;
        String imageUrl;
        // Mask 5 means item or first binding. If it matches while no item is set, the null title
        // and url are still passed to the banner and toolbar below.
        if ((flags & 5L) != 0L && item != null) {
            title = item.title;
            imageUrl = item.imageUrl;
        } else {
            imageUrl = null;
        }

        long modelFlags = flags & 6L;
        int countVisibility = View.VISIBLE;
        if (modelFlags != 0L) {
            boolean isEmpty;
            // For example, an adapter with 3 items gives isEmpty false, so statusCount becomes
            // GONE. A null adapter counts as 0 items.
            if ((adapter != null ? adapter.getItemCount() : 0) == 0) {
                isEmpty = true;
            } else {
                isEmpty = false;
            }

            if (modelFlags != 0L) {
                if (isEmpty) {
                    flags |= 16L;
                } else {
                    flags |= 8L;
                }
            }

            // the count text only shows while the list is empty
            if (!isEmpty) {
                countVisibility = View.GONE;
            }
        }

        if ((5L & flags) != 0L) {
            d.c.b.b.g0.AppUtils.loadImage(statusBanner, imageUrl);
            toolbar.setTitle(title);
        }

        // Mask 6 means adapter or first binding, so a new item alone leaves the list and the count
        // untouched.
        if ((flags & 6L) != 0L) {
            statusList.setAdapter(adapter);
            statusCount.setVisibility(countVisibility);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setStatusModel(StatusAdapter adapter) {
        statusModel = adapter;
        synchronized (this) {
            dirtyFlags |= 2L;
        }

        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setStatusItem(StatusItem item) {
        statusItem = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }

        notifyPropertyChanged(4);
        super.requestRebind();
    }

}
