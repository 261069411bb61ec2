/*
 * Builds a map style panel as a dialog fragment whose single RecyclerView uses a
 * VirtualLayoutManager and a DelegateAdapter. onStart sizes and places the window, and
 * onCreateView attaches the still-empty adapter. onViewCreated then adds sub-adapters in the order
 * they are shown. Clicks in the sub-adapters reach anonymous callback objects, which forward them
 * to the OnMapStyleDataChange methods.
 */
package com.seltalia.street.widget.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.jaldanix.base.base.BaseDialogFragment
import com.seltalia.street.R
import com.seltalia.street.adapter.DialogMapContentAdapter
import com.seltalia.street.adapter.DialogMapHeadAdapter
import com.seltalia.street.adapter.DialogMapTailAdapter
import com.seltalia.street.bean.MapStyleSortBean

/**
 * Side panel on the left, 70% of the screen width and full height. For each sort group it lists a
 * header and then that group's items, and ends with a fixed settings header and section.
 * Selections are passed on to onMapStyleDataChange; when that is null they are dropped. A dialog
 * that the framework recreates (after rotation or process restore) has no bean and no listener, so
 * it shows only the settings section; it then takes its own context.
 */
class DialogMapStyle(
    var mContext: Context? = null,
    var mapStyleBean: MapStyleSortBean? = null,
    val onMapStyleDataChange: OnMapStyleDataChange? = null
) :
    BaseDialogFragment() {

    private var recycler: RecyclerView? = null

    /**
     * Set in onCreateView and filled in onViewCreated. The fragment calls these in that order, so
     * mAdapter is non-null when sub-adapters are added.
     */
    private var vLayout: VirtualLayoutManager? = null
    private var mAdapter: DelegateAdapter? = null

    /**
     * There is one method per kind of change. The content adapters report a style type string, and
     * the tail adapter reports two on/off toggles.
     */
    interface OnMapStyleDataChange {
        fun onMapStyleItemChange(type: String)
        fun onStreetViewMapChange(isSelected: Boolean)
        fun onRecommendedPlacesChange(isSelected: Boolean)
    }

    override fun onStart() {
        super.onStart()
        //背景透明
        dialog?.window?.setBackgroundDrawable(ColorDrawable())
        // If activity is null, getMetrics is never called and dm keeps a width of 0.
        var dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        // The panel takes 70% of the display width, cut to an Int. For example, 1080 px gives 756
        // px.
        dialog?.window?.setLayout((dm.widthPixels * 0.7).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
        val params = dialog?.window?.attributes
        // START pins the panel to the left edge in left-to-right layouts and to the right edge in
        // right-to-left ones.
        params?.gravity = Gravity.START
        dialog?.window?.attributes = params
        dialog?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        dialog?.window?.statusBarColor = Color.TRANSPARENT
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_map_style, container, false)
        // A context passed to the constructor wins. A recreated fragment has none, so it falls
        // back to its own context.
        mContext = mContext ?: context
        recycler = view.findViewById(R.id.list_view)
        // context!! relies on the fragment being attached, which holds while onCreateView runs.
        vLayout = VirtualLayoutManager(context!!)
        mAdapter = DelegateAdapter(vLayout, false)

        recycler?.layoutManager = vLayout
        recycler?.adapter = mAdapter
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each group adds a head adapter and then a content adapter. For example, two groups give
        // head, content, head, content, then the settings head and the tail: six adapters in
        // total.
        mapStyleBean?.mapStyleSort?.forEach {
            mAdapter?.addAdapter(
                DialogMapHeadAdapter(
                    mContext,
                    it.name
                )
            )
            mAdapter?.addAdapter(
                DialogMapContentAdapter(
                    mContext,
                    it.list,
                    object : DialogMapContentAdapter.OnItemMapStyleChange {

                        override fun onItemChange(type: String) {
                            onMapStyleDataChange?.onMapStyleItemChange(type)
                        }
                    })
            )
        }
        // The settings header and the tail are added even when mapStyleBean or its list is null.
        mAdapter?.addAdapter(
            DialogMapHeadAdapter(
                mContext,
                "地图设置"
            )
        )
        // The tail adapter gets the whole bean, which may be null.
        mAdapter?.addAdapter(
            DialogMapTailAdapter(
                mContext,
                mapStyleBean,
                object : DialogMapTailAdapter.OnDataChange {
                    override fun onStreetViewMapChange(isSelected: Boolean) {
                        onMapStyleDataChange?.onStreetViewMapChange(
                            isSelected
                        )
                    }

                    override fun onRecommendedPlacesChange(isSelected: Boolean) {
                        onMapStyleDataChange?.onRecommendedPlacesChange(
                            isSelected
                        )
                    }
                })
        )
    }
}
