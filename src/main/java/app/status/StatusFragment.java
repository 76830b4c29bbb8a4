/*
 * Shows the status categories. onCreateView inflates status_screen and keeps its binding.
 * onActivityCreated fills statusItems from the Status array in MainActivity.jsonData and attaches
 * a CategoryAdapter that has this fragment as its listener. handle then opens StatusDetailsScreen
 * for the tapped category.
 */
package app.status;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import dp.status.profile.pictures.modules.main.MainActivity;
import dp.status.profile.pictures.modules.status.StatusDetailsScreen;

import app.ui.binding.AdapterBindingBase;

import app.model.StatusItem;
import app.screen.BaseScreenFragment;
import app.screen.list.CategoryAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StatusFragment extends BaseScreenFragment {

    public AdapterBindingBase binding;

    public CategoryAdapter statusAdapter;

    public List<StatusItem> statusItems = new ArrayList<>();

    public StatusFragment() {}

    // Builds the status categories from the loaded app data
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Cleared first so that running onActivityCreated again rebuilds the list rather than
        // duplicating it.
        statusItems.clear();
        try {
            if(MainActivity.jsonData!=null) {
                JSONArray jsonArray = MainActivity.jsonData.getJSONArray("Status");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                    StatusItem item = new StatusItem();
                    item.uniqueId = jsonObject.getInt("UniqueId");
                    item.parentId = jsonObject.getInt("ParentId");
                    item.title = jsonObject.getString("Title");
                    item.imageUrl = jsonObject.getString("ImageUrl");
                    item.status = jsonObject.getString("Status");
                    item.active = jsonObject.getInt("IsActive") == 1;

                    // Keeps only active top-level categories: IsActive must be exactly 1 and
                    // ParentId 0.
                    if (item.active && item.parentId == 0)
                        statusItems.add(item);
                }

                //Set Adapter
                statusAdapter = new CategoryAdapter(getActivity(), statusItems, this);
                binding.setAdapter(statusAdapter);
            }
        } catch (JSONException | NullPointerException e) {
            // A missing key or a wrong-typed value ends the loop early, so no adapter is attached
            // and the user is told to relaunch; items added before the failure remain in
            // statusItems.
            e.printStackTrace();
            Toast.makeText(getActivity(), "something went wrong!! Relaunch the App", Toast.LENGTH_LONG).show();
        }
    }

    // Inflates the status screen
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), dp.status.profile.pictures.R.layout.status_screen, container, false);
        return binding.getRoot();
    }

    @Override
    public void handle(Object... item) {
        // Expects a StatusItem as the first argument; any other type throws ClassCastException.
        StatusItem statusItem = (StatusItem) item[0];

        Intent intent = new Intent(getActivity(), StatusDetailsScreen.class);
        // putExtra accepts the item only because StatusItem is Serializable or Parcelable, and the
        // details screen must read it back under the same "Item" key.
        intent.putExtra("Item", statusItem);
        startActivity(intent);
    }
}
