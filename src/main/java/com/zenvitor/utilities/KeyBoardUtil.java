/*
 * Static helpers that hide the soft keyboard, either for the view that has focus in an activity or
 * for the window of each given view.
 */
package com.zenvitor.utilities;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyBoardUtil {

    public static void hideSoftKeyboard(Activity activity) {
        // With no focused view there is no window token to use, so the method does nothing.
        if (activity.getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Null entries are skipped, and passing no views does nothing. Each non-null view closes the
     * keyboard for its own window token.
     */
    public static void hideDialogFragmentSoftKeyboard(View... editTexts) {
        for (View v : editTexts) {
            if (v != null) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Flags of 0 hide the keyboard however it was opened.
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }
}
