/*
 * Base for a tabbed pager screen holding the banner, tab layout and pager views found by id; it
 * declares no variables, so pages and tabs are not set through it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ViewPagerTabsBinding extends ViewDataBinding {
  public final RelativeLayout bannerView;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  public ViewPagerTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bannerView, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
