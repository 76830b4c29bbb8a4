/*
 * Shows the settings screen. onCreateView inflates the layout and keeps its binding.
 * onActivityCreated then reads the Settings and MoreApps arrays from the shared
 * MainActivity.jsonData, filters each into its list and attaches an adapter through that binding,
 * so onCreateView must run first. The fragment passes itself to both adapters as the click
 * listener, which is how taps reach handle.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import d.c.b.b.g0.AppUtils;

import dp.status.profile.pictures.modules.main.MainActivity;

import app.ui.binding.ItemListBindingBase;

import app.model.MoreApp;
import app.model.StatusItem;
import app.screen.BaseScreenFragment;
import app.screen.list.CategoryAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingsFragment extends BaseScreenFragment {

    public ItemListBindingBase binding;

    public CategoryAdapter settingsAdapter;

    public List<StatusItem> settingsItems = new ArrayList<>();

    public MoreAppsAdapter moreAppsAdapter;

    public List<MoreApp> moreApps = new ArrayList<>();

    // Builds the settings entries and the more-apps list from the loaded app data
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Cleared first so that running onActivityCreated again rebuilds the list instead of
        // appending duplicates.
        settingsItems.clear();
        try {
            // With no loaded data, both lists stay empty and no adapter is attached.
            if(MainActivity.jsonData!=null) {
                JSONArray jsonArray = MainActivity.jsonData.getJSONArray("Settings");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                    StatusItem item = new StatusItem();
                    item.uniqueId = jsonObject.getInt("UniqueId");
                    item.parentId = jsonObject.getInt("ParentId");
                    item.title = jsonObject.getString("Title");
                    item.imageUrl = jsonObject.getString("ImageUrl");
                    item.status = jsonObject.getString("Status");
                    item.active = jsonObject.getInt("IsActive") == 1;

                    // Keeps only active top-level entries: IsActive must be exactly 1 and ParentId
                    // 0. For example {ParentId:0, IsActive:1} is kept, while {ParentId:3,
                    // IsActive:1} or {ParentId:0, IsActive:2} is dropped.
                    if (item.active && item.parentId == 0)
                        settingsItems.add(item);
                }

                //Set Adapter
                settingsAdapter = new CategoryAdapter(getActivity(), settingsItems, this);
                binding.setAdapter(settingsAdapter);
            }
        } catch (JSONException | NullPointerException e) {
            // A missing key or a wrong-typed value ends the loop early, so the adapter is never
            // attached; items added before the failure stay in settingsItems.
            e.printStackTrace();
            Toast.makeText(getActivity(), "something went wrong!! Relaunch the App", Toast.LENGTH_LONG).show();
        }

        // The arrays are read in separate try blocks, so a bad Settings array does not stop the
        // MoreApps list from loading.
        moreApps.clear();
        try {
            if(MainActivity.jsonData!=null) {
                JSONArray jsonArray = MainActivity.jsonData.getJSONArray("MoreApps");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                    // Inactive apps are skipped before their other fields are read, so they need
                    // not carry the name, package or icon keys.
                    if (jsonObject.getInt("IsActive") == 1) {
                        MoreApp item = new MoreApp();
                        item.name = jsonObject.getString("AppName");
                        item.packageName = jsonObject.getString("AppPackageName");
                        item.iconUrl = jsonObject.getString("AppIconUrl");

                        moreApps.add(item);
                    }
                }

                //Set Adapter
                moreAppsAdapter = new MoreAppsAdapter(getActivity(), moreApps, this);
                binding.setItemModel(moreAppsAdapter);
            }
        } catch (JSONException | NullPointerException e) {
            // Unlike the settings block, a failure here is only logged, with no toast.
            e.printStackTrace();
        }
    }

    // Inflates the settings screen
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), dp.status.profile.pictures.R.layout.settings_screen, container, false);
        return binding.getRoot();
    }

    @Override
    public void handle(Object... item) {
        // The first argument decides the action. Settings ids 1 to 4 each map to one AppUtils
        // call, and any other id does nothing.
        if (item[0] instanceof StatusItem) {
            int uniqueId = ((StatusItem) item[0]).uniqueId;
            switch (uniqueId) {
                case 1:
                    AppUtils.openStorePage(getActivity(), getActivity().getPackageName());
                    break;
                case 2:
                    AppUtils.shareApp(getActivity());
                    break;
                case 3:
                    AppUtils.likeApp(getActivity());
                    break;
                case 4:
                    AppUtils.openUrl(getActivity(), getString(dp.status.profile.pictures.R.string.privacy_url));
                    break;
            }
        }

        if (item[0] instanceof MoreApp) {
            AppUtils.openStorePage(getActivity(), ((MoreApp) item[0]).packageName);
        }
    }
}
