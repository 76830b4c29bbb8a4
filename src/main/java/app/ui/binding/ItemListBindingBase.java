/*
 * Abstract data binding with two variables, a CategoryAdapter and a MoreAppsAdapter, held in
 * public fields whose setters are left abstract.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.settings.MoreAppsAdapter;

import app.screen.list.CategoryAdapter;

abstract public class ItemListBindingBase extends ViewDataBinding {
    public CategoryAdapter adapter;
    public MoreAppsAdapter itemModel;

    public ItemListBindingBase(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public abstract void setAdapter(CategoryAdapter adapter);

    public abstract void setItemModel(MoreAppsAdapter itemModel);
}
