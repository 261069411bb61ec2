package com.jaldanix.base.recycler_view

import androidx.databinding.ViewDataBinding

/** A row model: its layout, and the binding variable it is set to (none when null). */
abstract class VHModel {
    private var binding: ViewDataBinding? = null

    abstract fun getLayoutId(): Int

    abstract fun getVariableId(): Int?

    open fun onBind(binding: ViewDataBinding) {
        this.binding = binding
        getVariableId()?.let {
            binding.setVariable(it, this)
            binding.executePendingBindings()
        }
    }

    fun onUnBind() {
        getVariableId()?.let { binding?.setVariable(it, null) }
        binding = null
    }
}
