package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds the root and ViewPager2 views, fixed at construction, plus one String label variable.
 */
abstract public class ViewPagerBindingBase extends ViewDataBinding {
    public String label;
    public final RelativeLayout root;
    public final ViewPager2 pager;

    public ViewPagerBindingBase(Object component, View view, int localFieldCount, RelativeLayout root, ViewPager2 pager) {
        super(component, view, localFieldCount);
        this.root = root;
        this.pager = pager;
    }

    public abstract void setLabel(String label);
}
