/*
 * Declares the app bar, banner, toolbar and toolbar layout of a collapsing-toolbar list screen,
 * fixed at construction, plus the adapter and category that the subclass binds later through the
 * two setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.model.StatusItem;
import app.screen.list.CategoryAdapter;

public abstract class CollapsingToolbarBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final RelativeLayout banner;

  public final Toolbar toolbar;

  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Assign these through setAdapter and setCategory; writing the fields directly marks nothing
   * dirty, so no rebind follows.
   */
  public CategoryAdapter mAdapter;

  public StatusItem mCategory;

  public CollapsingToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RelativeLayout banner, Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.banner = banner;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setAdapter(CategoryAdapter adapter);

  public abstract void setCategory(StatusItem category);
}
