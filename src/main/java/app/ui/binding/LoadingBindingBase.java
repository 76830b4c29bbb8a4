/*
 * Abstract data binding with no variables that holds the progress bar and message text views,
 * fixed once by the constructor from views the subclass passes in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

abstract public class LoadingBindingBase extends ViewDataBinding {
    public final ProgressBar progress;
    public final AppCompatTextView message;

    public LoadingBindingBase(Object component, View root, int localFieldCount, ProgressBar progress, AppCompatTextView message) {
        super(component, root, localFieldCount);
        this.progress = progress;
        this.message = message;
    }
}
