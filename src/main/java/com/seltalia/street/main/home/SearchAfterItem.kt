/*
 * Backs one row of the search results list on SearchMapViewModel. A click on tab index 1 by a user
 * who is not a logged-in VIP opens the membership page. Any other click records the place as the
 * search name and finishes the screen with result 201, carrying its coordinates and the tab index.
 */
package com.seltalia.street.main.home

import android.content.Intent
import com.seltalia.street.bean.HistoryBean
import com.seltalia.street.bean.Location
import com.seltalia.street.main.my.OpenvipActivity
import com.seltalia.street.manager.UserManager
import me.goldze.mvvmhabit.base.ItemViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand

class SearchAfterItem(

    viewModel: SearchMapViewModel,
    val name: String?,
    val address: String?,
    val pt: Location? = null
) : ItemViewModel<SearchMapViewModel>(viewModel) {

    val onClick = BindingCommand<Any>(object : BindingAction{
        override fun call() {

            //索引为1且未登录或非会员时，跳转开通会员页面
            viewModel.index.value?.let {
                // For example, index 1 with a logged-in non-VIP user opens OpenvipActivity and
                // returns. A null index skips this check entirely.
                if(it==1 && !(UserManager.INSTANCE.userIsLogin() && UserManager.INSTANCE.getVipFlag())){
                    viewModel.startActivity(OpenvipActivity::class.java)
                    return
                }
            }
            viewModel.searchName.value = HistoryBean(name, pt?.lat,pt?.lng)
            val data = Intent().apply {
                putExtra("latitude", pt?.lat)
                putExtra("longitude", pt?.lng)
                // Sent under "inner", which HomeViewModel.onActivityResult reads as the GPS's
                // third value.
                putExtra("inner", viewModel.index.value)
            }
            viewModel.finishData(201, data)
        }
    })

}
