package dp.status.profile.pictures;

import android.app.Application;

import dp.status.profile.pictures.retrofit.Api;

import retrofit2.Retrofit;

/**
 * The application: holds the Retrofit client and the API service that SplashScreen creates once.
 */
public class BestDpAndStatus extends Application {

    public Retrofit retrofit;
    public Api api;
}
