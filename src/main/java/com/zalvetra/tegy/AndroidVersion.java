/*
 * Plain holder pairing one grid cell's title text with a drawable resource id; MainActivity fills
 * one per index from its parallel arrays and hands the list to AndroidDataAdapter.
 */
package com.zalvetra.tegy;

/**
 * One grid cell's data: a title and a drawable resource id.
 */
public class AndroidVersion {

    private String recyclerViewTitleText;
    private int recyclerViewImage;

    public String getrecyclerViewTitleText() {
        return recyclerViewTitleText;
    }

    public void setrecyclerViewTitleText(String recyclerViewTitleText) {
        this.recyclerViewTitleText = recyclerViewTitleText;
    }


    public int getrecyclerViewImage() {
        return recyclerViewImage;
    }

    public void setrecyclerViewImage(int recyclerViewImage) {
        this.recyclerViewImage = recyclerViewImage;
    }
}
