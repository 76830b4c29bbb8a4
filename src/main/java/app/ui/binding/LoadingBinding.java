/*
 * Binds a loading layout that has no variables. It only locates the root, the progress bar and the
 * message text, and it hands the last two to the base class. The single dirty bit set in the
 * constructor is cleared by the first executeBindings() pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import dp.status.profile.pictures.R;

public class LoadingBinding extends LoadingBindingBase {

    public static final SparseIntArray viewIds;

    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    public LoadingBinding(androidx.databinding.DataBindingComponent component, View view) {
        // The ids in viewIds supply slots 1 and 2, and slot 0 holds the root. The 3 is the slot
        // count.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, viewIds));
    }

    private LoadingBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ProgressBar) bindings[2], (AppCompatTextView) bindings[1]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // There are no variables to push, so clearing the flags is the whole pass and hasPendingBindings() reports
        // false afterwards.
        synchronized (this) {
            mDirtyFlags = 0L;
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

    static {
        // This runs in the static block, before any constructor, so the id map is ready when
        // mapBindings reads it.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ss_app_name, 1);
        viewIds.put(R.id.progress, 2);
    }
}
