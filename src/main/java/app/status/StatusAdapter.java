/*
 * Adapts a list of StatusItem objects to status_row_item rows. Each row's binding receives its
 * item and the shared click listener, so taps go to that listener without passing back through the
 * adapter.
 */
package app.status;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import dp.status.profile.pictures.R;

import app.ui.binding.ItemViewModelBindingBase;

import app.contract.ItemClickListener;
import app.model.StatusItem;

import java.util.List;

public class StatusAdapter extends RecyclerView.Adapter {

    public List<StatusItem> items;
    public ItemClickListener listener;
    public LayoutInflater inflater;

    public StatusAdapter(Context context, List<StatusItem> items, ItemClickListener listener) {
        this.items = items;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    // Creates the holder for one status row
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewModelBindingBase v = DataBindingUtil.inflate(inflater, R.layout.status_row_item, parent, false);

        return new StatusViewHolder(v);
    }

    // Binds the status at this position to its row
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only onCreateViewHolder makes holders here, so this cast always matches.
        StatusViewHolder h = (StatusViewHolder) holder;
        StatusItem item = items.get(position);

        h.binding.setItem(item);
        // The listener is handed to the binding as its view model, and it is the same object for
        // every row.
        h.binding.setViewModel(listener);
        // Applies the new item and listener at once rather than on the next frame, so a recycled
        // row is not measured with the previous item's data.
        h.binding.executePendingBindings();
    }

    // Number of statuses in the list
    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return items != null ? items.size() : 0;
    }

    public static class StatusViewHolder extends RecyclerView.ViewHolder {
        public ItemViewModelBindingBase binding;

        public StatusViewHolder(ItemViewModelBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
