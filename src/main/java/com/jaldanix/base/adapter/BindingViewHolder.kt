/*
 * Holds one row's data binding and hands its root view to RecyclerView.
 */
package com.jaldanix.base.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)
