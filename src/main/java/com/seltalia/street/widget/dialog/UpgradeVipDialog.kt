/*
 * Shows a centred modal prompt that cannot be dismissed by back press or by touching outside it.
 * It offers two exits: a close icon that only dismisses, and an upgrade button that opens
 * OpenvipActivity and then dismisses. The constructor sets the layout, adjusts the window, finds
 * both views and wires their clicks, so the dialog is ready to show as soon as it is built.
 */
package com.seltalia.street.widget.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import com.blankj.utilcode.util.ActivityUtils
import com.seltalia.street.R
import com.seltalia.street.main.my.OpenvipActivity
import me.goldze.mvvmhabit.utils.RxUtils

/**
 * describe: 提醒开通vip
 */
class UpgradeVipDialog(context: Context) : Dialog(context, R.style.dialog) {
    private val lp: WindowManager.LayoutParams
    private val iv_close: ImageView
    private val bt_upgrade: Button


    init {
        setContentView(R.layout.layout_upgradevip)
        // The attributes are changed and then assigned back through window.attributes so that the
        // window applies the new gravity, width and animation.
        lp = window!!.attributes
        lp.gravity = Gravity.CENTER
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp.windowAnimations = R.style.DialogAnimBottom
        window!!.attributes = lp
        iv_close = findViewById<ImageView>(R.id.iv_close)
        bt_upgrade = findViewById<Button>(R.id.bt_upgrade)

        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // Swallow the back key so the dialog can only be closed through its buttons
        setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
        // initView runs last because it needs iv_close and bt_upgrade to be assigned.
        initView()
    }

    private fun initView() {
        RxUtils.onMultiClick(iv_close, View.OnClickListener {
            dismiss()
        })
        RxUtils.onMultiClick(bt_upgrade, View.OnClickListener {
            ActivityUtils.startActivity(Intent(context, OpenvipActivity::class.java))
            dismiss()
        })
    }
}
