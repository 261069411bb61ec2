/*
 * Shows the layout_popupwindow layout as a bottom-sheet dialog and sends clicks on four of its
 * views to the supplied DialogListener. init calls initView first, so the nullable view fields are
 * filled before the listeners are attached. The dialog is cancelable, but back presses and outside
 * taps are both blocked.
 */
package com.seltalia.street.widget.dialog

import android.content.Context
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.seltalia.street.R

/**
 * 登陆窗口
 */
class ShowLoginDialog(context: Context, private val listener: DialogListener) : BottomSheetDialog(context,R.style.dialog){
    private val lp:WindowManager.LayoutParams
    private var iv_weixin:ImageView?=null
    private var ly_phone:LinearLayoutCompat?=null
    private var cb_checked:CheckBox?=null
    private var tv_private:TextView?=null
    private var tv_regist:TextView?=null
    init {
        setContentView(R.layout.layout_popupwindow)
        lp = window!!.attributes
        lp.gravity = Gravity.CENTER
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.windowAnimations = R.style.DialogAnimBottom
        window!!.attributes = lp
        // setCancelable(true) has little effect here, because the key listener below consumes the
        // back key and outside touches are disabled.
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        setOnKeyListener{ _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        // Must run before the setOnClickListener calls below; if a field is still null, its safe
        // call skips the wiring and no error is raised.
        initView()
        tv_regist?.setOnClickListener(listener)
        tv_private?.setOnClickListener(listener)
        iv_weixin?.setOnClickListener(listener)
        ly_phone?.setOnClickListener(listener)
    }

    /**
     * Looks up the views in the content layout; any id that is not found leaves its field null.
     */
    private fun initView(){
        iv_weixin = findViewById(R.id.iv_weixin)
        ly_phone = findViewById(R.id.ly_phone)
        cb_checked = findViewById(R.id.cb_checked)
        // These two ids come from the com.seltalia.freeworld R class, while the other ids come
        // from com.seltalia.street.R.
        tv_private = findViewById(com.seltalia.freeworld.R.id.tv_private)
        tv_regist = findViewById(com.seltalia.freeworld.R.id.tv_regist)
    }

}
