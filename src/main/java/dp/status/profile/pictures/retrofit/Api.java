package dp.status.profile.pictures.retrofit;

import d.c.e.o;

import retrofit2.Call;
import retrofit2.http.GET;

public interface Api {

    @GET("DpAndStatus.json")
    Call<o> getItems();
}
