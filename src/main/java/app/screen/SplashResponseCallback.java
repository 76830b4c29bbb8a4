/*
 * Handles the splash screen's network reply. A successful, non-empty JSON body is reparsed with
 * org.json and stored for the main screen, and the splash is replaced by MainActivity. Otherwise a
 * short failure toast is shown and the splash stays open.
 */
package app.screen;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.JsonObject;

import dp.status.profile.pictures.modules.SplashScreen;
import dp.status.profile.pictures.modules.main.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashResponseCallback implements Callback<JsonObject> {

    public final SplashScreen screen;

    public SplashResponseCallback(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        Toast.makeText(screen.app, "failed!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // Both a success status and a non-null body are required, because an empty body would fail
        // at toString().
        if (response.isSuccessful() && response.body() != null) {
            try {
                // The parsed data is stored in the static MainActivity.jsonData before MainActivity
                // starts, so it is there when the list screens read it.
                MainActivity.jsonData = new JSONObject(response.body().toString());
                screen.startActivity(new Intent(screen, MainActivity.class));
                screen.finish();
            } catch (JSONException e) {
                e.printStackTrace();
                // On a parse error the splash closes without opening MainActivity.
                screen.finish();
            }
        } else {
            // A failed status or an empty body is treated like onFailure: a toast, with the splash
            // left open.
            Toast.makeText(screen.app, "failed!", Toast.LENGTH_SHORT).show();
        }
    }
}
