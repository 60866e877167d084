/*
 * Row holder for the favorites list: it shows a NodeSmall title, opens the item on a row tap, and
 * removes it only after the user confirms. The delete icon opens a confirmation dialog that is
 * built once per holder from the hosting activity. Only the positive button posts a
 * FavoriteDeleteEvent on the default EventBus, with the bound object and the row's adapter
 * position. The list change itself happens in that event's subscriber.
 */
package com.torrador.fatawaothaimeen.ui.ViewHolders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torrador.fatawaothaimeen.R;
import com.torrador.fatawaothaimeen.databinding.RowFavoriteBinding;
import com.torrador.fatawaothaimeen.model.OtherBeans.NodeSmall;
import com.torrador.fatawaothaimeen.utils.MyConstants;
import com.zenvitor.Events.NotifyEvent;
import com.zenvitor.utilities.AppFont;
import com.zenvitor.utilities.CustomAlertDialog;
import com.zenvitor.utilities.IItemClickedListener;

import org.greenrobot.eventbus.EventBus;

public class FavoriteVH extends RecyclerView.ViewHolder {

    Context context;
    View itemView;
    RowFavoriteBinding binding;
    CustomAlertDialog customAlertDialog;


    public FavoriteVH(Context context, View itemView) {
        super(itemView);
        this.context=context;
        this.itemView=itemView;
        // The cast requires the holder to be created with an AppCompatActivity context; any other
        // context throws ClassCastException.
        customAlertDialog=new CustomAlertDialog((AppCompatActivity)context);
        binding =RowFavoriteBinding.bind(itemView);
        AppFont.showAppFont(context,new View[]{binding.rowFavTxt});
    }

    public static View getView(Context context, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflater.inflate(R.layout.row_favorite, parent, false);
    }

    public void bindData(final Object object, final int position, final IItemClickedListener iItemClickedListener) {
        NodeSmall node=(NodeSmall)object;
        binding.rowFavTxt.setText(node.getTitle());
        // The listener is replaced on every bind, so the object it captures always matches the
        // title currently shown.
        binding.rowFavImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customAlertDialog.alertDialogConfirm(context.getString(R.string.favorite_delete_confirm),
                        new CustomAlertDialog.CustomAlertDialogInterface() {
                            @Override
                            public void onPositiveButtonClicked() {
                                // The position is read when the user confirms, not when the row
                                // was bound, so it reflects the current layout. A row removed
                                // while the dialog was open sends "-1".
                                EventBus.getDefault().post(new NotifyEvent(MyConstants.FavoriteDeleteEvent,object,""+getBindingAdapterPosition()));
                            }
                        });
            }
        });

        binding.rowFavContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iItemClickedListener.onItemClicked(object);
            }
        });
    }


}
