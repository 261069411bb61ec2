/*
 * Models one search-history row. A click copies the entry into the view model's searchName, then
 * hands its latitude, longitude and the view model's current index back through finishData with
 * result code 201.
 */
package com.seltalia.street.adapter

import android.content.Intent

import androidx.databinding.ViewDataBinding

import com.jaldanix.base.recycler_view.VHModel
import com.seltalia.street.R
import com.seltalia.street.bean.HistoryBean
import com.seltalia.street.main.home.SearchMapActivity
import com.seltalia.street.main.home.SearchMapViewModel

import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand

class HistoryRecordItemVHM(
    val activity: SearchMapActivity,
    val viewModel: SearchMapViewModel,
    var historyBean: HistoryBean)  :  VHModel() {
    /**
     * A new HistoryBean is built from the fields, so searchName receives a distinct object rather
     * than the row's own instance.
     */
    val onClick = BindingCommand<Any>(BindingAction{
        //点击历史记录时更新搜索内容，并将坐标作为结果返回
        viewModel.searchName.value=HistoryBean(historyBean.name, historyBean.latitude, historyBean.longitude)

        val intent = Intent()
        intent.putExtra("latitude", historyBean.latitude)
        intent.putExtra("longitude", historyBean.longitude)
        intent.putExtra("inner", viewModel.index.value)
        viewModel.finishData(201,intent)
    })

    override fun getLayoutId() = R.layout.item_history_record_name
    // 布局中绑定的数据变量 id
    override fun getVariableId() = 2
    /**
     * Adds nothing beyond the base binding.
     */
    override fun onBind(binding: ViewDataBinding) {
        super.onBind(binding)
    }
}
