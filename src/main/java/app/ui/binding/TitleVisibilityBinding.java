/*
 * Base holding a container view, a nullable visible flag and a text value, assigned through
 * setVisible and setText; TitleVisibilityBindingImpl treats a null flag as hidden.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TitleVisibilityBinding extends ViewDataBinding {
  public final RelativeLayout container;

  public Boolean mVisible;

  public String mText;

  public TitleVisibilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setVisible(Boolean visible);

  public abstract void setText(String text);
}
