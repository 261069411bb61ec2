// Stands in for XPopup's BasePopupView (working replacement): the popup view, shown in a dialog window.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.FrameLayout;

import com.lxj.xpopup.interfaces.SimpleCallback;

public abstract class BasePopupView extends FrameLayout {
    public SimpleCallback callback;
    public boolean dismissOnBackPressed;
    public boolean dismissOnTouchOutside;
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
    }

    void initPopupContent() {
    }

    protected void onCreate() {
    }

    public BasePopupView show() {
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
            dialog.setCancelable(dismissOnBackPressed);
            dialog.setOnKeyListener((d, code, e) -> {
                if (code != KeyEvent.KEYCODE_BACK) return false;
                if (e.getAction() == KeyEvent.ACTION_UP && dismissOnBackPressed && !callback.onBackPressed()) dismiss();
                return true;
            });
            initPopupContent();
            onCreate();
        }
        // Of the callback, only onBackPressed is used here; XPopup also tells it when the popup is
        // shown and dismissed.
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
