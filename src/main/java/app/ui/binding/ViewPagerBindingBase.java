package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds the banner container and ViewPager2 views, fixed at construction, plus one String variable,
 * the url of the banner picture.
 */
abstract public class ViewPagerBindingBase extends ViewDataBinding {
    public String bannerUrl;
    public final RelativeLayout bannerView;
    public final ViewPager2 viewPager;

    public ViewPagerBindingBase(Object component, View view, int localFieldCount, RelativeLayout bannerView, ViewPager2 viewPager) {
        super(component, view, localFieldCount);
        this.bannerView = bannerView;
        this.viewPager = viewPager;
    }

    public abstract void setBannerUrl(String bannerUrl);
}
