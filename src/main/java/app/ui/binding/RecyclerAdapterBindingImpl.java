/*
 * Binds a category adapter to a RecyclerView inside a root layout. Bit 0x1 marks setAdapter and
 * 0x2 the first pass, and executeBindings hands the adapter to the list when either is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.screen.list.CategoryAdapter;

public class RecyclerAdapterBindingImpl extends RecyclerAdapterBinding {
  public final RelativeLayout rootLayout;

  public final RecyclerView recyclerView;

  public RecyclerAdapterBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    // Two slots: 0 the root layout, 1 the list.
    this(component, root, ViewDataBinding.mapBindings(component, root, 2, null));
  }

  private RecyclerAdapterBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView = (RecyclerView) bindings[1];
    this.recyclerView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true until executeBindings clears the bits, as right after construction with 0x2
        // pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setAdapter(CategoryAdapter adapter) {
    this.mAdapter = adapter;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    CategoryAdapter adapter = mAdapter;
    if ((dirtyFlags & 0x3L) != 0) {
        // On the first pass with no adapter set this passes null, leaving the list without an
        // adapter until a later setAdapter replaces it.
        this.recyclerView.setAdapter(adapter);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
