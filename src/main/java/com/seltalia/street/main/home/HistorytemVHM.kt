/*
 * Holds one history list entry, laid out with item_history; the activity passes null for padding
 * cells at both ends.
 */
package com.seltalia.street.main.home

import androidx.databinding.ViewDataBinding
import com.jaldanix.base.recycler_view.VHModel
import com.seltalia.street.R

class HistorytemVHM(var string:String?):VHModel() {
    override fun getLayoutId(): Int {
        return R.layout.item_history
    }

    override fun getVariableId(): Int? {
        return 2
    }

    override fun onBind(binding: ViewDataBinding) {
        super.onBind(binding)

    }
}
