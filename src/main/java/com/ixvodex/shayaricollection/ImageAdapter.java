/*
 * Binds a list of Item objects to grid tiles in a RecyclerView. Each new row inflates grid_item,
 * and its ViewHolder finds the image and title views once. Binding copies the item's bitmap and
 * title into those views. A tap passes the bound Item to the listener, so the listener decides
 * what a tile opens. The adapter keeps the list it was given and reads its size on each count.
 */
package com.ixvodex.shayaricollection;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvodex.shayaricollection.Interface.Clicklistner;

import java.util.ArrayList;

/**
 * Shows each Item of the home grid as a tile with its image and title; a tap hands that Item to
 * the Clicklistner.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
    /**
     * Used only to get a LayoutInflater for new rows.
     */
    Context context;
    ArrayList<Item> data;
    Clicklistner listener;

    public ImageAdapter(Context context, ArrayList<Item> data, Clicklistner listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the click listener built below captures this row's item; a recycled holder gets
        // a fresh listener on each bind, replacing the one set for its previous item.
        final Item item = data.get(position);
        holder.imageItem.setImageBitmap(item.getImage());
        holder.txtTitle.setText(item.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the two child views once per inflated row, so binding does no view search.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageItem;
        TextView txtTitle;

        ViewHolder(View itemView) {
            super(itemView);
            imageItem = (ImageView) itemView.findViewById(R.id.item_image);
            txtTitle = (TextView) itemView.findViewById(R.id.item_text);
        }
    }
}
