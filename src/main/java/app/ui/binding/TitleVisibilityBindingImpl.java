/*
 * Shows either a container or a status text and writes the text value into that text view. Bit 0x1
 * is visible, 0x2 text and 0x4 the first pass. Visibility is applied when 0x1 or 0x4 is set and
 * the text when 0x2 or 0x4 is set, so a text change alone leaves visibility as it was.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public class TitleVisibilityBindingImpl extends TitleVisibilityBinding {
  public final RelativeLayout headerLayout;

  public final AppCompatTextView statusText;

  public TitleVisibilityBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    // Three slots: 0 the header layout, 1 the status text, 2 the container passed to the base.
    this(component, root, ViewDataBinding.mapBindings(component, root, 3, null));
  }

  private TitleVisibilityBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0
        , (RelativeLayout) bindings[2]
        );
    this.headerLayout = (RelativeLayout) bindings[0];
    this.headerLayout.setTag(null);
    this.statusText = (AppCompatTextView) bindings[1];
    this.statusText.setTag(null);
    this.container.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
        // Only the first-pass bit remains after the all-ones field initializer, which runs before
        // this constructor body.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setVisible(Boolean visible) {
    this.mVisible = visible;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  @Override
  public void setText(String text) {
    this.mText = text;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Boolean visible = mVisible;
    String text = mText;
    int textVisibility = View.GONE;
    int containerVisibility = View.VISIBLE;

    if ((dirtyFlags & 0x5L) != 0) {
        boolean isVisible;
        // A null visible counts as false, so setVisible(null) hides the container and shows the
        // text.
        if (visible == null) {
            isVisible = false;
        } else {
            isVisible = visible;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            dirtyFlags |= isVisible ? 0x40L : 0x20L;
        }
        containerVisibility = isVisible ? View.VISIBLE : View.GONE;
        if ((dirtyFlags & 0x5L) != 0) {
            dirtyFlags |= !isVisible ? 0x10L : 0x8L;
        }
        // the text is shown only while the container is hidden
        if (!isVisible) {
            textVisibility = View.VISIBLE;
        }
    } else {
        textVisibility = View.VISIBLE;
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // The text is written before the visibility pass, and on the first pass with no text set
        // it receives null.
        d.c.b.b.g0.AppUtils.setText(this.statusText, text);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        this.statusText.setVisibility(textVisibility);
        this.container.setVisibility(containerVisibility);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
