/*
 * Lists the active pictures of the category passed in as the "Item" extra, by filtering the "Dp"
 * array of the JSON held in MainActivity.jsonData on ParentId. The filtered pictures go into the
 * static items list, which is cleared and rebuilt on each onCreate and is read directly by
 * DpViewPagerScreen for its pages. Taps come back through handle, which opens the pager at the
 * tapped picture's index. The toolbar switches between a gradient and a transparent background as
 * the app bar collapses.
 */
package dp.status.profile.pictures.modules.dp.details;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.AppBarLayout;

import dp.status.profile.pictures.R;
import dp.status.profile.pictures.modules.dp.pager.DpViewPagerScreen;
import dp.status.profile.pictures.modules.main.MainActivity;

import app.ads.AdController;
import app.ui.binding.CollapsingToolbarBinding;
import app.screen.BaseActivity;
import app.screen.list.CategoryAdapter;
import app.model.StatusItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DpDetailsScreen extends BaseActivity {

    public CollapsingToolbarBinding binding;
    public StatusItem item;
    public CategoryAdapter adapter;
    /**
     * Shared across screens, because it is static: opening another category replaces the pictures
     * the pager shows.
     */
    public static List<StatusItem> items = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.dp_details_screen);

        Toolbar toolbar = findViewById(R.id.detail_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        item = (StatusItem) getIntent().getSerializableExtra("Item");
        if (item != null) {
            binding.setCategory(item);
        }

        // Cleared before parsing so pictures from a previously opened category do not remain.
        items.clear();

        try {
            // When MainActivity.jsonData is null, no adapter is set and the list stays empty.
            if (MainActivity.jsonData != null) {
                JSONArray jsonArray = MainActivity.jsonData.getJSONArray("Dp");

                // Collect the active pictures that belong to the selected category
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                    // Matching on the parent id keeps only children of this category. For example,
                    // with item.uniqueId 7 only entries whose ParentId is 7 pass, and inactive
                    // ones (IsActive not 1) are dropped below.
                    if (jsonObject.getInt("ParentId") == item.uniqueId) {
                        StatusItem child = new StatusItem();
                        child.uniqueId = jsonObject.getInt("UniqueId");
                        child.parentId = jsonObject.getInt("ParentId");
                        child.title = jsonObject.getString("Title");
                        child.imageUrl = jsonObject.getString("ImageUrl");
                        child.status = jsonObject.getString("Status");
                        child.active = jsonObject.getInt("IsActive") == 1;

                        if (child.active) {
                            items.add(child);
                        }
                    }
                }

                // Built only after the loop so it sees the complete filtered list.
                adapter = new CategoryAdapter(this, items, this);
                binding.setAdapter(adapter);
            }
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
            Toast.makeText(this, "something went wrong!! Relaunch the App", Toast.LENGTH_LONG).show();
        }

        // Show the gradient toolbar background only when the app bar is fully collapsed
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // verticalOffset is zero when the bar is expanded and negative while it collapses.
            // With a scroll range of 300, the gradient appears only at offset -300.
            if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange())
                binding.toolbar.setBackground(ContextCompat.getDrawable(DpDetailsScreen.this, R.drawable.tool_bar_gradient));
            else
                binding.toolbar.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding != null)
            AdController.getInstance(this).showBanner(this, binding.banner);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.detail_tb_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void handle(Object... data) {
        // indexOf finds the tapped picture in the shared list. Tapping the third picture gives 2,
        // which the pager uses as its starting page through the "Sel Pos" extra.
        int startPos = items.indexOf(data[0]);
        final Intent intent = new Intent(this, DpViewPagerScreen.class);
        intent.putExtra("Title", item.title);
        intent.putExtra("Sel Pos", startPos);
        intent.putExtra("Items", (Serializable) items);
        startActivity(intent);
    }
}
