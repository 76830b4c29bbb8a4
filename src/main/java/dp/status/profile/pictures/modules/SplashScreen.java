/*
 * Shows a splash layout with a tinted progress spinner and an interstitial ad, then fetches the
 * item list from the REST API after a short delay. The Retrofit client and the Api service live on
 * the shared app object and are built only when missing, so later fetches reuse them. The response
 * goes to a SplashResponseCallback created with this screen.
 */
package dp.status.profile.pictures.modules;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import dp.status.profile.pictures.R;
import dp.status.profile.pictures.retrofit.Api;

import app.ads.AdController;
import app.ui.binding.LoadingBindingBase;
import app.screen.BaseActivity;
import app.screen.SplashResponseCallback;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SplashScreen extends BaseActivity {

    public LoadingBindingBase binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.splash_screen);

        binding.progress.getIndeterminateDrawable().setColorFilter(Color.parseColor("#ffffffff"), PorterDuff.Mode.SRC_IN);

        AdController.getInstance(this).showInterstitial(this);

        // Delays the fetch by 500 ms through the inherited handler, so the request starts after
        // the interstitial call has been made.
        handler.postDelayed(this::fetchItems, 500);
    }

    public void fetchItems() {
        // Create the Retrofit client and the API service on first use
        if (app.retrofit == null) {
            app.retrofit = new Retrofit.Builder().baseUrl(app.getString(R.string.baseUrl))
                    .addConverterFactory(GsonConverterFactory.create()).build();
        }
        if (app.api == null) {
            app.api = app.retrofit.create(Api.class);
        }
        app.api.getItems().enqueue(new SplashResponseCallback(this));
    }
}
