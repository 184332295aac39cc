// Stand-in for the ads SDK's banner view (no ad service here): a plain solid placeholder of the given size in dp,
// green for a banner and blue for a larger block, so that the two tell apart.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private final int width;
    private final int height;

    /**
     * The SDK's AdView is a ViewGroup sized by setAdSize, not by its constructor.
     */
    public AdView(Context context, int widthDp, int heightDp) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        this.width = Math.round(widthDp * density);
        this.height = Math.round(heightDp * density);
        setBackgroundColor(heightDp > 90 ? 0xFF1E5AA8 : 0xFF2E8B57);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(width, height);
    }
}
