/*
 * Shows a centered dialog with a payment view and a close image. Both clicks go to the same
 * DialogListener, which tells them apart by the View it receives.
 */
package com.seltalia.street.widget.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.KeyEvent
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.seltalia.street.R

class BackVipDialog(context: Context, private val listener: DialogListener) : Dialog(context, R.style.dialog) {

    private val tv_payment: TextView
    private val tv_close: ImageView

    private val lp: WindowManager.LayoutParams

    init {
        setContentView(R.layout.dialog_backvip)
        lp = window!!.attributes
        lp.gravity = Gravity.CENTER
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp.windowAnimations = R.style.DialogAnimBottom
        // The attributes are written back to the window so that the gravity, width and animation
        // set on lp take effect.
        window!!.attributes = lp
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // Swallow the back key so the dialog can only be closed through its buttons
        setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        tv_payment = findViewById(R.id.tv_payment)
        tv_close = findViewById(R.id.tv_close)
        tv_payment.setOnClickListener {

            // Nothing in this class dismisses the dialog. Closing it is left to the listener,
            // because back, outside touches and cancel are all blocked.
            listener.onClick(it)
        }

        tv_close.setOnClickListener {
            listener.onClick(it)
        }
    }
}
