/*
 * Binds a list of DataModel entries to RecyclerView cards, one card per entry, showing its name
 * and description and loading its image URL through Picasso. The adapter keeps the caller's list
 * rather than a copy, so the count and the cards follow whatever that list holds when the
 * RecyclerView asks. After changing the list, the caller has to notify the adapter.
 */
package com.pelsator.zeelsinternational.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelsator.zeelsinternational.R;
import com.pelsator.zeelsinternational.models.DataModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * One card per co-curricular entry: its name, description and image.
 */
public class CardAdapter extends RecyclerView.Adapter<CardAdapter.ViewHolder> {
    private Context context;
    private ArrayList<DataModel> items;

    public CardAdapter(Context context, ArrayList<DataModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the card the parent's layout
        // params and leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DataModel item = items.get(position);
        holder.name.setText(item.getName());
        holder.description.setText(item.getDescc());
        // The image value is handed to Picasso as is, so it has to be a full URL; Picasso loads it
        // asynchronously into the holder's ImageView.
        Picasso.with(context).load(item.getImg()).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Finds the three views once per inflated card, so binding does not search the hierarchy
     * again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView description;
        ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.cardName);
            description = itemView.findViewById(R.id.cardDescription);
            image = itemView.findViewById(R.id.cardImage);
        }
    }
}
