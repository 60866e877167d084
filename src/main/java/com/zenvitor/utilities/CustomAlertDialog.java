/*
 * Shows AlertDialogs over the given activity: either a message with only OK, or a confirmation
 * with OK and Cancel that calls back only on OK.
 */
package com.zenvitor.utilities;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class CustomAlertDialog {
    /**
     * The context of every dialog built here, so it must still be alive when a dialog is shown.
     */
    AppCompatActivity activity;

    public interface CustomAlertDialogInterface {
        void onPositiveButtonClicked();
    }

    public CustomAlertDialog(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the message with an OK button that only closes it.
     */
    public void alertDialog(String message) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * The listener runs only on OK; Cancel or dismissing the dialog does nothing.
     */
    public void alertDialogConfirm(String message, final CustomAlertDialogInterface listener) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The listener is called without a null check, so callers of
                        // alertDialogConfirm must pass one.
                        listener.onPositiveButtonClicked();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
