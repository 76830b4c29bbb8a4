/*
 * Shared base for the app's activities. It draws edge to edge in immersive full screen and keeps a
 * main-thread Handler that is cleared on pause and rebuilt on resume. It asks the ad controller
 * for an interstitial on each resume, closes the controller's dialog on destroy, and handles the
 * common menu actions. Subclasses override handle() to receive item events; the default ignores
 * them.
 */
package app.screen;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import d.c.b.b.g0.AppUtils;

import dp.status.profile.pictures.BestDpAndStatus;
import dp.status.profile.pictures.R;

import app.ads.AdController;
import app.contract.ItemClickListener;

public abstract class BaseActivity extends AppCompatActivity implements ItemClickListener {

    public BestDpAndStatus app;
    public Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the window extend under the status and navigation bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        handler = new Handler(Looper.getMainLooper());
        // Throws ClassCastException if the application object is not a BestDpAndStatus.
        app = (BestDpAndStatus) getApplication();
    }

    @Override
    public void onDestroy() {
        // The controller is shared, so its dialog may still be on screen. It is dismissed here
        // before this activity's window goes away.
        if (AdController.getInstance(this).dialog != null &&
                AdController.getInstance(this).dialog.isShowing()) {
            AdController.getInstance(this).dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.share_app: {
                AppUtils.shareApp(this);
                break;
            }
            case R.id.rate: {
                AppUtils.openStorePage(this, getPackageName());
                break;
            }
            case R.id.like: {
                AppUtils.likeApp(this);
                break;
            }
            case android.R.id.home: {
                finish();
                break;
            }
        }
        // Handled cases still reach the superclass, and its result is returned. Ids not listed
        // pass to it unchanged.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        if (handler != null) {
            // Dropping all pending posts stops delayed work from running while paused. The handler
            // stays null until onResume, so any use of it must check for null.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recreated here because onPause nulls it; on first start onCreate has already made one.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        AdController.getInstance(this).showInterstitial(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Reapplied each time focus returns, since the system can show the bars again after
            // dialogs or swipes.
            getWindow().getDecorView().setSystemUiVisibility
                    (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * Default no-op, so subclasses override it only when they listen for item events.
     */
    @Override
    public void handle(Object... args) {
    }
}
