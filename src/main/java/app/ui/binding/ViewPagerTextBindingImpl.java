/*
 * Binds a banner url to a pager layout with a banner image and a footer. setBannerUrl stores the
 * url, sets its bit and asks for a rebind. executeBindings snapshots and clears the bits and then
 * passes the url to loadBanner.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import dp.status.profile.pictures.R;

public class ViewPagerTextBindingImpl extends ViewPagerTextBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Views located by id: the banner container to slot 3 and the pager to slot 4; slots 0 to 2
    // hold the root layout, the banner image and the footer.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bannerView, 3);
    sViewsWithIds.put(R.id.dp_viewpager, 4);
  }

  public final RelativeLayout rootLayout;

  public final AppCompatImageView bannerImage;

  public final LinearLayout footerLayout;

  public ViewPagerTextBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    // Five slots cover indices 0 to 4.
    this(component, root, ViewDataBinding.mapBindings(component, root, 5, sViewsWithIds));
  }

  private ViewPagerTextBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0
        , (RelativeLayout) bindings[3]
        , (ViewPager2) bindings[4]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.bannerImage = (AppCompatImageView) bindings[1];
    this.bannerImage.setTag(null);
    this.footerLayout = (LinearLayout) bindings[2];
    this.footerLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
        // 0x2 marks the first pass and 0x1 marks setBannerUrl. Mask 0x3 below applies the url in
        // either case.
        mDirtyFlags = 0x2L;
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
  public void setBannerUrl(String bannerUrl) {
    // The url is stored before the bit is set under the lock, so any rebind that sees the bit also
    // reads the new url.
    this.mBannerUrl = bannerUrl;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing together means a setBannerUrl racing this call lands either in this
    // snapshot or in the next rebind.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String bannerUrl = mBannerUrl;
    // A null url is passed as is.
    if ((dirtyFlags & 0x3L) != 0) {
        d.c.b.b.g0.AppUtils.loadBanner(this.bannerImage, bannerUrl);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
