/*
 * Screen for the first tab. It inflates a bound list layout, then builds rows from the "Dp" array
 * in the static MainActivity.jsonData, keeping only active top-level entries. Tapping a row opens
 * DpDetailsScreen with that item. Parsing ends by setting the adapter on binding, so onCreateView
 * must run before onActivityCreated, which is the fragment lifecycle's order.
 */
package app.screen.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import dp.status.profile.pictures.R;
import dp.status.profile.pictures.modules.dp.details.DpDetailsScreen;
import dp.status.profile.pictures.modules.main.MainActivity;

import app.model.StatusItem;
import app.screen.BaseScreenFragment;
import app.ui.binding.RecyclerAdapterBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DpListFragment extends BaseScreenFragment {

    public CategoryAdapter adapter;
    public RecyclerAdapterBinding binding;

    /**
     * The same list object goes to the adapter, so it is cleared and refilled rather than
     * replaced.
     */
    public List<StatusItem> items = new ArrayList<>();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Cleared first, so repeated calls start from an empty list instead of appending
        // duplicates.
        items.clear();
        try {
            // When jsonData is null no adapter is set and no toast appears, leaving the list empty.
            if (MainActivity.jsonData != null) {
                JSONArray array = MainActivity.jsonData.getJSONArray("Dp");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    // For example, an entry with IsActive 1 and ParentId 0 is listed. An entry
                    // with ParentId 5, or with IsActive 0, is skipped.
                    StatusItem item = new StatusItem();
                    item.uniqueId = object.getInt("UniqueId");
                    item.parentId = object.getInt("ParentId");
                    item.title = object.getString("Title");
                    item.imageUrl = object.getString("ImageUrl");
                    item.status = object.getString("Status");
                    // IsActive is stored as a number, and only 1 counts as active.
                    item.active = object.getInt("IsActive") == 1;
                    // only active top-level entries are listed
                    if (item.active && item.parentId == 0) items.add(item);
                }
                adapter = new CategoryAdapter(getActivity(), items, this);
                binding.setAdapter(adapter);
            }
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
            // A missing key or a wrong type stops parsing. Rows read so far stay in items, but no
            // adapter is set, so the list stays empty.
            Toast.makeText(getActivity(), "something went wrong!! Relaunch the App", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against the container but not attached, because the fragment manager attaches
        // the returned root.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dp_screen, container, false);
        return binding.getRoot();
    }

    @Override
    public void handle(Object... args) {
        // Expects a StatusItem as the first argument; anything else throws ClassCastException.
        StatusItem item = (StatusItem) args[0];
        Intent intent = new Intent(getActivity(), DpDetailsScreen.class);
        // Passed as a Serializable extra under the "Item" key for the details screen.
        intent.putExtra("Item", item);
        startActivity(intent);
    }
}
