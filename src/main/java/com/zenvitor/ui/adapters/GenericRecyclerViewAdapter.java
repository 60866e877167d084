/*
 * Keeps its own item list and leaves making and binding views to an AdapterDrawData callback.
 * onCreateViewHolder passes straight to getView. onBindViewHolder passes the adapter itself, the
 * holder, the item at that position and the position to bindView, so the callback can call
 * updateItem or removeItem. setAll, updateItem and removeItem change the list and then send the
 * matching notify call, so the RecyclerView redraws what changed.
 */
package com.zenvitor.ui.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps its own list of items; views are made and bound by the AdapterDrawData given.
 */
public class GenericRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Used for every holder; if it is null, the first create or bind throws.
     */
    AdapterDrawData adapterDrawData;
    private final List<T> list = new ArrayList<>();

    public GenericRecyclerViewAdapter(Context context, AdapterDrawData adapterDrawData) {
        this.context = context;
        this.adapterDrawData = adapterDrawData;
    }

    public interface AdapterDrawData {
        RecyclerView.ViewHolder getView(ViewGroup parent, int viewType);

        /**
         * The adapter comes typed as Object, so one callback interface serves an adapter of any
         * item type.
         */
        void bindView(GenericRecyclerViewAdapter<Object> genericRecyclerViewAdapter, RecyclerView.ViewHolder holder, Object item, int position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return adapterDrawData.getView(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A GenericRecyclerViewAdapter<T> cannot be cast straight to <Object>, so the cast goes
        // through the wildcard type; it is unchecked and the object is unchanged.
        adapterDrawData.bindView((GenericRecyclerViewAdapter<Object>) (GenericRecyclerViewAdapter<?>) this, holder, list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Copies the items, so later changes to the passed list do not reach the adapter.
     */
    public void setAll(List<? extends T> items) {
        list.clear();
        if (items != null) list.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * This is the live list: changing it directly sends no notify call, so the RecyclerView is not
     * told.
     */
    public List<T> getList() {
        return list;
    }

    public T getItem(int position) {
        return list.get(position);
    }

    public void updateItem(int position, T item) {
        // A position outside 0 to size-1 throws IndexOutOfBoundsException before any notify call.
        list.set(position, item);
        notifyItemChanged(position);
    }

    public void removeItem(int position) {
        list.remove(position);
        notifyItemRemoved(position);
    }
}
