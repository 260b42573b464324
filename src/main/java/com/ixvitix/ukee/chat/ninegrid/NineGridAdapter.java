package com.ixvitix.ukee.chat.ninegrid;

import android.content.Context;
import android.widget.ImageView;

/**
 * Tells a NineGridImageView how to make a cell and how to show one item of type T in it.
 */
public abstract class NineGridAdapter<T> {

    /**
     * A plain ImageView that crops its picture to the square cell.
     */
    protected ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    protected abstract void displayImage(Context context, ImageView imageView, T item);
}
