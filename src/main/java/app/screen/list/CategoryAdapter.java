/*
 * RecyclerView adapter that shows StatusItem rows as square image tiles through data binding. Each
 * row gets its item and the shared click listener as binding variables, so click handling is done
 * by the bound layout through that listener.
 */
package app.screen.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import dp.status.profile.pictures.R;

import app.contract.ItemClickListener;
import app.model.StatusItem;
import app.ui.binding.ImageListItemBinding;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied, so the caller's later changes to this list show only after a
     * notify call.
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
        // Built once from the context and reused for every new row.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder() is never asked for an item.
        return items != null ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        ImageListItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_item_square, parent, false);
        return new DpViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder() only ever creates DpViewHolder.
        DpViewHolder vh = (DpViewHolder) holder;
        StatusItem item = items.get(position);
        vh.binding.setCategory(item);
        vh.binding.setListener(listener);
        // Applies bindings now, so the row shows the new item before layout rather than a frame
        // later.
        vh.binding.executePendingBindings();
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        DpViewHolder vh = (DpViewHolder) holder;
        // Cancels any Glide load into the recycled tile's image, so a late result for an old item
        // cannot land in a reused row.
        com.bumptech.glide.Glide.with(context).clear(vh.binding.image);
    }

    /**
     * Keeps the binding so that binds need no view lookups.
     */
    public static class DpViewHolder extends RecyclerView.ViewHolder {

        public ImageListItemBinding binding;

        public DpViewHolder(ImageListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
