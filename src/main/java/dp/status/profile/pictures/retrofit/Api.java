/*
 * Retrofit GET of DpAndStatus.json relative to the base URL, parsed as an untyped Gson JsonObject.
 */
package dp.status.profile.pictures.retrofit;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;

public interface Api {

    @GET("DpAndStatus.json")
    Call<JsonObject> getItems();
}
