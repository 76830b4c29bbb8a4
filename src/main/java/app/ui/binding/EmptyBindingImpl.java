/*
 * Binds a layout with a single root layout and no variables, so a rebind only clears the pending
 * flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public class EmptyBindingImpl extends EmptyBinding {
  public final RelativeLayout rootLayout;

  public EmptyBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    // One slot, index 0, holds the root layout, so no id map is needed.
    this(component, root, ViewDataBinding.mapBindings(component, root, 1, null));
  }

  private EmptyBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
        // Bit 0x1 is the first pass; nothing in this class sets a bit afterwards, so once bound
        // hasPendingBindings returns false.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
