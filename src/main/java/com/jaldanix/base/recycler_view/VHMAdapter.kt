/*
 * RecyclerView adapter over a list of VHModel items that only grows. Each model's layout id
 * doubles as its view type, so rows with the same layout share holders.
 */
package com.jaldanix.base.recycler_view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class VHMAdapter<T : VHModel> : RecyclerView.Adapter<VH<T>>() {
    private val models = ArrayList<T>()

    fun add(model: T) {
        models.add(model)
        notifyItemInserted(models.size - 1)
    }

    override fun getItemViewType(position: Int) = models[position].getLayoutId()

    /**
     * viewType is the layout id returned by getItemViewType, so it is inflated directly.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VH<T>(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: VH<T>, position: Int) = holder.onBind(models[position])

    override fun getItemCount() = models.size
}
