/*
 * Supplies a RecyclerView with one cell per item of a list of AndroidVersion values.
 * onCreateViewHolder inflates row_layout and wraps it in a ViewHolder that finds its text and
 * image views once. onBindViewHolder then fills those views from the item at the bound position,
 * so a recycled cell is rewritten on every bind. The list is kept by reference, so getItemCount
 * follows it, but changes still need the adapter's notify calls before the grid redraws.
 */
package com.zalvetra.tegy;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Adapter of the home grid: one cell per AndroidVersion, showing its image above its title.
 */
public class AndroidDataAdapter extends RecyclerView.Adapter<AndroidDataAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<AndroidVersion> android_versions;

    public AndroidDataAdapter(Context context, ArrayList<AndroidVersion> android_versions) {
        this.context = context;
        this.android_versions = android_versions;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing false leaves attaching to RecyclerView, which adds the cell itself; the parent
        // only supplies the row's layout parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.row_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.tv_android.setText(android_versions.get(i).getrecyclerViewTitleText());
        viewHolder.img_android.setImageResource(android_versions.get(i).getrecyclerViewImage());
    }

    @Override
    public int getItemCount() {
        return android_versions.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_android;
        private final ImageView img_android;

        public ViewHolder(View view) {
            super(view);
            tv_android = view.findViewById(R.id.tv_android);
            img_android = view.findViewById(R.id.img_android);
        }
    }
}
