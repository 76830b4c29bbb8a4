/*
 * Binds one RecyclerView to a CategoryAdapter. setAdapter stores the adapter, sets bit 1 under the
 * lock and asks for a rebind. executeBindings() clears the bits and hands the adapter to the list
 * whenever the adapter bit or the constructor's first-binding bit is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.screen.list.CategoryAdapter;

public class StatusListBinding extends AdapterBindingBase {

    public final RecyclerView recyclerView;
    public final RelativeLayout rootLayout;
    // 1: adapter changed, 2: first binding
    public long mDirtyFlags = -1L;

    public StatusListBinding(androidx.databinding.DataBindingComponent component, View view) {
        // The array has two slots: 0 is the root layout and 1 is the list.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null));
    }

    private StatusListBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);

        recyclerView = (RecyclerView) bindings[1];
        recyclerView.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        CategoryAdapter categoryAdapter = adapter;
        // Mask 3 covers both bits, so the first pass sets the adapter even while it is still null.
        if ((dirtyFlags & 3L) != 0L) {
            recyclerView.setAdapter(categoryAdapter);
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
        // Several calls before the next pass merge into one pass, which uses the latest adapter.
        this.adapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
