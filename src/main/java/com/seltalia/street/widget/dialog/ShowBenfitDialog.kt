/*
 * Shows a centered, wrap-content modal dialog whose RecyclerView lists places. The list is laid
 * out by a vlayout VirtualLayoutManager through a DelegateAdapter that holds a single
 * GridBenfitAdapter, which is given the view model and the places. The back key, cancel and
 * outside taps are blocked, so only the close image dismisses it. initView runs from init after
 * setContentView, because the views it looks up come from that layout.
 */
package com.seltalia.street.widget.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.seltalia.street.R
import com.seltalia.street.adapter.GridBenfitAdapter
import com.seltalia.street.bean.Places
import com.seltalia.street.main.home.HomeViewModel
import me.goldze.mvvmhabit.utils.RxUtils

/**
 * 爆点窗
 */
class ShowBenfitDialog(context: Context, val viewModel: HomeViewModel?, private var places: List<Places>?)
    : Dialog(context,R.style.dialog){
    /**
     * Holds the window attributes that init changes and assigns back to the window.
     */
    private val lp:WindowManager.LayoutParams
    private var iv_close: ImageView?=null
    private var recycleView: RecyclerView?=null
    private var vLayout: VirtualLayoutManager? =null
    private var mAdapter: DelegateAdapter? =null
    private var gridbenfitAdapter: GridBenfitAdapter?=null

    init {
        setContentView(R.layout.dialog_showbenfit)
        lp = window!!.attributes
        lp.gravity = Gravity.CENTER
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.windowAnimations = R.style.DialogAnimBottom
        window!!.attributes = lp
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        initView()
    }

    /**
     * Builds the adapter chain in the order RecyclerView ← DelegateAdapter ← GridBenfitAdapter,
     * then connects the close button.
     */
    private fun initView(){
        recycleView = findViewById(R.id.recyclerview)
        vLayout = VirtualLayoutManager(context)
        mAdapter = DelegateAdapter(vLayout, false)
        recycleView?.adapter = mAdapter
        recycleView?.layoutManager = vLayout
        iv_close = findViewById(R.id.iv_close)
        // initView is called only once, from init, so this null check always passes here and the
        // grid adapter is added exactly once.
        if (gridbenfitAdapter==null) {
            gridbenfitAdapter = GridBenfitAdapter(context,viewModel,places)
            mAdapter?.addAdapter(gridbenfitAdapter)
        }
        // The close image is the only control in this class that dismisses the dialog.
        RxUtils.onMultiClick(iv_close,{
            dismiss()
        })
        // Refreshes the list after the sub-adapter has been added to the DelegateAdapter.
        mAdapter?.notifyDataSetChanged()
    }


}
