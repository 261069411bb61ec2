/*
 * Wraps one home-screen entry with a name, three image strings, coordinates and a look flag for
 * binding in a list. Its click command forwards the name, coordinates and flag to the owning
 * HomeViewModel's authorized call.
 */
package com.seltalia.street.main.home

import me.goldze.mvvmhabit.base.ItemViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand

class HomeButtonItemVM(
    viewModel: HomeViewModel,
    val name: String?,
    val image1:String?,
    val image2:String?,
    val image3:String?,
    var latitude:String?,
    var longitude:String?,
    val isLook:Boolean? = false
): ItemViewModel<HomeViewModel>(viewModel) {
    //声明点击的事件
    val onItemClick =
        BindingCommand<Any>(object : BindingAction {
            override fun call() {
                // A null isLook is passed on as false.
                viewModel.authorized(name,latitude,longitude,isLook?:false)
            }
        })
}
