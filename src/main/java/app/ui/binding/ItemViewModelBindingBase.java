/*
 * Abstract data binding with two variables, the StatusItem shown and the ItemClickListener for
 * clicks, held in public fields whose setters are left abstract.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.contract.ItemClickListener;
import app.model.StatusItem;

abstract public class ItemViewModelBindingBase extends ViewDataBinding {
    public StatusItem item;
    public ItemClickListener viewModel;

    public ItemViewModelBindingBase(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public abstract void setItem(StatusItem item);

    public abstract void setViewModel(ItemClickListener viewModel);
}
