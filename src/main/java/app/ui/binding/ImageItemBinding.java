/*
 * Base for a picture item that holds the image view plus the item and click listener, which the
 * subclass binds through setItem and setListener.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.contract.ItemClickListener;
import app.model.MoreApp;

public abstract class ImageItemBinding extends ViewDataBinding {
  public final AppCompatImageView image;

  /**
   * Read both when the views are bound and when the card is clicked.
   */
  public MoreApp mPictureItem;

  public ItemClickListener mSelectionListener;

  public ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setItem(MoreApp pictureItem);

  public abstract void setListener(ItemClickListener selectionListener);
}
