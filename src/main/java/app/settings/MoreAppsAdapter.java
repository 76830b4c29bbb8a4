package app.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import dp.status.profile.pictures.R;

import app.ui.binding.ImageItemBinding;

import app.contract.ItemClickListener;
import app.model.MoreApp;

import java.util.List;

public class MoreAppsAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference, not copied; the owner may clear and refill this list, and the rows follow
     * on the next bind.
     */
    public List<MoreApp> items;
    public Context context;
    public ItemClickListener listener;
    public LayoutInflater inflater;

    public MoreAppsAdapter(Context context, List<MoreApp> items, ItemClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    // Creates the holder for one app row
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.app_row_item_square, parent, false);
        return new MoreAppViewHolder(binding);
    }

    // Binds the app at this position to its row
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder is the only place this adapter makes holders, and it always
        // returns a MoreAppViewHolder.
        MoreAppViewHolder h = (MoreAppViewHolder) holder;
        MoreApp item = items.get(position);

        h.binding.setItem(item);
        h.binding.setListener(listener);
        h.binding.executePendingBindings();
    }

    // Number of apps in the list
    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of an exception.
        return items != null ? items.size() : 0;
    }

    public static class MoreAppViewHolder extends RecyclerView.ViewHolder {
        public ImageItemBinding binding;

        public MoreAppViewHolder(ImageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Relies on the same cast rule as onBindViewHolder.
        MoreAppViewHolder h = (MoreAppViewHolder) holder;
        com.bumptech.glide.Glide.with(context).clear(h.binding.image);
    }
}
