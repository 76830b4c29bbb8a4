package app.status;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import c.k.e_2;

import dp.status.profile.pictures.R;

import app.ui.binding.ItemViewModelBindingBase;

import app.main.common.core.listeners.ItemClickListener;
import app.main.common.core.model.StatusItem;

import java.util.List;

public class StatusAdapter extends RecyclerView.d_2 {

    /**
     * Kept by reference; a null list shows no rows.
     */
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
    public RecyclerView.a0 g(ViewGroup parent, int viewType) {
        ItemViewModelBindingBase v = e_2.c(inflater, R.layout.status_row_item, parent, false);

        return new StatusViewHolder(v);
    }

    // Binds the status at this position to its row
    @Override
    public void f(RecyclerView.a0 holder, int position) {
        // Only g makes holders here, so this cast always matches.
        StatusViewHolder h = (StatusViewHolder) holder;
        StatusItem item = items.get(position);
        ItemClickListener listener = this.listener;

        h.binding.setItem(item);
        // The click listener goes into the binding's view-model slot, unlike MoreAppsAdapter,
        // which uses setListener.
        h.binding.setViewModel(listener);
        h.binding.d();
    }

    // Number of statuses in the list
    @Override
    public int c() {
        // A null list yields zero rows rather than an exception.
        return items != null ? items.size() : 0;
    }

    public static class StatusViewHolder extends RecyclerView.a0 {
        public ItemViewModelBindingBase binding;

        public StatusViewHolder(ItemViewModelBindingBase binding) {
            super(binding.e);
            this.binding = binding;
        }
    }

}
