/*
 * Binds a category and its list adapter to a collapsing-toolbar screen. Each setter stores its
 * value, sets a dirty bit and asks for a rebind. executeBindings then snapshots and clears the
 * bits and writes only the views whose inputs changed. Bit 0x1 is the category, 0x2 the adapter
 * and 0x4 the first pass, which reaches every view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.model.StatusItem;
import app.screen.list.CategoryAdapter;

import dp.status.profile.pictures.R;

public class CollapsingToolbarBindingImpl extends CollapsingToolbarBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Layout ids of views located by id, mapped to their slots in the bindings array; slots 0 to 4
    // hold the other views cast in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 5);
    sViewsWithIds.put(R.id.toolbar_layout, 6);
    sViewsWithIds.put(R.id.bannerView, 7);
  }

  public final CoordinatorLayout coordinatorLayout;

  public final AppCompatImageView bannerImage;

  public final RecyclerView recyclerView;

  public final AppCompatTextView emptyText;

  public CollapsingToolbarBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 8, sViewsWithIds));
  }

  private CollapsingToolbarBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0
        , (AppBarLayout) bindings[5]
        , (RelativeLayout) bindings[7]
        , (Toolbar) bindings[2]
        , (CollapsingToolbarLayout) bindings[6]
        );
    this.toolbar.setTag(null);
    this.coordinatorLayout = (CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    this.bannerImage = (AppCompatImageView) bindings[1];
    this.bannerImage.setTag(null);
    this.recyclerView = (RecyclerView) bindings[3];
    this.recyclerView.setTag(null);
    this.emptyText = (AppCompatTextView) bindings[4];
    this.emptyText.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this binding.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
        // Only the first-pass bit remains, replacing the all-ones field initializer, which runs
        // before this constructor body.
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
  public void setAdapter(CategoryAdapter adapter) {
    this.mAdapter = adapter;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setCategory(StatusItem category) {
    this.mCategory = category;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under the lock means a setter racing this call either lands in this
    // snapshot or leaves its bit for the next rebind, so no change is lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    StatusItem category = mCategory;
    CategoryAdapter adapter = mAdapter;
    String categoryName = null;
    String categoryImage;

    // Mask 0x5 is category or first pass. With no category both values stay null, so the toolbar
    // title is cleared and loadImage receives a null url.
    if ((dirtyFlags & 0x5L) != 0 && category != null) {
        categoryName = category.title;
        categoryImage = category.imageUrl;
    } else {
        categoryImage = null;
    }
    int emptyTextVisibility = View.VISIBLE;
    // Emptiness is checked only when the adapter is set or on the first pass, so items later added
    // to the same adapter do not change the empty text. A null adapter counts as zero items and
    // keeps the text VISIBLE; an adapter with 3 items sets it GONE.
    if ((dirtyFlags & 0x6L) != 0) {
        // the empty text shows only while the adapter has no items
        boolean isEmpty = (adapter != null ? adapter.getItemCount() : 0) == 0;
        if ((dirtyFlags & 0x6L) != 0) {
            dirtyFlags |= isEmpty ? 0x10L : 0x8L;
        }
        if (!isEmpty) {
            emptyTextVisibility = View.GONE;
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        this.toolbar.setTitle(categoryName);
        d.c.b.b.g0.AppUtils.loadImage(this.bannerImage, categoryImage);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.recyclerView.setAdapter(adapter);
        this.emptyText.setVisibility(emptyTextVisibility);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
