/*
 * Wraps a Dialog that shows an optional title and message and either a normal bar or a
 * progress-style bar. Each call to show builds a new dialog and stores its views in fields.
 * setMessage, setProgress and setIndeterminateForProgress therefore act on the most recently shown
 * dialog and do nothing before the first show. dismissProgress closes that dialog.
 */
package com.zenvitor.utilities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.torrador.fatawaothaimeen.R;

public class CustomProgressBar {
    View view;
    private Dialog dialog;
    ProgressBar pbar_normal, pbar_progress;
    AppCompatTextView txt_title, txt_message;
    int dialogThemeResId;

    public CustomProgressBar() {
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void show(Activity activity, String title, String message, boolean cancelable, DialogInterface.OnCancelListener onCancelListener, boolean isProgressBar, int layoutView, int mStyleId) {
        dialogThemeResId = mStyleId;
        dialog = new Dialog(activity, mStyleId);
        // The dialog field is already replaced before this check, so with a destroyed activity a
        // new dialog is stored but never shown.
        if (activity.isDestroyed()) return;

        // A layoutView of 0 selects the default layout and keeps the theme's window. A custom
        // layout gets no title bar and a transparent window background, and both are requested
        // before setContentView as the framework requires.
        if (layoutView == 0) layoutView = R.layout.dg_progress_bar;
        else {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(layoutView, null);

        txt_title = view.findViewById(R.id.id_txt_title);
        txt_message = view.findViewById(R.id.id_txt_message);
        pbar_normal = view.findViewById(R.id.id_pbar_normal);
        pbar_progress = view.findViewById(R.id.id_pbar_progress);
        // Only with this style are the title and message recolored, and the color is read from the
        // activity's resources.
        if (dialogThemeResId == R.style.MyProgressBarStyle) {
            txt_title.setTextColor(activity.getResources().getColor(R.color.black_in_light));
            txt_message.setTextColor(activity.getResources().getColor(R.color.black_in_light));
        }

        // A null title hides its view entirely, while an empty string still shows the view with no
        // text, and the same holds for message below.
        if (title != null) {
            txt_title.setTypeface(AppFont.getFont(activity, AppFont.FontAppDefault));
            txt_title.setText(title);
        } else txt_title.setVisibility(View.GONE);
        if (message != null) {
            txt_message.setTypeface(AppFont.getFont(activity, AppFont.FontAppDefault));
            txt_message.setText(message);
        } else txt_message.setVisibility(View.GONE);

        dialog.setContentView(view);
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(onCancelListener);

        // When true, pbar_progress is shown, and it is the bar that setProgress and
        // setIndeterminateForProgress drive. When false, pbar_normal is shown instead.
        if (isProgressBar) {
            pbar_progress.setVisibility(View.VISIBLE);
            pbar_normal.setVisibility(View.GONE);
        } else {
            pbar_progress.setVisibility(View.GONE);
            pbar_normal.setVisibility(View.VISIBLE);
        }

        dialog.show();
    }

    public void dismissProgress(Activity activity) {
        // Returns before touching the dialog when the activity is already destroyed.
        if (activity.isDestroyed()) return;
        // Does nothing if show never ran or the dialog is already closed.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    public void setMessage(String msg) {
        // The null check makes calls before the first show a no-op.
        if (txt_message != null) txt_message.setText(msg);
    }

    public void setProgress(int progress) {
        if (pbar_progress != null) pbar_progress.setProgress(progress);
    }

    public void setIndeterminateForProgress(boolean isIndeterminate) {
        if (pbar_progress != null) pbar_progress.setIndeterminate(isIndeterminate);
    }
}
