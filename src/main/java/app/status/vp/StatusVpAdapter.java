/*
 * Feeds a pager of status pages. Each StatusItem's status text gets one page, and one extra page
 * after them hosts what AdController shows in the binding's container.
 */
package app.status.vp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import dp.status.profile.pictures.R;

import app.ads.AdController;
import app.ui.binding.TitleVisibilityBinding;

import app.model.StatusItem;

import java.util.List;

public class StatusVpAdapter extends RecyclerView.Adapter {

    public List<StatusItem> statuses;
    public LayoutInflater inflater;
    public Context context;

    public StatusVpAdapter(Context context, List<StatusItem> statuses) {
        this.context = context;
        this.statuses = statuses;
        inflater = LayoutInflater.from(context);
    }

    // Creates the holder for one page
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TitleVisibilityBinding binding = DataBindingUtil.inflate(inflater, R.layout.status_vp_row_item, parent, false);

        return new StatusVpViewHolder(binding);
    }

    // The last page holds the ad container, every other page shows a status text
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StatusVpViewHolder h = (StatusVpViewHolder) holder;
        // The last position is the extra page. For example, three statuses give four pages:
        // positions 0 to 2 show text and position 3 the ad. An empty list gives only the ad page.
        if (position == getItemCount() - 1) {
            h.binding.setVisible(true);
            AdController.getInstance(context).showRect(context, h.binding.container);
            h.binding.executePendingBindings();
        } else {
            String text = statuses.get(position).status;
            h.binding.setText(text);
            // Visibility is set in both branches because holders are reused, so a page that once
            // hosted the ad must be switched back.
            h.binding.setVisible(false);
            h.binding.executePendingBindings();
        }
    }

    // Number of statuses plus the trailing ad page
    @Override
    public int getItemCount() {
        // A null list gives no pages at all, not even the ad page.
        return statuses != null ? statuses.size()+1 : 0;
    }

    public static class StatusVpViewHolder extends RecyclerView.ViewHolder {
        public TitleVisibilityBinding binding;

        public StatusVpViewHolder(TitleVisibilityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
