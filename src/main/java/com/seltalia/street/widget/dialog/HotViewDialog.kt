/*
 * Wraps a bottom sheet that lists hot-view items. init() builds the sheet, asks the view model to
 * load data, and observes hotviewData on the fragment's lifecycle to fill the list. show() does
 * nothing until init() has created the sheet. The item adapter receives the sheet, the view model,
 * the current coordinates and the click callback.
 */
package com.seltalia.street.widget.dialog

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.seltalia.street.R
import com.seltalia.street.adapter.ItemHotViewAdapter
import com.seltalia.street.bean.HotViewBean
import com.seltalia.street.main.home.HomeViewModel
import com.seltalia.street.widget.GridItemDecoration

class HotViewDialog(
    private var context: FragmentActivity,
    private var viewModel: HomeViewModel,
    private var mCurrentLat: Double,
    private var mCurrentLon: Double,
    private var fragment: Fragment,
    val onHotItemClick: OnHotItemClick? = null
) {

    private var mBottomSheetDialog: BottomSheetDialog? = null

    private var itemHotViewAdapter: ItemHotViewAdapter? = null
    private var vLayout: VirtualLayoutManager? = null
    private var mAdapter: DelegateAdapter? = null

    fun init(): HotViewDialog {
        // A repeated init() is a no-op, so the load request and the observer are set up only once
        // per sheet. After onDestroy() clears the sheet, init() builds a fresh one.
        if (mBottomSheetDialog != null) return this
        mBottomSheetDialog = BottomSheetDialog(context)
        var view: View = LayoutInflater.from(context).inflate(R.layout.layout_hotview, null)
        mBottomSheetDialog?.setContentView(view)
        // This clears the Material bottom-sheet container's background, so only the inflated
        // layout's own background shows.
        mBottomSheetDialog?.window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.setBackgroundColor(Color.TRANSPARENT)


        var iv_close = view.findViewById<ImageView>(R.id.iv_close)
        val recycler_view = view.findViewById<RecyclerView>(R.id.recycler_view)

        view.findViewById<RecyclerView>(R.id.recycler_view)
            .addItemDecoration(GridItemDecoration(context, 1))
        vLayout = VirtualLayoutManager(context)
        mAdapter = DelegateAdapter(vLayout, false)

        recycler_view.layoutManager = vLayout
        recycler_view.adapter = mAdapter
        // The load is requested before observing. LiveData hands the latest value to a new
        // observer, and it sends updates only while the fragment is active.
        viewModel.getHotView()
        viewModel.hotviewData.observe(fragment, Observer {
            // The adapter is created from the list in the first emission only. Later emissions
            // just call notifyDataSetChanged on the existing adapters.
            if (itemHotViewAdapter == null) {
                itemHotViewAdapter = ItemHotViewAdapter(
                    context,
                    mBottomSheetDialog,
                    it.list,
                    viewModel,
                    mCurrentLat,
                    mCurrentLon,
                    onHotItemClick
                )
                mAdapter?.addAdapter(itemHotViewAdapter)
            }
            mAdapter?.notifyDataSetChanged()
        })

        iv_close.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                if (mBottomSheetDialog != null) mBottomSheetDialog?.dismiss()
            }
        })
        return this
    }

    fun show() {
        mBottomSheetDialog?.show()

    }

    fun onDestroy() {
        // This only drops the reference. It neither dismisses the sheet nor removes the observer.
        mBottomSheetDialog = null
    }

    interface OnHotItemClick {
        fun onItemClick(position: Int, itemBean: HotViewBean.Dataslist?)
    }

}
