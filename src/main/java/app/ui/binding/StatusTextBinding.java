/*
 * Binds a row that shows a StatusItem's status text and, on a click on the row, passes the current
 * item to the ItemClickListener. Setters store the value, set a dirty bit under the lock and
 * request a rebind. executeBindings() clears the bits, attaches the click listener on the first
 * pass, and sets the text whenever the item bit or the first-binding bit is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.listener.ClickListener;
import app.contract.ItemClickListener;
import app.model.StatusItem;

public class StatusTextBinding extends ItemViewModelBindingBase implements ClickListener.OnItemClickListener {

    public final AppCompatTextView statusText;
    public final LinearLayout rootLayout;
    public final View.OnClickListener clickListener;
    // 1: item changed, 2: view model changed, 4: first binding
    public long mDirtyFlags = -1L;

    public StatusTextBinding(androidx.databinding.DataBindingComponent component, View view) {
        // The array has two slots: 0 is the clickable root and 1 is the text view.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null));
    }

    private StatusTextBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        statusText = (AppCompatTextView) bindings[1];
        statusText.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        clickListener = new ClickListener(this, 1);
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        StatusItem statusItem = item;
        String text = null;
        long itemFlags = 5L & dirtyFlags;
        // When mask 5 is set but no item exists, text stays null and null is passed to setText, so
        // clearing the item pushes null.
        if (itemFlags != 0L && statusItem != null) {
            text = statusItem.status;
        }

        if ((dirtyFlags & 4L) != 0L) {
            // Only the first pass attaches the listener, because no setter sets bit 4.
            rootLayout.setOnClickListener(clickListener);
        }

        if (itemFlags != 0L) {
            d.c.b.b.g0.AppUtils.setText(statusText, text);
        }

    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The item and the view model are read when the click happens, so changes made after
        // binding are used. Without a view model the click is ignored.
        StatusItem statusItem = item;
        ItemClickListener listener = viewModel;
        boolean hasListener = listener != null;

        if (hasListener) {
            listener.handle(statusItem);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setItem(StatusItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ItemClickListener viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 is covered by neither mask in executeBindings() (4 and 5), so a view model change updates no
            // view.
            mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(5);
        super.requestRebind();
    }
}
