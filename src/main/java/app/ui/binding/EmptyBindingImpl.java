package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public class EmptyBindingImpl extends EmptyBinding {
  public final RelativeLayout rootLayout;

  public EmptyBindingImpl(c.k.d_2 component, View root) {
    // One slot, the root layout.
    this(component, root, ViewDataBinding.h(component, root, 1, null));
  }

  private EmptyBindingImpl(c.k.d_2 component, View root, Object[] bindings) {
    super(component, root, 0
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(c.k.g.a.dataBinding, this);
    synchronized(this) {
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
