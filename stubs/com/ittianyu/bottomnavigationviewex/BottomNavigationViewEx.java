// Stands in for ittianyu's BottomNavigationViewEx (working replacement) on material's BottomNavigationView.
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

public class BottomNavigationViewEx extends BottomNavigationView {

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Without animation (all callers) the selected label keeps the size of the others. */
    public void enableAnimation(boolean enable) {
        ViewGroup menu = (ViewGroup) getChildAt(0);
        for (int i = 0; i < menu.getChildCount(); i++) {
            List<TextView> labels = labels(menu.getChildAt(i), new ArrayList<>());
            float min = Float.MAX_VALUE;
            for (TextView t : labels) min = Math.min(min, t.getTextSize());
            for (TextView t : labels) t.setTextSize(TypedValue.COMPLEX_UNIT_PX, min);
        }
    }

    /**
     * The argument is ignored and labels always show, whereas the library enables shifting mode
     * for true.
     */
    public void enableShiftingMode(boolean enable) {
        setLabelVisibilityMode(LABEL_VISIBILITY_LABELED);
    }

    public void enableItemShiftingMode(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
    }

    /** Label size in sp, for every label of every item. */
    public void setTextSize(float sp) {
        for (TextView t : labels(getChildAt(0), new ArrayList<>())) t.setTextSize(sp);
    }

    private static List<TextView> labels(View v, List<TextView> out) {
        if (v instanceof TextView) out.add((TextView) v);
        else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) labels(((ViewGroup) v).getChildAt(i), out);
        return out;
    }
}
