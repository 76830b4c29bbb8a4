/*
 * Adapter that shows each item's imageUrl as text, one row per item, followed by one last row that
 * hosts a rectangle ad. Every row uses the same layout, and a visibility flag picks which part
 * shows.
 */
package app.screen.list.footer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import dp.status.profile.pictures.R;

import app.ads.AdController;
import app.model.StatusItem;
import app.ui.binding.TextVisibilityBinding;

import java.util.List;

public class PagedAdapter extends RecyclerView.Adapter {

    public LayoutInflater inflater;
    public Context context;
    public List<StatusItem> items;

    public PagedAdapter(Context context, List<StatusItem> items) {
        super();
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    // one extra row at the end holds the ad
    @Override
    public int getItemCount() {
        // For example, 3 items give a count of 4: positions 0 to 2 are text rows and position 3 is
        // the ad. An empty list still gives one ad row, while a null list gives none.
        return items != null ? items.size() + 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows share one view type, so a holder used for the ad can later be rebound as a text
        // row.
        return new PagedViewHolder(DataBindingUtil.inflate(inflater, R.layout.vp_row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PagedViewHolder vh = (PagedViewHolder) holder;
        if (position == getItemCount() - 1) {
            // The flag is set on every bind because holders are reused between ad rows and text
            // rows.
            vh.binding.setVisible(true);
            // The ad is requested again each time this row is bound, not just once.
            AdController.getInstance(context).showRect(context, vh.binding.container);
            vh.binding.executePendingBindings();
            return;
        }
        // Only positions below items.size() reach this line, so get() stays in range.
        String text = items.get(position).imageUrl;
        vh.binding.setVisible(false);
        vh.binding.setText(text);
        vh.binding.executePendingBindings();
    }

    public static class PagedViewHolder extends RecyclerView.ViewHolder {

        public TextVisibilityBinding binding;

        public PagedViewHolder(TextVisibilityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
