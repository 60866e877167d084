/*
 * Row holder for the notes list: it binds a NodeSmall's note title and description, applies the
 * app font to both, and routes two gestures. Tapping the row hands the object to the item click
 * listener. Tapping the delete icon first asks for confirmation. Only on the positive button does
 * it post a NoteDeleteEvent on the default EventBus, with the object and the row's current adapter
 * position as a string. One confirmation dialog is kept for the holder's lifetime and reused
 * across rebinds.
 */
package com.torrador.fatawaothaimeen.ui.ViewHolders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torrador.fatawaothaimeen.R;
import com.torrador.fatawaothaimeen.databinding.RowNoteBinding;
import com.torrador.fatawaothaimeen.model.OtherBeans.NodeSmall;
import com.torrador.fatawaothaimeen.utils.MyConstants;
import com.zenvitor.Events.NotifyEvent;
import com.zenvitor.utilities.AppFont;
import com.zenvitor.utilities.CustomAlertDialog;
import com.zenvitor.utilities.IItemClickedListener;

import org.greenrobot.eventbus.EventBus;

public class NoteVH extends RecyclerView.ViewHolder {

    Context context;
    View itemView;
    RowNoteBinding binding;
    CustomAlertDialog customAlertDialog;


    public NoteVH(Context context, View itemView) {
        super(itemView);
        this.context=context;
        this.itemView=itemView;
        // The cast means the holder must be created with an AppCompatActivity context, or
        // construction throws ClassCastException.
        customAlertDialog=new CustomAlertDialog((AppCompatActivity)context);
        binding =RowNoteBinding.bind(itemView);
        AppFont.showAppFont(context,new View[]{binding.rowNoteDescTxt,binding.rowNoteTitleTxt});
    }

    public static View getView(Context context, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflater.inflate(R.layout.row_note, parent, false);
    }

    public void bindData(final Object object, final int position, final IItemClickedListener iItemClickedListener) {
        NodeSmall noteNode=(NodeSmall)object;
        binding.rowNoteDescTxt.setText(noteNode.getNoteDesc());
        binding.rowNoteTitleTxt.setText(noteNode.getNoteTitle());
        // A fresh listener is set on each bind, so after recycling the icon deletes the newly
        // bound note, never the previous one.
        binding.rowNoteDelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customAlertDialog.alertDialogConfirm(context.getString(R.string.note_delete_confirm),
                        new CustomAlertDialog.CustomAlertDialogInterface() {
                            @Override
                            public void onPositiveButtonClicked() {
                                // The position travels as text, e.g. "3", so subscribers parse it
                                // back. It is "-1" if the row left the adapter while the dialog
                                // was open.
                                EventBus.getDefault().post(new NotifyEvent(MyConstants.NoteDeleteEvent,object,""+getBindingAdapterPosition()));
                            }
                        });
            }
        });

        binding.rowNoteContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iItemClickedListener.onItemClicked(object);
            }
        });
    }


}
