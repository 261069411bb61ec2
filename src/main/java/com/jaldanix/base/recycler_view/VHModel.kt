/*
 * Base for row models: a subclass names the row layout and an optional binding variable, and
 * onBind sets the model itself on that variable, skipping when the id is null.
 */
package com.jaldanix.base.recycler_view

import androidx.databinding.ViewDataBinding

abstract class VHModel {
    abstract fun getLayoutId(): Int

    abstract fun getVariableId(): Int?

    open fun onBind(binding: ViewDataBinding) {
        getVariableId()?.let {
            binding.setVariable(it, this)
            binding.executePendingBindings()
        }
    }

    fun onUnBind() {}
}
