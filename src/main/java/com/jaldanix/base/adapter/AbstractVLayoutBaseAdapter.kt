/*
 * Base for vlayout sub-adapters whose rows are data-binding layouts. A subclass names the layout
 * for each view type, and onCreateViewHolder inflates it into a binding wrapped in
 * BindingViewHolder. Every position reports the one type given to the constructor.
 */
package com.jaldanix.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.vlayout.DelegateAdapter

abstract class AbstractVLayoutBaseAdapter<B : ViewDataBinding, T>(context: Context?, list: T?, private val type: Int) :
    DelegateAdapter.Adapter<BindingViewHolder<B>>() {
    /**
     * Throws at construction when context is null.
     */
    protected val mContext: Context = context!!

    abstract fun getLayoutId(viewType: Int): Int

    override fun getItemViewType(position: Int) = type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingViewHolder<B>(
        DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayoutId(viewType), parent, false)
    )
}
