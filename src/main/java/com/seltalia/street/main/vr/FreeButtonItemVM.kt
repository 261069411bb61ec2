/*
 * Item view model for one entry in a list owned by HomeViewModel. It holds a name, three image
 * strings and a pair of coordinates for binding, and clicking it opens a web view.
 */
package com.seltalia.street.main.vr

import com.seltalia.street.main.home.HomeViewModel
import com.seltalia.street.webview.MintsWebViewActivity
import me.goldze.mvvmhabit.base.ItemViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand

class FreeButtonItemVM (viewModel: HomeViewModel,val name:String?,val image1:String,val image2:String,val image3:String,var latitude:String?,var longitude:String?) :
    ItemViewModel<HomeViewModel>(viewModel){

    //点击跳转webview
    val onItemClick: BindingCommand<Any> = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            // Only name is passed on, so a click uses none of the images or coordinates.
            MintsWebViewActivity.startWebView(name)
        }
    })
}
