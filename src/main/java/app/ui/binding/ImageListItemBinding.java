/*
 * Base for a list item showing a category image, holding the image view plus the category and
 * click listener that the subclass binds through setCategory and setListener.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.contract.ItemClickListener;
import app.model.StatusItem;

public abstract class ImageListItemBinding extends ViewDataBinding {
  public StatusItem mCategoryItem;

  public ItemClickListener mSelectionListener;

  public final AppCompatImageView image;

  public ImageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setCategory(StatusItem category);

  public abstract void setListener(ItemClickListener selectionListener);
}
