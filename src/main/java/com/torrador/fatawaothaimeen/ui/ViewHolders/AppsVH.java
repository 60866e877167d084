/*
 * Row holder for a RecyclerView list of OurApps entries. getView inflates the row layout, and the
 * constructor binds that view and applies the app font to the name and description text. bindData
 * then fills the row and forwards row taps to the item click listener.
 */
package com.torrador.fatawaothaimeen.ui.ViewHolders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torrador.fatawaothaimeen.R;
import com.torrador.fatawaothaimeen.databinding.RowAppsBinding;
import com.torrador.fatawaothaimeen.model.OtherBeans.OurApps;
import com.zenvitor.utilities.AppFont;
import com.zenvitor.utilities.IItemClickedListener;

public class AppsVH extends RecyclerView.ViewHolder {

    Context context;
    View itemView;
    RowAppsBinding binding;

    public AppsVH(Context context, View itemView) {
        super(itemView);
        this.context=context;
        this.itemView=itemView;
        binding =RowAppsBinding.bind(itemView);
        AppFont.showAppFont(context,new View[]{binding.rowAppsTxtvName,binding.rowAppsTxtvDesc});
    }

    public static View getView(Context context, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params are resolved against it.
        return inflater.inflate(R.layout.row_apps, parent, false);
    }

    public void bindData(final Object object, final int position, final IItemClickedListener iItemClickedListener) {
        // The cast requires object to be an OurApps; any other type throws ClassCastException
        // here.
        OurApps ourApps=(OurApps)object;
        binding.rowAppsTxtvName.setText(ourApps.getName());
        binding.rowAppsTxtvDesc.setText(ourApps.getDesc());
        binding.rowAppsImgvIcon.setImageResource(ourApps.getDrawable());

        binding.rowAppsContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same object given to bindData is handed to the listener, so it receives
                // exactly what the adapter bound.
                iItemClickedListener.onItemClicked(object);
            }
        });
    }


}
