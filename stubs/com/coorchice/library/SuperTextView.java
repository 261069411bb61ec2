// Stands in for CoorChice's SuperTextView (working replacement, only the solid fill used here):
// a TextView whose setSolid gives it a rounded solid background.
package com.coorchice.library;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class SuperTextView extends TextView {
    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSolid(int color) {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(color);
        bg.setCornerRadius(getResources().getDisplayMetrics().density * 20);
        setBackground(bg);
    }
}
