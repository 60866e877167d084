/*
 * Row holder for the fatwa title list: each row shows a NodeSmall title and a favorite icon whose
 * image follows the node's fav flag. Tapping the icon changes nothing here; it posts a
 * FavoriteToggleEvent on the default EventBus carrying the node and the row's adapter position as
 * a string. Whichever subscriber handles that event performs the toggle. Tapping the row body goes
 * to the item click listener instead.
 */
package com.torrador.fatawaothaimeen.ui.ViewHolders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torrador.fatawaothaimeen.R;
import com.torrador.fatawaothaimeen.databinding.RowFatawaListBinding;
import com.torrador.fatawaothaimeen.model.OtherBeans.NodeSmall;
import com.torrador.fatawaothaimeen.utils.MyConstants;
import com.zenvitor.Events.NotifyEvent;
import com.zenvitor.utilities.AppFont;
import com.zenvitor.utilities.IItemClickedListener;

import org.greenrobot.eventbus.EventBus;

public class FatawaListVH extends RecyclerView.ViewHolder {

    Context context;
    View itemView;
    RowFatawaListBinding binding;

    public FatawaListVH(Context context, View itemView) {
        super(itemView);
        this.context=context;
        this.itemView=itemView;
        binding =RowFatawaListBinding.bind(itemView);
        AppFont.showAppFont(context,new View[]{binding.rowFatawaListTxt});
    }


    public static View getView(Context context, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflater.inflate(R.layout.row_fatawa_list, parent, false);
    }

    public void bindData(final Object object, final int position, final IItemClickedListener iItemClickedListener) {
        NodeSmall node=(NodeSmall)object;
        binding.rowFatawaListTxt.setText(node.getTitle());
        // Only fav == 0 shows the empty icon; any other value shows the filled one.
        if(node.getFav()==0)
            binding.rowFatawaListImgFav.setImageResource(R.drawable.fav_nun);
        else
            binding.rowFatawaListImgFav.setImageResource(R.drawable.fav_in);



        binding.rowFatawaListImgFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time rather than taken from the position argument,
                // so it stays correct after rows above are inserted or removed. It is sent as text
                // such as "5", and as "-1" (NO_POSITION) if the row is no longer bound.
                EventBus.getDefault().post(new NotifyEvent(MyConstants.FavoriteToggleEvent,node,""+getBindingAdapterPosition()));
            }
        });

        binding.rowFatawaListContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iItemClickedListener.onItemClicked(object);
            }
        });
    }


}
