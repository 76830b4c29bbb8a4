/*
 * Shows either a container or an image and loads the image from the text value. Bit 0x1 is
 * visible, 0x2 text and 0x4 the first pass. executeBindings applies visibility when 0x1 or 0x4 is
 * set and loads the image when 0x2 or 0x4 is set. Each visibility pass shows exactly one of the
 * two views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public class ImageTextVisibilityBindingImpl extends TextVisibilityBinding {
  public final RelativeLayout rootLayout;

  public final AppCompatImageView image;

  public ImageTextVisibilityBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    // Three slots: 0 the root layout, 1 the image, 2 the container passed to the base.
    this(component, root, ViewDataBinding.mapBindings(component, root, 3, null));
  }

  private ImageTextVisibilityBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0
        , (RelativeLayout) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.image = (AppCompatImageView) bindings[1];
    this.image.setTag(null);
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
    notifyPropertyChanged(3);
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
    int imageVisibility = View.GONE;
    int containerVisibility = View.VISIBLE;

    if ((dirtyFlags & 0x5L) != 0) {
        boolean isVisible;
        // A null visible counts as false, so setVisible(null) hides the container and shows the
        // image.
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
        // the image is shown only while the container is hidden
        if (!isVisible) {
            imageVisibility = View.VISIBLE;
        }
    } else {
        imageVisibility = View.VISIBLE;
    }
    // Mask 0x6 is text or first pass; the text goes to loadImage as the image url, null included.
    long textDirty = dirtyFlags & 0x6L;
    if ((dirtyFlags & 0x5L) != 0) {
        this.image.setVisibility(imageVisibility);
        this.container.setVisibility(containerVisibility);
    }
    if (textDirty != 0) {
        d.c.b.b.g0.AppUtils.loadImage(this.image, text);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
