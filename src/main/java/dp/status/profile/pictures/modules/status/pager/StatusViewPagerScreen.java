/*
 * Pages through the statuses in StatusDetailsScreen.statusItems, starting at the "Sel Pos" extra,
 * with the toolbar title and banner picture taken from the "Title" and "ImageUrl" extras. The
 * pager reads the shared static list directly, so it shows whatever the detail screen loaded last.
 * The toolbar menu copies or shares the status text of the page currently shown, looking it up in
 * that same list by the pager's current position. Two page transformers are combined so that side
 * pages slide down and fade as they move away from the center.
 */
package dp.status.profile.pictures.modules.status.pager;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import dp.status.profile.pictures.R;
import dp.status.profile.pictures.modules.status.StatusDetailsScreen;

import app.ads.AdController;
import app.ui.binding.ViewPagerBindingBase;
import app.dialog.DialogHelper;
import app.screen.BaseActivity;
import app.status.vp.StatusVpAdapter;

public class StatusViewPagerScreen extends BaseActivity {

    public ViewPagerBindingBase binding;
    public StatusVpAdapter adapter;
    public ClipboardManager clipboardManager;

    public ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
        }
    };

    /**
     * Pushes a page down by 500 px per page of distance: at position 0 it sits in place, at 0.5 it
     * is 250 px lower, and at 1 it is 500 px lower. Scale is reset to 1 on every call.
     */
    public ViewPager2.PageTransformer depthTransformer = (view, pos) -> {
        view.setTranslationY(Math.abs(pos) * 500.0f);
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);
    };
    /**
     * Alpha falls linearly with distance but never below 0.2: position 0 gives 1, 0.5 gives 0.5,
     * and 1 or beyond gives the 0.2 floor.
     */
    public ViewPager2.PageTransformer fadeTransformer = (page, position) -> {
        page.setAlpha(Math.max(0.2f, 1 - Math.abs(position)));
    };

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.status_view_pager_screen);
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Falls back to the app name when no title extra was passed.
        getSupportActionBar().setTitle(getIntent().getStringExtra("Title") != null ? getIntent().getStringExtra("Title") : getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Setting up the banner picture ...
        if (getIntent().getStringExtra("ImageUrl") != null) binding.setBannerUrl(getIntent().getStringExtra("ImageUrl"));

        if (StatusDetailsScreen.statusItems != null)
        {
            // Creating and setting the adapter ...
            adapter = new StatusVpAdapter(this, StatusDetailsScreen.statusItems);
            binding.viewPager.setAdapter(adapter);
            binding.viewPager.registerOnPageChangeCallback(pageChangeListener);
            // The jump to the selected page is posted to the pager's queue, so it runs after
            // onCreate has set the adapter rather than while the pager is still being set up. A
            // missing extra opens page 0.
            binding.viewPager.post(() ->
            {
                int sel = getIntent().getIntExtra("Sel Pos", 0);
                binding.viewPager.setCurrentItem(sel);
            });

            /* Creating and setting transformers ...*/
            CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
            // The composite runs both transformers on each page, so the depth and fade effects
            // apply together.
            compositePageTransformer.addTransformer(depthTransformer);
            compositePageTransformer.addTransformer(fadeTransformer);
            binding.viewPager.setPageTransformer(compositePageTransformer);
        }
    }


    // To copy and share the status articles ..
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Both actions index statusItems by the current page, which lines up because the adapter
        // was built from that same list.
        switch (item.getItemId())
        {
            case R.id.status_copy:
                // The shared list can shrink while this screen is open, because another detail
                // screen clears and refills it. This check keeps get() within range, and does
                // nothing when the list is null, as onCreate does.
                if (StatusDetailsScreen.statusItems != null && binding.viewPager.getCurrentItem() < StatusDetailsScreen.statusItems.size())
                {
                    // Copies only the status text, under the clip label "Status", then confirms
                    // with a dialog.
                    ClipData clipData = ClipData.newPlainText("Status",
                            StatusDetailsScreen.statusItems.get(binding.viewPager.getCurrentItem()).status);
                    clipboardManager.setPrimaryClip(clipData);
                    DialogHelper.getInstance().showDoneDialog(StatusViewPagerScreen.this, "Status Copied."
                            , "The status is copied , now you can paste this status anywhere.");
                }
                break;
            case R.id.share_status:

                if (StatusDetailsScreen.statusItems != null && binding.viewPager.getCurrentItem() < StatusDetailsScreen.statusItems.size())
                {
                    // Sends the status text as text/plain to whatever app the system resolves for
                    // ACTION_SEND.
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_TEXT,
                            StatusDetailsScreen.statusItems.get(binding.viewPager.getCurrentItem()).status);
                    shareIntent.setType("text/plain");
                    startActivity(shareIntent);
                }

                break;
        }
        return super.onOptionsItemSelected(item);
    }


    // Creating toolbar menu ...
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.status_tb_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }


    // onResume ...
    @Override
    public void onResume() {
        super.onResume();

        if (binding != null) {
            AdController.getInstance(this).showBanner(this, binding.bannerView);
        }
    }
}
