/*
 * Shows one SearchResult as a row in a RecyclerView. getView inflates the row layout and the
 * constructor binds it. bindData highlights the search word in the item's title, shows it in the
 * row's web view and picks the favorite icon. It also wires the clicks: the favorite icon posts a
 * toggle event on the default EventBus, while the row and the web view call the given listener
 * with the bound object.
 */
package com.torrador.fatawaothaimeen.Search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torrador.fatawaothaimeen.R;
import com.torrador.fatawaothaimeen.databinding.RowSearchBinding;
import com.torrador.fatawaothaimeen.utils.MyConstants;
import com.zenvitor.Events.NotifyEvent;
import com.zenvitor.utilities.IItemClickedListener;

import org.greenrobot.eventbus.EventBus;

public class SearchVH extends RecyclerView.ViewHolder {


    RowSearchBinding binding;

    View itemView;

    Context context;


    public SearchVH(Context context, View itemView) {
        super(itemView);
        this.context = context;
        this.itemView = itemView;
        binding = RowSearchBinding.bind(itemView);
    }

    /**
     * attachToRoot is false because RecyclerView attaches row views itself.
     */
    public static View getView(Context context, ViewGroup parent) {

        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        return layoutInflater.inflate(R.layout.row_search, parent, false);
    }

    public void bindData(final Object object, final int position, final IItemClickedListener iItemClickedListener) {


        // The bound object must be a SearchResult, otherwise the cast throws ClassCastException.
        final SearchResult searchResult = (SearchResult) object;

        String s = SearchUtil.reformatTxtSearch(searchResult.getSearchItem().getTitle(), true, searchResult.getWord());

        binding.rowSearchWebv.setSearchTitleText(context, s, false, null);

        // Taps inside the web view are forwarded to the same listener as taps on the container.
        binding.rowSearchWebv.setWebClickListener(iItemClickedListener, object);

        // A fav value of 0 means not a favorite; any other value shows the favorite icon.
        if (searchResult.getSearchItem().getFav() == 0) {
            binding.rowSearchImgFav.setImageResource(R.drawable.fav_nun);
        } else {
            binding.rowSearchImgFav.setImageResource(R.drawable.fav_in);
        }

        binding.rowSearchImgFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it reflects moves since binding; it is -1
                // (NO_POSITION) if the row was removed, and it is sent as a string.
                EventBus.getDefault().post(new NotifyEvent(
                        MyConstants.FavoriteToggleEvent,
                        searchResult, getBindingAdapterPosition()+""
                ));
            }
        });
        binding.rowSearchContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iItemClickedListener.onItemClicked(object);
            }
        });


    }
}
