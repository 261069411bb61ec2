/*
 * Holds a data binding for a RecyclerView item view and the model currently bound to it, letting
 * the previous model release the binding before each new bind.
 */
package com.jaldanix.base.recycler_view

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class VH<Model : VHModel>(view : View) : RecyclerView.ViewHolder(view) {
    private val binding : ViewDataBinding?
    private var model : Model? = null
    private var isBinding:Boolean = false

    init {
        binding = DataBindingUtil.bind<ViewDataBinding>(view)
    }

    /**
     * When binding is null, the new model is still stored but its onBind is skipped.
     */
    fun onBind(newModel : Model) {
        model?.onUnBind()
        binding?.let {
            newModel.onBind(it)
        }
        model = newModel
        isBinding = true
    }

    fun onUnBind() {
        model?.onUnBind()
        model = null
        isBinding = false
    }
}
