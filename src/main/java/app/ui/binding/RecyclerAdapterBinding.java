/*
 * Base for a screen holding a single list, with the category adapter bound through setAdapter,
 * which the subclass implements.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.screen.list.CategoryAdapter;

public abstract class RecyclerAdapterBinding extends ViewDataBinding {
  public CategoryAdapter mAdapter;

  public RecyclerAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAdapter(CategoryAdapter adapter);
}
