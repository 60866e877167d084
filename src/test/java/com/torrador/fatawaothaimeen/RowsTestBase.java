package com.torrador.fatawaothaimeen;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Reads and clicks the rows of the shown screen's list (R.id.rv), for the list jobs' tests. */
public abstract class RowsTestBase extends AppTestBase {

    protected RecyclerView rv() {
        return currentFragment().requireView().findViewById(R.id.rv);
    }

    /** Waits until the shown screen is a `screen` whose list holds `count` rows. */
    protected void waitForRows(Class<?> screen, int count) {
        waitFor(screen.getSimpleName() + " with " + count + " rows", () -> screen.isInstance(currentFragment())
                && rv().getAdapter() != null && rv().getAdapter().getItemCount() == count
                && rv().getChildCount() == count);
    }

    /** The texts of the laid-out rows, in order. */
    protected List<String> rows() {
        idle();
        RecyclerView rv = rv();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) out.addAll(texts(rv.getChildAt(i)));
        return out;
    }

    protected View row(String text) {
        idle();
        RecyclerView rv = rv();
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        }
        fail("no row " + text + " in " + rows());
        return null;
    }

    protected void clickRow(String text) {
        row(text).performClick();
        idle();
    }

    protected void clickInRow(String text, int id) {
        row(text).findViewById(id).performClick();
        idle();
    }

    protected static int imageRes(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    /** Presses a button (DialogInterface.BUTTON_*) of the confirm dialog now shown. */
    protected static void answerConfirm(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (!(dialog instanceof AlertDialog) || !dialog.isShowing()) fail("no confirm dialog shown");
        ((AlertDialog) dialog).getButton(button).performClick();
        idle();
    }

    protected String title() {
        return texts(view(R.id.parentview_lnr_top_bar_parent)).toString();
    }
}
