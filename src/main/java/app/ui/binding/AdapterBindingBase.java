/*
 * Abstract data binding that holds one CategoryAdapter variable in the public adapter field and
 * leaves setAdapter to the subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.screen.list.CategoryAdapter;

abstract public class AdapterBindingBase extends ViewDataBinding {
    public CategoryAdapter adapter;

    public AdapterBindingBase(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public abstract void setAdapter(CategoryAdapter adapter);
}
