/*
 * Saves two notes through the note dialog, opened by fatwa id, and then checks the notes tab. A
 * row there reopens its note for editing, and a note is deleted only after a positive confirm.
 * rows() collects each row's title and description, so four texts stand for two notes.
 */
package com.torrador.fatawaothaimeen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.torrador.fatawaothaimeen.model.Database.UserDb;
import com.torrador.fatawaothaimeen.model.Entity.UserData.UserNote;
import com.torrador.fatawaothaimeen.ui.dialogs.NoteDgFrg;
import com.torrador.fatawaothaimeen.ui.fragments.NotesFrg;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Notes saved in NoteDgFrg are listed in the notes tab, edited there (the row follows NoteUpdateEvent) and deleted after confirm. */
public class NotesJobTest extends RowsTestBase {

    /**
     * The dialog found must be the note dialog and already resumed before its fields are filled or
     * read.
     */
    private View noteDialog() {
        Fragment dg = activity.getSupportFragmentManager().findFragmentByTag("dialog");
        assertTrue(dg instanceof NoteDgFrg && dg.isResumed());
        return dg.requireView();
    }

    private void fillAndSave(String title, String desc) {
        View dg = noteDialog();
        ((TextView) dg.findViewById(R.id.edTitle)).setText(title);
        ((TextView) dg.findViewById(R.id.edDesc)).setText(desc);
        dg.findViewById(R.id.txtvSave).performClick();
        idle();
        // Each save must show the saved toast and close the dialog.
        assertEquals(activity.getString(R.string.note_saved), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("dialog") == null);
    }

    @Test
    public void noteSavedListedEditedAndDeletedAfterConfirm() {
        launchApp();
        activity.openDgNoteAtFatwa(204); // as the details' note action does
        idle();
        fillAndSave("بر الوالدين", "الدعاء لهما");
        activity.openDgNoteAtFatwa(210);
        idle();
        fillAndSave("الملائكة", "الإيمان بهم");

        view(R.id.btmNavBar21A).findViewById(R.id.navigation_notes).performClick();
        waitForRows(NotesFrg.class, 2);
        assertTrue(title().contains(activity.getString(R.string.menu_notes)));
        // The note for fatwa 210 is listed before the one for 204, the reverse of the order they
        // were saved in.
        assertEquals(List.of("الملائكة", "الإيمان بهم", "بر الوالدين", "الدعاء لهما"), rows());

        clickRow("بر الوالدين"); // opens the saved note for editing
        assertEquals("الدعاء لهما", ((TextView) noteDialog().findViewById(R.id.edDesc)).getText().toString());
        fillAndSave("بر الوالدين", "الدعاء والصدقة عنهما");
        // The edited row keeps its place and shows the new description.
        assertEquals(List.of("الملائكة", "الإيمان بهم", "بر الوالدين", "الدعاء والصدقة عنهما"), rows());
        UserNote stored = UserDb.getDataBase(app).myDao().getNote(204);
        assertEquals("الدعاء والصدقة عنهما", stored.getNoteDesc());

        clickInRow("الملائكة", R.id.row_note_del_img);
        answerConfirm(DialogInterface.BUTTON_NEGATIVE);
        // After a negative answer, all four texts remain.
        assertEquals(4, rows().size());
        clickInRow("الملائكة", R.id.row_note_del_img);
        answerConfirm(DialogInterface.BUTTON_POSITIVE);
        waitForRows(NotesFrg.class, 1);
        assertEquals(List.of("بر الوالدين", "الدعاء والصدقة عنهما"), rows());
        assertNull(UserDb.getDataBase(app).myDao().getNote(210));
    }
}
