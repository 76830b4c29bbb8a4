package d.c.b.b.g0;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's static helpers: network state, image loading, store links, sharing and saving.
 */
public final class AppUtils {

    public static final String STORE_LINK = "http://play.google.com/store/apps/details?id=";

    /** Whether a network connection is available. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Loads the url into the view. */
    public static void loadImage(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    /** Loads the url into a pager banner. */
    public static void loadBanner(ImageView view, String url) {
        loadImage(view, url);
    }

    public static void setText(TextView view, String text) {
        view.setText(text);
    }

    /** Opens the store page of the package, on the web when no store app is there. */
    public static void openStorePage(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            openUrl(context, STORE_LINK + packageName);
        }
    }

    /** Shares this app's store link as text. */
    public static void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, STORE_LINK + context.getPackageName());
        context.startActivity(Intent.createChooser(intent, "Share"));
    }

    /** The like action: this app's store page. */
    public static void likeApp(Context context) {
        openStorePage(context, context.getPackageName());
    }

    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** The path of a cache file to share, inside the FileProvider's paths. */
    public static String shareFilePath(Context context, String name) {
        return new File(context.getCacheDir(), name + ".jpg").getPath();
    }

    /** Saves the bitmap as a JPEG in the pictures folder and tells the media scanner. */
    public static File saveToGallery(Context context, Bitmap bitmap, String fileName) throws IOException {
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!folder.exists() && !folder.mkdirs()) throw new IOException("cannot create " + folder);
        File file = new File(folder, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
        return file;
    }

    /** Rate now: dismisses the dialog and opens this app's store page. */
    public static void onRateNowClick(Dialog dialog, Activity activity, View view) {
        dialog.dismiss();
        openStorePage(activity, activity.getPackageName());
    }

    /** Cancel: dismisses the dialog. */
    public static void onCancelClick(Dialog dialog, Activity activity, View view) {
        dialog.dismiss();
    }
}
