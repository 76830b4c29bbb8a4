package app.screen.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import c.k.e_2;

import dp.status.profile.pictures.R;

import app.contract.ItemClickListener;
import app.model.StatusItem;
import app.ui.binding.ImageListItemBinding;

import java.util.List;

public class CategoryAdapter extends RecyclerView.d_2 {

    /**
     * This is the caller's list itself, not a copy, so the fragment's list is what gets displayed.
     */
    public List<StatusItem> items;
    public Context context;

    public LayoutInflater inflater;

    public ItemClickListener listener;

    public CategoryAdapter(Context context, List<StatusItem> items, ItemClickListener listener) {
        super();
        this.items = items;
        this.context = context;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int c() {
        // A null list counts as zero rows, so f() is never asked for an item.
        return items != null ? items.size() : 0;
    }

    @Override
    public RecyclerView.a0 g(ViewGroup parent, int viewType) {
        ImageListItemBinding binding = (ImageListItemBinding) e_2.c(inflater, R.layout.row_item_square, parent, false);
        return new DpViewHolder(binding);
    }

    @Override
    public void f(RecyclerView.a0 holder, int position) {
        // The cast holds because g() only ever creates DpViewHolder.
        DpViewHolder vh = (DpViewHolder) holder;
        StatusItem item = items.get(position);
        vh.binding.setCategory(item);
        // Every row shares one listener. Clicks reach the fragment's handle().
        vh.binding.setListener(listener);
        vh.binding.d();
    }

    @Override
    public void k(RecyclerView.a0 holder) {
        DpViewHolder vh = (DpViewHolder) holder;
        d.b.a.b_2.d(context).j(vh.binding.image);
    }

    public static class DpViewHolder extends RecyclerView.a0 {

        public ImageListItemBinding binding;

        public DpViewHolder(ImageListItemBinding binding) {
            super(binding.e);
            this.binding = binding;
        }
    }
}
