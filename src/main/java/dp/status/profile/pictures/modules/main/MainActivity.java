package dp.status.profile.pictures.modules.main;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import d.c.b.b.g0.AppUtils;

import dp.status.profile.pictures.R;

import app.ads.AdController;
import app.ui.binding.ViewPagerTabsBinding;
import app.screen.BaseActivity;
import app.screen.pager.MainTabsAdapter;

import org.json.JSONObject;

/**
 * Hosts the three main tabs, one per entry in tabTitles, and builds and shows the rating dialog on
 * every onCreate, including recreation.
 */
public class MainActivity extends BaseActivity {

    // Main View pager tabs binding class ..
    public ViewPagerTabsBinding binding;
    public MainTabsAdapter adapter;
    // The rating dialog ..
    public Dialog dialog;

    // Tab header titles array...
    public String [] tabTitles = {"Dp", "Status", "More"};

    // Json data object for tab && Status...
    public static JSONObject jsonData;

    // Page change callback for the main view pager ..
    public ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
        }
    };

    /**
     * The mediator calls this once per tab. position indexes tabTitles first, so it must stay
     * below 3, or the lookup throws before the default icon is reached.
     */
    public final void configureTab(TabLayout.Tab tab, int position)
    {
        tab.setText(tabTitles[position]);
        switch (position)
        {
            case 0:
                tab.setIcon(R.drawable.ic_image);
                break;
            case 1:
                tab.setIcon(R.drawable.ic_looks);
                break;
            case 2:
                tab.setIcon(R.drawable.ic_settings);
                break;
            default:
                tab.setIcon(R.drawable.ic_launcher_foreground);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Binding the main activity ...
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setLifecycleOwner(this);

        // Setting up the toolbar ...
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.app_name));

        // Creating and setting the view pager adapter for main screen ...
        adapter = new MainTabsAdapter(this);
        binding.viewPager.setAdapter(adapter);

        // Add Listener for any page changes ...
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener);

        // Creating and sattachingg the tab layout with viewpager ..
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, false, this::configureTab);
        tabLayoutMediator.attach();
        // With three tabs, a limit of 3 keeps every page built, so switching tabs never recreates
        // one.
        binding.viewPager.setOffscreenPageLimit(3);

        // Build and shows the rating dialog dialog ...
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Back presses and outside taps won't close the dialog; only its two button handlers see
        // it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.rate_dialog);

        Button rd_rate_now = dialog.findViewById(R.id.rd_rate_now);
        Button rd_cancel = dialog.findViewById(R.id.rd_cancel);

        rd_rate_now.setOnClickListener(view -> AppUtils.onRateNowClick(dialog, MainActivity.this, view));

        rd_cancel.setOnClickListener(view -> AppUtils.onCancelClick(dialog, MainActivity.this, view));

        dialog.show();
        // Sized after show(), so it spans the full width and wraps its content height.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    // To be used for double press to exit ...
    public boolean exitPending = false;
    /**
     * The first press only sets exitPending and shows a hint. A second press within 2000 ms (2 s)
     * reaches the default back handling. After that the flag resets and the next press starts
     * over.
     */
    @Override
    public void onBackPressed()
    {
        if (exitPending)
        {
            super.onBackPressed();
            return;
        }
        exitPending = true;
        Toast.makeText(this, "Double click to exit", Toast.LENGTH_SHORT).show();
        handler.postDelayed(() -> exitPending = false, 2000L);
    }

    // A rating dialog still showing would leak its window, so it is dismissed first ...
    @Override
    public void onDestroy() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        super.onDestroy();
    }

    // OnResume ...
    @Override
    public void onResume() {
        super.onResume();

        // binding stays null if onCreate never set it. The banner is requested again on every
        // resume.
        if (binding != null) {
            AdController.getInstance(this).showBanner(this, binding.bannerView);
        }
    }
}
