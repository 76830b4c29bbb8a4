/*
 * Binds a layout with two RecyclerViews and a title text. The CategoryAdapter goes to recycler,
 * and the MoreAppsAdapter goes to moreAppsList, with the title and that list hidden while it has
 * no items. Each setter stores its value, sets a dirty bit under the lock and requests a rebind.
 * executeBindings() then reads and clears the bits and updates only the views whose masks match.
 * The constructor sets the first-binding bit, so the first pass touches every view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.MoreAppsAdapter;

import app.screen.list.CategoryAdapter;

public class ItemListBinding extends ItemListBindingBase {

    public final AppCompatTextView moreAppsTitle;
    public final RecyclerView moreAppsList;
    public final RelativeLayout rootLayout;
    public final RecyclerView recycler;
    // 1: adapter changed, 2: item model changed, 4: first binding
    public long mDirtyFlags = -1L;

    public ItemListBinding(androidx.databinding.DataBindingComponent component, View view) {
        // mapBindings gathers the layout's four views into an array indexed 0 to 3, which the
        // private constructor casts into its final fields.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null));
    }

    private ItemListBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);

        recycler = (RecyclerView) bindings[1];
        recycler.setTag(null);

        moreAppsTitle = (AppCompatTextView) bindings[2];
        moreAppsTitle.setTag(null);

        moreAppsList = (RecyclerView) bindings[3];
        moreAppsList.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a setter that runs meanwhile
            // sets its bit in the fresh value, so the next pass still sees it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        CategoryAdapter categoryAdapter = adapter;
        MoreAppsAdapter model = itemModel;
        // Mask 6 means item model or first binding. For example, a model with 3 items gives
        // isEmpty false and leaves both views VISIBLE, while 0 items makes them GONE.
        long modelFlags = dirtyFlags & 6L;
        int visibility = View.VISIBLE;
        if (modelFlags != 0L) {
            boolean isEmpty;
            // A null model counts as empty, so the text and second list are GONE until a model
            // whose getItemCount() is non-zero is set.
            if ((model != null ? model.getItemCount() : 0) == 0) {
                isEmpty = true;
            } else {
                isEmpty = false;
            }

            if (modelFlags != 0L) {
                if (isEmpty) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            if (isEmpty) {
                visibility = View.GONE;
            }
        }

        // Mask 5 means adapter or first binding, so setting only the model leaves recycler's
        // adapter alone.
        if ((5L & dirtyFlags) != 0L) {
            recycler.setAdapter(categoryAdapter);
        }

        if ((dirtyFlags & 6L) != 0L) {
            moreAppsTitle.setVisibility(visibility);
            moreAppsList.setAdapter(model);
            moreAppsList.setVisibility(visibility);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setAdapter(CategoryAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setItemModel(MoreAppsAdapter itemModel) {
        this.itemModel = itemModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(6);
        super.requestRebind();
    }
}
