/*
 * Lazily created singleton that builds and shows an untitled, full-width confirmation dialog with
 * a rectangle ad above its title, message and OK button. Tapping OK dismisses it, and the dialog
 * cannot be closed any other way.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dp.status.profile.pictures.R;

import app.ads.AdController;

public class DialogHelper {

    public static DialogHelper instance;

    public static DialogHelper getInstance() {
        if (instance == null) instance = new DialogHelper();
        return instance;
    }

    public void showDoneDialog(final Context context, String title, String message) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Back press and taps outside do nothing, so OK is the only way to close it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.done_dialog);

        //showing ad
        RelativeLayout container = dialog.findViewById(R.id.dd_rect_container);
        // The ad controller fills a container inside this dialog's layout, so this must come after
        // setContentView().
        AdController.getInstance(context).showRect(context, container);

        TextView tvTitle = dialog.findViewById(R.id.dd_tv_title);
        TextView tvMessage = dialog.findViewById(R.id.dd_tv_msg);
        Button btnOk = dialog.findViewById(R.id.dd_btn_ok);
        boolean activityCanBeClosed = false;

        tvTitle.setText(title);
        tvMessage.setText(message);
        btnOk.setOnClickListener(view -> {
            dialog.dismiss();
            if (activityCanBeClosed) ((Activity) context).finish();
        });
        dialog.show();
        // Set after show() so the window spans the full screen width and only grows to the height
        // of its content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
