/*
 * Renders one row with two switches, recommended places and street view, that mirror the flags of
 * a MapStyleSortBean. Each bind copies the bean's flags into the switches and reinstalls their
 * listeners. A toggle writes the new state into the bean first, then into the switch, and then
 * reports it through OnDataChange. This keeps the bean, the view and the listener in step.
 */
package com.seltalia.street.adapter

import android.content.Context
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.jaldanix.base.adapter.AbstractVLayoutBaseAdapter
import com.jaldanix.base.adapter.BindingViewHolder
import com.github.iielse.switchbutton.SwitchView
import com.seltalia.street.R
import com.seltalia.street.bean.MapStyleSortBean
import com.seltalia.street.databinding.DialogMapTailItemBinding

class DialogMapTailAdapter(
    val context: Context?,
    private var mapStyleBean: MapStyleSortBean?,
    val onDataChange: OnDataChange? = null
) : AbstractVLayoutBaseAdapter<DialogMapTailItemBinding,List<String>?>(context,list=null,3){

    override fun onBindViewHolder(
        holder: BindingViewHolder<DialogMapTailItemBinding>,
        position: Int
    ) {
        // A null bean shows both switches off, and toggles then update only the view and the
        // callback.
        holder.binding.svRecommend.isOpened = mapStyleBean?.isRecommendedPlaces ?: false
        holder.binding.svStreetView.isOpened = mapStyleBean?.isStreetViewMap ?: false
        holder.binding.svRecommend.setOnStateChangedListener(object : SwitchView.OnStateChangedListener{
            // The handler flips the switch itself. For example, from off, the bean gets true, the
            // view turns on and the callback receives true; toggleToOff mirrors this.
            override fun toggleToOn(view: SwitchView) {
                mapStyleBean?.isRecommendedPlaces = view.isOpened.not()
                view.isOpened = view.isOpened.not()
                onDataChange?.onRecommendedPlacesChange(view.isOpened)
            }

            override fun toggleToOff(view: SwitchView) {
                mapStyleBean?.isRecommendedPlaces = view.isOpened.not()
                view.isOpened = view.isOpened.not()
                onDataChange?.onRecommendedPlacesChange(view.isOpened)
            }
        })
        holder.binding.svStreetView.setOnStateChangedListener(object : SwitchView.OnStateChangedListener{
            override fun toggleToOn(view: SwitchView) {
                mapStyleBean?.isStreetViewMap = view.isOpened.not()
                view.isOpened = view.isOpened.not()
                onDataChange?.onStreetViewMapChange(view.isOpened)
            }

            override fun toggleToOff(view: SwitchView) {
                mapStyleBean?.isStreetViewMap = view.isOpened.not()
                view.isOpened = view.isOpened.not()
                onDataChange?.onStreetViewMapChange(view.isOpened)
            }
        })
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.dialog_map_tail_item
    }
    interface OnDataChange{
        fun onRecommendedPlacesChange(isSelected:Boolean)
        fun onStreetViewMapChange(isSelected:Boolean)
    }
}
