package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Base for a pager screen with a banner url. Assign mBannerUrl through setBannerUrl so that a
 * rebind is scheduled.
 */
public abstract class ViewPagerTextBinding extends ViewDataBinding {
  public final RelativeLayout container;

  public final ViewPager2 viewPager;

  public String mBannerUrl;

  public ViewPagerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.viewPager = viewPager;
  }

  public abstract void setBannerUrl(String bannerUrl);
}
