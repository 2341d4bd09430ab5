/*
 * Stand-in for com.google.android.gms.maps.model.BitmapDescriptor of Google Play services maps:
 * the image of a marker, from a drawable resource or a bitmap.
 */
package com.google.android.gms.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

public final class BitmapDescriptor {

    private final int mResourceId;

    private final Bitmap mBitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        mResourceId = resourceId;
        mBitmap = bitmap;
    }

    /**
     * Stand-in plumbing: the image as a drawable for the marker's view.
     */
    public Drawable toDrawable(Context context) {
        if (mBitmap != null) {
            return new BitmapDrawable(context.getResources(), mBitmap);
        }
        return ContextCompat.getDrawable(context, mResourceId);
    }
}
