/*
 * Pages through the pictures in the shared DpDetailsScreen.items list with combined slide and fade
 * animations, starting at the position given by the "Sel Pos" extra, and lets the user save or
 * share the current picture. Both actions check the write storage permission first. When it is
 * missing, a request is made with a request code that onRequestPermissionsResult uses to resume
 * the right action on the current page. Each action loads the picture as a bitmap through Glide
 * and works in the load callback: downloading saves it to the gallery under a time-stamped name,
 * and sharing writes it to a temporary file and sends it through a FileProvider URI.
 */
package dp.status.profile.pictures.modules.dp.pager;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import d.c.b.b.g0.AppUtils;

import dp.status.profile.pictures.R;
import dp.status.profile.pictures.modules.dp.details.DpDetailsScreen;

import app.ads.AdController;
import app.dialog.DialogHelper;
import app.screen.BaseActivity;
import app.screen.list.footer.PagedAdapter;
import app.ui.binding.ViewPagerTextBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DpViewPagerScreen extends BaseActivity {
    public ViewPagerTextBinding binding;

    public PagedAdapter adapter;

    /**
     * Pushes pages down in proportion to their distance from the centre. A page half off screen
     * (position 0.5) moves 250 px, and the centred page stays put.
     */
    public ViewPager2.PageTransformer slideTransformer = (view, position) -> {
        view.setTranslationY(Math.abs(position) * 500);
        view.setScaleX(1F);
        view.setScaleY(1F);
    };

    /**
     * Fades pages by distance but never below 0.2 alpha: position 0.5 gives 0.5, and position 1 or
     * beyond gives 0.2.
     */
    public ViewPager2.PageTransformer fadeTransformer = (view, position) -> view.setAlpha(Math.max(0.2F, 1 - Math.abs(position)));

    /**
     * Keeps the binding's banner URL in step with the page the user lands on.
     */
    public ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            // The shared list can shrink while this screen is open, so out-of-range pages leave
            // the banner unchanged.
            if (position < DpDetailsScreen.items.size())
                binding.setBannerUrl(DpDetailsScreen.items.get(position).imageUrl);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.dp_view_pager_screen);

        setSupportActionBar(findViewById(R.id.toolbar));

        // Falls back to the app name when no title extra was passed.
        if (getIntent().getStringExtra("Title") != null) {
            getSupportActionBar().setTitle(getIntent().getStringExtra("Title"));
        } else {
            getSupportActionBar().setTitle(getString(R.string.app_name));
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        if (DpDetailsScreen.items != null) {
            adapter = new PagedAdapter(this, DpDetailsScreen.items);
            binding.viewPager.setAdapter(adapter);

            binding.viewPager.registerOnPageChangeCallback(pageChangeListener);

            // Posted so the jump to the starting page runs after the pager has processed its new
            // adapter; "Sel Pos" defaults to page 0.
            binding.viewPager.post(() -> binding.viewPager.setCurrentItem(getIntent().getIntExtra("Sel Pos", 0)));

            // Combine the slide and fade page animations
            final CompositePageTransformer transformer = new CompositePageTransformer();
            transformer.addTransformer(slideTransformer);
            transformer.addTransformer(fadeTransformer);

            // The composite runs its transformers in the order added, so each page gets both the
            // translation and the alpha.
            binding.viewPager.setPageTransformer(transformer);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding != null)
            AdController.getInstance(this).showBanner(this, binding.container);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.vp_tb_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Request code 1234 marks a download so the permission result can resume it.
            case R.id.vtm_download:
                // Without a network, only a "No Internet" dialog appears and the tap is consumed.
                if (!AppUtils.isNetworkAvailable(this)) {
                    DialogHelper.getInstance().showDoneDialog(this, "No Internet", "Please check your internet connection.");
                    return true;
                }

                if ((ContextCompat.checkSelfPermission(DpViewPagerScreen.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                    downloadImage(binding.viewPager.getCurrentItem());
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1234);
                }
                break;

            // Sharing has no network check here; code 4567 marks a share for the permission
            // result.
            case R.id.vtm_share:
                if ((ContextCompat.checkSelfPermission(DpViewPagerScreen.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                    shareImage(binding.viewPager.getCurrentItem());
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 4567);
                }
                break;
        }
        // Both handled cases still end by passing the item to the superclass, whose return value
        // is used.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A single denied entry in the result blocks the action and shows a toast instead.
        boolean anyDenied = false;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                anyDenied = true;
            }
        }

        if (anyDenied) {
            Toast.makeText(this, "Write Permissions required", Toast.LENGTH_SHORT).show();
        } else if (requestCode == 1234) {
            downloadImage(binding.viewPager.getCurrentItem());
        } else if (requestCode == 4567) {
            shareImage(binding.viewPager.getCurrentItem());
        }
    }

    public final void shareImage(int pos) {
        // A null shared list, or a position past its end (for example after it was cleared), does
        // nothing.
        if (DpDetailsScreen.items == null || pos >= DpDetailsScreen.items.size()) {
            return;
        }
        // Glide loads the image asynchronously, and the share intent is built only once the bitmap
        // arrives in onResourceReady.
        RequestBuilder<Bitmap> requestBuilder = Glide.with(this).asBitmap();
        requestBuilder.load(DpDetailsScreen.items.get(pos).imageUrl);

        requestBuilder.into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                final Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("image/*");

                // The text extra is built from this app's package name.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "More Dp Pictures available here : http://play.google.com/store/apps/details?id=" + getPackageName());

                // Write the bitmap to a temporary file and share it through the FileProvider
                Uri uri = null;
                try {
                    File file = new File(AppUtils.shareFilePath(DpViewPagerScreen.this, "Temp"));
                    FileOutputStream out = new FileOutputStream(file);
                    // JPEG at quality 100 keeps the shared copy as close to the loaded bitmap as
                    // JPEG allows.
                    resource.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.close();
                    // The authority string must match the provider declared for this app, or
                    // getUriForFile throws.
                    uri = FileProvider.getUriForFile(DpViewPagerScreen.this, "dp.status.profile.pictures.provider", file);
                } catch (IOException e) {
                    e.printStackTrace();
                    // Without the written file there is no picture to share.
                    return;
                }

                sendIntent.putExtra(Intent.EXTRA_STREAM, uri);

                // The chooser lets the user pick the receiving app each time rather than using a
                // default.
                startActivity(Intent.createChooser(sendIntent, "Share Image"));
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    public void downloadImage(int pos) {
        // Same bounds guard as shareImage: a null or too-short shared list makes this a no-op.
        if (DpDetailsScreen.items == null || pos >= DpDetailsScreen.items.size()) {
            return;
        }

        RequestBuilder<Bitmap> requestBuilder = Glide.with(this).asBitmap();
        requestBuilder.load(DpDetailsScreen.items.get(pos).imageUrl);

        requestBuilder.into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                String file = null;
                try {
                    // The name is the short app name, an underscore, a 14-digit yyyyMMddHHmmss
                    // stamp and .jpg, so saves made in different seconds get different names.
                    String folder = getString(R.string.app_name_short) + "_";
                    String timeStamp = null;
                    try {
                        timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String fullFileName = folder + timeStamp + ".jpg";

                    // file stays null if saving throws an IOException, which leads to the failed
                    // toast below.
                    file = AppUtils.saveToGallery(DpViewPagerScreen.this, resource, fullFileName).getPath();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                if (file != null) {
                    DialogHelper.getInstance().showDoneDialog(DpViewPagerScreen.this, "Download Success", "The DP Picture is successfully downloaded into Your device Gallery/Albums.");
                } else {
                    Toast.makeText(DpViewPagerScreen.this, "failed", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                Log.v("ERROR", "Failed");
            }
        });
    }
}
