/*
 * Hosts a two-page ViewPager2 linked to a TabLayout. Page 0 is FeaturedExperienceFragment, page 1
 * is FreeZoneFragment, and TabLayoutMediator sets the tab titles by position.
 */
package com.seltalia.street.main.vr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.jaldanix.base.base.BaseFragment
import com.seltalia.street.R
import com.seltalia.street.databinding.FragmentVrBinding
import me.goldze.mvvmhabit.base.BaseViewModel

class VRFragment : BaseFragment<FragmentVrBinding, BaseViewModel>() {
    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int =
        R.layout.fragment_vr

    override fun initVariableId(): Int = 4

    override fun initData() {
        super.initData()
        // FragmentStateAdapter(this) makes the pages child fragments of this fragment, tied to its
        // lifecycle; any position other than 0 gets FreeZoneFragment.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2
            override fun createFragment(position: Int): Fragment =
                if (position == 0) FeaturedExperienceFragment() else FreeZoneFragment()
        }
        // attach needs the pager's adapter to be set already, which is why this call comes after
        // the assignment above.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = if (position == 0) "精选体验" else "自由专区"
        }.attach()
    }
}
