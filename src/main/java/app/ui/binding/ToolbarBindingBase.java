/*
 * Abstract data binding for a collapsing app bar. It holds the StatusItem and StatusAdapter
 * variables and the banner, app bar, toolbar and collapsing layout views, which the constructor
 * fixes once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.status.StatusAdapter;

import app.model.StatusItem;

abstract public class ToolbarBindingBase extends ViewDataBinding {
    /**
     * These two fields are public and not final, so they can change after construction, unlike the
     * four views.
     */
    public StatusItem statusItem;
    public StatusAdapter statusModel;
    public final RelativeLayout bannerView;
    public final AppBarLayout appBar;
    public final Toolbar toolbar;
    public final CollapsingToolbarLayout collapsingToolbar;

    public ToolbarBindingBase(Object component, View root, int localFieldCount, RelativeLayout bannerView, AppBarLayout appBar, Toolbar toolbar, CollapsingToolbarLayout collapsingToolbar) {
        super(component, root, localFieldCount);
        this.bannerView = bannerView;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
    }

    public abstract void setStatusItem(StatusItem item);

    public abstract void setStatusModel(StatusAdapter adapter);
}
