/*
 * Renders one header row whose title text is the name passed in, laid out by a LinearLayoutHelper
 * so it can sit alongside other vlayout sections.
 */
package com.seltalia.street.adapter

import android.content.Context
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.jaldanix.base.adapter.AbstractVLayoutBaseAdapter
import com.jaldanix.base.adapter.BindingViewHolder
import com.seltalia.street.R
import com.seltalia.street.databinding.DialogMapHearItemBinding

class DialogMapHeadAdapter(
    val context: Context?,
    var name: String?
) : AbstractVLayoutBaseAdapter<DialogMapHearItemBinding,String>(context,name,1){
    override fun onBindViewHolder(
        holder: BindingViewHolder<DialogMapHearItemBinding>,
        position: Int
    ) {
        // Reads name at bind time, so changing it takes effect only after the adapter is notified.
        holder.binding.title.text = name
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateLayoutHelper(): LinearLayoutHelper {
        return LinearLayoutHelper()
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.dialog_map_hear_item
    }
}
