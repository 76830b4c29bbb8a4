/*
 * Binds an app item to a card with an image and a title, and forwards card clicks to the selection
 * listener. Setters mark bit 0x1 for the item and 0x2 for the listener, and 0x4 is the first pass.
 * executeBindings writes the image and title when the item or first pass is dirty and attaches the
 * click listener only on the first pass. A click reads the current fields, so the listener bit
 * needs no view update.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.listener.ClickListener;
import app.contract.ItemClickListener;
import app.model.MoreApp;

import dp.status.profile.pictures.custom.SquareCardView;

public class ImageItemBindingImpl extends ImageItemBinding implements ClickListener.OnItemClickListener {
  public final SquareCardView cardView;

  public final AppCompatTextView titleView;

  public final View.OnClickListener clickListener;

  public ImageItemBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    // Three slots: 0 the card, 1 the image, 2 the title.
    this(component, root, ViewDataBinding.mapBindings(component, root, 3, null));
  }

  private ImageItemBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0
        , (AppCompatImageView) bindings[1]
        );
    this.image.setTag(null);
    this.cardView = (SquareCardView) bindings[0];
    this.cardView.setTag(null);
    this.titleView = (AppCompatTextView) bindings[2];
    this.titleView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    clickListener = new ClickListener(this, 1);
    synchronized(this) {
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
  public void setItem(MoreApp item) {
    this.mPictureItem = item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setListener(ItemClickListener listener) {
    this.mSelectionListener = listener;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    MoreApp item = mPictureItem;
    String itemTitleTrim = null;
    int titleVisibility = View.VISIBLE;
    String itemTitle;
    String itemImageUrl;
    boolean hasTitle;

    // Mask 0x5 is item or first pass. A null item gives a null url and title; the null title
    // leaves hasTitle false, so the title is hidden and loadImage receives null.
    if ((dirtyFlags & 0x5L) != 0) {
        if (item != null) {
            itemTitle = item.name;
            itemImageUrl = item.iconUrl;
        } else {
            itemImageUrl = null;
            itemTitle = null;
        }
        hasTitle = itemTitle != null;
        if ((dirtyFlags & 0x5L) != 0) {
            if (hasTitle) {
                // Bit 0x40 lives only in this local copy and sends the next block into the blank
                // check.
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        }
    } else {
        itemImageUrl = null;
        itemTitle = null;
        hasTitle = false;
    }
    boolean showTitle;
    if ((dirtyFlags & 0x40L) != 0) {
        if (itemTitle != null) {
            itemTitleTrim = itemTitle.trim();
        }
        // A name of "  Cat " trims to "Cat" and shows; a name of "   " trims to empty and hides.
        showTitle = !(itemTitleTrim != null ? itemTitleTrim.isEmpty() : false);
    } else {
        showTitle = false;
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // the title shows only when it is non-null and not blank
        if (!hasTitle) {
            showTitle = false;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            dirtyFlags |= showTitle ? 0x10L : 0x8L;
        }
        if (!showTitle) {
            titleVisibility = View.GONE;
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        d.c.b.b.g0.AppUtils.loadImage(this.image, itemImageUrl);
        this.titleView.setVisibility(titleVisibility);
        // The title text is written even when its view is GONE.
        d.c.b.b.g0.AppUtils.setText(this.titleView, itemTitle);
    }

    // Only the first pass carries 0x4, so the card gets its listener once for the binding's life.
    if ((dirtyFlags & 0x4L) != 0) {
        this.cardView.setOnClickListener(this.clickListener);
    }
  }
  // callback impls
  @Override
  public final void onItemClick(int sourceId, View view) {
    // Both fields are read at click time, so a listener set after binding works without a rebind,
    // and with no listener the click does nothing; the item passed on may be null.
    ItemClickListener listener = mSelectionListener;
    MoreApp item = mPictureItem;

    boolean hasListener = listener != null;
    if (hasListener) {
        listener.handle(item);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
