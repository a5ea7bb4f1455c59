/*
 * Shows a grid of images from a list of URL strings: each cell is inflated from
 * item_celebration_image, and Picasso loads the URL at that cell's position into it. The list
 * passed in is held and not copied, so the item count tracks it directly.
 */
package com.pelsator.zeelsinternational.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelsator.zeelsinternational.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * One grid cell per image URL of a celebration; Picasso loads each into its cell.
 */
public class CelebrationRecyclerAdapter extends RecyclerView.Adapter<CelebrationRecyclerAdapter.ViewHolder> {
    private Context context;
    private ArrayList<String> imageUrls;

    public CelebrationRecyclerAdapter(Context context, ArrayList<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_celebration_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The URL is used exactly as stored; CelebImageActivityTest expects entries that end in
        // Galaryimages/ followed by the file name.
        Picasso.with(context).load(imageUrls.get(position)).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.celebImage);
        }
    }
}
