package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import dp.status.profile.pictures.R;

public class ViewPagerBinding extends ViewPagerBindingBase {
    /**
     * bannerView and status_viewpager fill slots 3 and 4, the bannerView and viewPager fields. The
     * 5 below must stay one above the highest slot.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    // 1: banner url changed, 2: first binding
    public long mDirtyFlags = -1L;
    public final LinearLayout footerLayout;
    public final RelativeLayout rootLayout;
    public final AppCompatImageView bannerImage;

    public ViewPagerBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, viewIds));
    }

    private ViewPagerBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // bannerView comes from slot 3, while the outer layout is rootLayout at slot 0.
        super(component, view, 0, (RelativeLayout) bindings[3], (ViewPager2) bindings[4]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);

        bannerImage = (AppCompatImageView) bindings[1];
        bannerImage.setTag(null);

        footerLayout = (LinearLayout) bindings[2];
        footerLayout.setTag(null);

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

        String currentUrl = bannerUrl;
        // Mask 3 means the url changed or this is the first binding, so the banner gets the url
        // once at creation, even when it is null.
        if ((dirtyFlags & 3L) != 0L) {
            d.c.b.b.g0.AppUtils.loadBanner(bannerImage, currentUrl);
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
    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(2);
        super.requestRebind();
    }

    static {
        viewIds.put(R.id.bannerView, 3);
        viewIds.put(R.id.status_viewpager, 4);
    }
}
