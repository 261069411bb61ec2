/*
 * Shows a centered, full-width modal dialog from the dialog_power layout and sends clicks on its
 * two text links and two buttons to the supplied DialogListener. Back, cancel and outside taps are
 * all blocked, so the dialog has no way to close on its own.
 */
package com.seltalia.street.widget.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.seltalia.street.R

/**
 * 提示用户同意服务协议授权申请
 */
class PowerDialog(context: Context, private val listener: DialogListener) : Dialog(context, R.style.dialog) {
    private val lp: WindowManager.LayoutParams
    private val tv_dialogper_agreement: TextView
    private val tv_dialogper_policy: TextView
    private val btn_dialogper_back: TextView
    private val btn_dialogper_next: TextView
    init {
        setContentView(R.layout.dialog_power)
        // The window attributes are changed on this object and then assigned back to the window,
        // which applies the centered, full-width layout and the bottom animation.
        lp = window!!.attributes
        lp.gravity = Gravity.CENTER
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.windowAnimations = R.style.DialogAnimBottom
        window!!.attributes = lp
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // Returning true for KEYCODE_BACK consumes the key, so the back key never reaches the
        // dialog's default handling.
        setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        tv_dialogper_agreement = findViewById(R.id.tv_dialogper_agreement)
        tv_dialogper_policy = findViewById(R.id.tv_dialogper_policy)
        btn_dialogper_back = findViewById(R.id.btn_dialogper_back)
        btn_dialogper_next = findViewById(R.id.btn_dialogper_next)
        // All four views share one listener, so the listener must tell the clicks apart by the
        // clicked view.
        tv_dialogper_policy.setOnClickListener(listener)
        tv_dialogper_agreement.setOnClickListener(listener)
        btn_dialogper_back.setOnClickListener(listener)
        btn_dialogper_next.setOnClickListener(listener)
    }
}
