/*
 * Binds a tabbed pager layout that has no variables, so its work is locating views, and
 * executeBindings only clears the pending first-pass bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import dp.status.profile.pictures.R;

public class ViewPagerTabsBindingImpl extends ViewPagerTabsBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Views located by id: banner to slot 2, pager to 3, tab layout to 4; slots 0 and 1 hold the
    // root container and the content layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bannerView, 2);
    sViewsWithIds.put(R.id.viewPager, 3);
    sViewsWithIds.put(R.id.tab_layout, 4);
  }

  public final RelativeLayout pagerContainer;

  public final LinearLayoutCompat contentLayout;

  public ViewPagerTabsBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    // Five slots cover indices 0 to 4.
    this(component, root, ViewDataBinding.mapBindings(component, root, 5, sViewsWithIds));
  }

  private ViewPagerTabsBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0
        , (RelativeLayout) bindings[2]
        , (TabLayout) bindings[4]
        , (ViewPager2) bindings[3]
        );
    this.pagerContainer = (RelativeLayout) bindings[0];
    this.pagerContainer.setTag(null);
    this.contentLayout = (LinearLayoutCompat) bindings[1];
    this.contentLayout.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this binding.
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
