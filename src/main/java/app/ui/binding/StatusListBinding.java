package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.screen.list.CategoryAdapter;

/**
 * Puts the bound CategoryAdapter on its single RecyclerView, slot 1 of the layout.
 */
public class StatusListBinding extends AdapterBindingBase {

    public final RecyclerView mboundView1;
    public final RelativeLayout mboundView0;
    // 1: adapter changed, 2: first binding
    public long mDirtyFlags = -1L;

    public StatusListBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null));
    }

    private StatusListBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);

        mboundView1 = (RecyclerView) bindings[1];
        mboundView1.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            // Bit 2 marks the first binding. Mask 3 covers it, so the adapter is applied once at
            // creation, even while it is null.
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
        if ((dirtyFlags & 3L) != 0L) {
            // Runs on an adapter change or the first binding. A null adapter is passed through
            // unchanged.
            mboundView1.setAdapter(categoryAdapter);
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

        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
