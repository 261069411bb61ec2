/*
 * Extension helpers for the main screen's widgets. initMain gives the pager a four-page fragment
 * adapter with swiping off and picks the start page from login and VIP state. init turns off
 * bottom-bar animation and forwards each selected item id to a callback. interceptLongClick
 * swallows long clicks on chosen menu items.
 */
package com.seltalia.street.main

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.seltalia.street.main.googlemap.GoogleMapFragment
import com.seltalia.street.main.my.MyFragment
import com.seltalia.street.main.vr.VRFragment
import com.seltalia.street.manager.UserManager
import me.goldze.mvvmhabit.utils.KLog

fun ViewPager2.initMain(activity: MainActivity): ViewPager2 {
    // With swiping off, pages change only through setCurrentItem, meaning from the bottom bar or
    // the start page below.
    isUserInputEnabled = false
    // Keeps up to two pages on each side of the current one alive instead of recreating them.
    offscreenPageLimit = 2
    adapter = object : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int {
            return 4
        }

        override fun createFragment(position: Int): Fragment {
            KLog.e("sdfsdfsa", position)
            // Positions 0 and 3 both produce a GoogleMapFragment; 1 gives VRFragment and 2 gives
            // MyFragment.
            return when (position) {
                1 -> VRFragment()
                2 -> MyFragment()
                else -> GoogleMapFragment()
            }
        }
    }
    if (UserManager.INSTANCE.userIsLogin() && UserManager.INSTANCE.vipFlag) {
        setCurrentItem(3, false)
    } else {
        setCurrentItem(0, false)
    }
    return this
}

fun BottomNavigationViewEx.init(navigationItemSelectedAction: (Int) -> Unit): BottomNavigationViewEx {
    enableAnimation(false)
    enableShiftingMode(false)
    enableItemShiftingMode(false)
    setTextSize(12f)
    setOnNavigationItemSelectedListener {
        navigationItemSelectedAction(it.itemId)
        // Returning true lets the bar mark the tapped item as selected.
        true
    }
    return this
}

/**
 * Consumes long clicks on the given menu items.
 */
fun BottomNavigationViewEx.interceptLongClick(vararg ids: Int) {
    // Child 0 of the bar is taken as the menu view, and ids[i] is looked up inside its i-th item
    // view. The ids must therefore follow menu order.
    val bottomNavigationMenuView = getChildAt(0) as ViewGroup
    for (index in ids.indices) {
        val itemView = bottomNavigationMenuView.getChildAt(index)
        itemView.findViewById<View>(ids[index]).setOnLongClickListener { true }
    }
}
