/*
 * Binds a square card to a StatusItem. It shows the item's image and title, hides the title when
 * it is null or only whitespace, and on a card click passes the item to the selection listener if
 * one is set. Setters set a dirty bit under the lock and request a rebind. executeBindings()
 * clears the bits and works out the title's visibility in two steps: first whether a title exists,
 * then whether its trimmed text is empty.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import dp.status.profile.pictures.custom.SquareCardView;

import app.listener.ClickListener;
import app.contract.ItemClickListener;
import app.model.StatusItem;

public class StatusCardBinding extends ImageListItemBinding implements ClickListener.OnItemClickListener {

    public final View.OnClickListener clickListener;
    public final SquareCardView cardView;
    public final AppCompatTextView titleView;
    // 1: item changed, 2: listener changed, 4: first binding
    public long mDirtyFlags = -1L;

    public StatusCardBinding(androidx.databinding.DataBindingComponent component, View view) {
        // The array has three slots: 0 is the card root, 1 is the image handed to the base class,
        // and 2 is the title.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null));
    }

    private StatusCardBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (AppCompatImageView) bindings[1]);
        cardView = (SquareCardView) bindings[0];
        cardView.setTag(null);

        titleView = (AppCompatTextView) bindings[2];
        titleView.setTag(null);

        image.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // One listener object, built with this binding and source id 1, serves every card click,
        // and the first pass attaches it.
        clickListener = new ClickListener(this, 1);
        synchronized (this) {
            // Only bit 4 is set here. Masks 4 and 5 both include it, so the first executeBindings() pass wires
            // the click and pushes title and image, even with no item set.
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

        StatusItem item = mCategoryItem;
        long itemFlags = dirtyFlags & 5L;
        String trimmedTitle = null;
        int titleVisibility = View.VISIBLE;
        String title;
        String imageUrl;
        boolean hasTitle;
        // Outside mask 5, title and url stay null but are never pushed, because the push at the
        // end uses the same mask.
        if (itemFlags != 0L) {
            if (item != null) {
                title = item.title;
                imageUrl = item.imageUrl;
            } else {
                imageUrl = null;
                title = null;
            }

            if (title != null) {
                hasTitle = true;
            } else {
                hasTitle = false;
            }

            if (itemFlags != 0L) {
                if (hasTitle) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
        } else {
            imageUrl = null;
            title = null;
            hasTitle = false;
        }

        // 16 is set only when a title exists, so only then is its trimmed text checked
        boolean showTitle;
        if ((dirtyFlags & 16L) != 0L) {
            if (title != null) {
                trimmedTitle = title.trim();
            }

            // Some worked cases: title "Hi" gives showTitle true and VISIBLE, and "   " trims to
            // empty and gives GONE. A null title never sets 16, so it also gives GONE.
            showTitle = !(trimmedTitle != null ? trimmedTitle.isEmpty() : false);
        } else {
            showTitle = false;
        }

        itemFlags = dirtyFlags & 5L;
        if (itemFlags != 0L) {
            if (!hasTitle) {
                showTitle = false;
            }

            if (itemFlags != 0L) {
                if (showTitle) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            if (!showTitle) {
                titleVisibility = View.GONE;
            }
        }

        if ((4L & dirtyFlags) != 0L) {
            cardView.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 5L) != 0L) {
            titleView.setVisibility(titleVisibility);
            // The untrimmed title is set even when the view is GONE, so any spaces around it are
            // kept when it shows.
            d.c.b.b.g0.AppUtils.setText(titleView, title);
            d.c.b.b.g0.AppUtils.loadImage(image, imageUrl);
        }

    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The item and the listener are read when the click happens, so the latest setCategory and
        // setListener values are used. With no listener the click does nothing.
        StatusItem item = mCategoryItem;
        ItemClickListener listener = mSelectionListener;
        boolean hasListener = listener != null;

        if (hasListener) {
            listener.handle(item);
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
    public void setCategory(StatusItem item) {
        mCategoryItem = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setListener(ItemClickListener listener) {
        // Bit 2 matches neither mask 4 nor mask 5 in executeBindings(), so a new listener changes
        // no view and only matters on the next click.
        mSelectionListener = listener;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(5);
        super.requestRebind();
    }
}
