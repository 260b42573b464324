/*
 * View helpers for three jobs: capturing a view as a bitmap, choosing the identity or level badge
 * for a user, and underlining a TextView.
 */
package com.ixvitix.ukee.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvitix.ukee.R;

public class ViewUtils {
    /**
     * Indexed by slevel, so when identity is zero or less, slevel must be 1 to 9. Slot 0 is never
     * read, because slevel 0 hides the badge.
     */
    private static int[] levelIcons = {0, R.drawable.level_y1, R.drawable.level_y2, R.drawable.level_y3,
            R.drawable.level_y4, R.drawable.level_y5, R.drawable.level_y6, R.drawable.level_y7, R.drawable.level_y8,
            R.drawable.level_y9};

    public static Bitmap captureView(View view) {
        if (view == null) {
            return null;
        }

        // Tries the drawing cache first. If that returns null, the view is laid out at its
        // LayoutParams size and drawn into a new ARGB_8888 bitmap, which needs an explicit
        // positive width and height.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap mBitmap = view.getDrawingCache();
        if (mBitmap == null) {
            mBitmap = Bitmap.createBitmap(view.getLayoutParams().width,
                    view.getLayoutParams().height, Bitmap.Config.ARGB_8888);
            Canvas mCanvas = new Canvas(mBitmap);
            view.layout(0, 0, view.getLayoutParams().width,
                    view.getLayoutParams().height);
            view.draw(mCanvas);
        }

        return mBitmap;
    }

    public static void setIdentityIcon(ImageView ivIdentity, int identity, int slevel) {
        // Identity takes precedence over level. Identity 1 or 2 picks its own badge, any other
        // positive identity leaves the view unchanged, and only an identity of zero or less falls
        // back to the level badge or hides the view.
        if (identity > 0) {
            switch (identity) {
                case 1: //教练
                    ivIdentity.setVisibility(View.VISIBLE);
                    ivIdentity.setImageResource(R.drawable.auth_coach);
                    break;
                case 2:
                    ivIdentity.setVisibility(View.VISIBLE);
                    ivIdentity.setImageResource(R.drawable.auth_register);
                    break;
            }
        } else {
            if (slevel > 0) {
                ivIdentity.setVisibility(View.VISIBLE);
                ivIdentity.setImageResource(levelIcons[slevel]);
            } else {
                ivIdentity.setVisibility(View.GONE);
            }
        }
    }

    public static void setUnderline(@NonNull TextView textView) {
        com.google.common.base.Preconditions.checkNotNull(textView);
        // The underline flag is added to the existing paint flags, so flags set earlier, such as
        // anti-aliasing, are kept.
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }
}
