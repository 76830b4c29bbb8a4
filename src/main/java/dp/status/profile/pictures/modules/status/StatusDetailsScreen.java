/*
 * Lists the active child statuses of one parent item passed in the "Item" extra, reading them from
 * MainActivity.jsonData. onCreate filters the "Status" array into the static statusItems list,
 * which StatusAdapter shows and which StatusViewPagerScreen later reads directly, so the list must
 * be filled here before the pager screen opens. A click reaches handle, which opens the pager at
 * the clicked entry. A collapsing app bar switches the toolbar between gradient and transparent
 * backgrounds.
 */
package dp.status.profile.pictures.modules.status;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.AppBarLayout;

import dp.status.profile.pictures.R;
import dp.status.profile.pictures.modules.main.MainActivity;
import dp.status.profile.pictures.modules.status.pager.StatusViewPagerScreen;

import app.ads.AdController;
import app.ui.binding.ToolbarBindingBase;
import app.model.StatusItem;
import app.screen.BaseActivity;
import app.status.StatusAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StatusDetailsScreen extends BaseActivity {

    public ToolbarBindingBase binding;
    public StatusAdapter adapter;
    /**
     * Parent item from the intent; its uniqueId selects the children, and its title and image go
     * to the pager screen.
     */
    public StatusItem currentItem;

    /**
     * Static so StatusViewPagerScreen can read the same list; each onCreate of this screen
     * replaces its content.
     */
    public static List<StatusItem> statusItems = new ArrayList<>();

    // Opens the pager screen at the clicked status ...
    @Override
    public void handle(Object... args) {
        // indexOf matches by equals against the loaded children; the position found becomes "Sel
        // Pos", the page the pager opens on.
        int index = statusItems.indexOf(args[0]);

        Intent intent = new Intent(StatusDetailsScreen.this, StatusViewPagerScreen.class);
        // Title and image are the parent's, not the clicked child's, so the pager header matches
        // this screen.
        intent.putExtra("Title", currentItem.title);
        intent.putExtra("Sel Pos", index);
        intent.putExtra("ImageUrl", currentItem.imageUrl);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.status_details_screen);

        Toolbar toolbar = findViewById(R.id.status_detail_toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        // Getting the passed intent ...
        StatusItem statusItem = (StatusItem) getIntent().getSerializableExtra("Item");
        currentItem = statusItem;
        if (statusItem != null) binding.setStatusItem(statusItem);

        // Cleared first because the list is static and would otherwise still hold the children of
        // a previously opened parent.
        statusItems.clear();
        try
        {
            if (MainActivity.jsonData != null)
            {
                JSONArray ar = MainActivity.jsonData.getJSONArray("Status");
                for (int i = 0 ; i < ar.length() ; i ++)
                {
                    JSONObject obj = ar.getJSONObject(i);
                    // If the "Item" extra was missing, currentItem is null and this throws
                    // NullPointerException, which the catch below turns into the relaunch toast.
                    if (obj.getInt("ParentId") == currentItem.uniqueId)
                    {
                        StatusItem child = new StatusItem();
                        child.uniqueId = obj.getInt("UniqueId");
                        child.parentId = obj.getInt("ParentId");
                        child.title = obj.getString("Title");
                        child.imageUrl = obj.getString("ImageUrl");
                        child.status = obj.getString("Status");
                        // Only IsActive equal to 1 counts as active; 0 or any other value leaves
                        // the child out of the list.
                        child.active = obj.getInt("IsActive") == 1;

                        if (child.active) statusItems.add(child);
                    }
                }
                // This activity is passed as the click callback, which is how clicks arrive in
                // handle.
                adapter = new StatusAdapter(this, statusItems, this);
                binding.setStatusModel(adapter);
            }
        }
        catch (JSONException | NullPointerException e)
        {
            e.printStackTrace();
            Toast.makeText(this, "something went wrong!! Relaunch the App", Toast.LENGTH_LONG).show();
        }

        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener()
        {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset)
            {
                // verticalOffset runs from 0 when expanded to minus the scroll range when
                // collapsed. With a range of 300, an offset of -300 gives the gradient, while -150
                // keeps the toolbar transparent.
                if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange())
                {
                    binding.toolbar.setBackground(ContextCompat.getDrawable(StatusDetailsScreen.this, R.drawable.tool_bar_gradient));
                }
                else
                {
                    binding.toolbar.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                }
            }
        });
    }


    // OnResume ...
    @Override
    public void onResume() {
        super.onResume();

        if (binding != null) {
            AdController.getInstance(this).showBanner(this, binding.bannerView);
        }
    }

    // Creating toolbar menu ...
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.detail_tb_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
