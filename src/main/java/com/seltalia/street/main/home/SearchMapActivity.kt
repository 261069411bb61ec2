/*
 * Drives a place-search screen with a domestic/abroad toggle. Typed text goes to the view model's
 * domestic or abroad suggestion search, chosen by its index. The positions that come back become
 * SearchAfterItem rows in the view model's searchAfterOneItems list. A DelegateAdapter on a
 * VirtualLayoutManager stacks a history section above a popular-scenes section, and update()
 * refreshes both from index and the map data loaded from assets. Index is the shared state:
 * changing it restyles the two tabs, refreshes the sections and re-runs the search for any text
 * already typed.
 */
package com.seltalia.street.main.home

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.fragment.app.Fragment
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.jaldanix.base.base.BaseActivity
import com.jaldanix.base.utils.ResourceUtils
import com.seltalia.street.R
import com.seltalia.street.adapter.HistoryRecordAdapter
import com.seltalia.street.adapter.PopularSceneAdapter
import com.seltalia.street.bean.PositionBean
import com.seltalia.street.databinding.ActivitySearchMapBinding

class SearchMapActivity :
    BaseActivity<ActivitySearchMapBinding, SearchMapViewModel>() {
    /**
     * Hosts both section adapters, history first then popular scenes, in the order initData adds
     * them.
     */
    private var mAdapter: DelegateAdapter? = null
    private var popularSceneAdapter: PopularSceneAdapter? = null
    private var historyRecordAdapter: HistoryRecordAdapter? = null
    private lateinit var vLayout: VirtualLayoutManager

    override fun initVariableId(): Int {
        return 4
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_search_map
    }

    override fun initData() {
        super.initData()
        vLayout = VirtualLayoutManager(this)
        // Once created here, the adapters are what update() reaches through safe calls; before
        // that it changes nothing.
        mAdapter = DelegateAdapter(vLayout, false)
        binding.recyList.layoutManager = vLayout
        binding.recyList.adapter = mAdapter

        binding.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Clearing the field empties the result rows at once and sends no request, so an
                // empty query is never searched.
                if (TextUtils.isEmpty(s)) {
                    viewModel.searchAfterOneItems.clear()
                    return
                }
                // Index 0 picks the domestic search; any other value picks the abroad one.
                if (viewModel.index.value == 0) {
                    viewModel.searchdomestic(s.toString())
                } else {
                    viewModel.searchabroad(s.toString())
                }
            }
        })
        historyRecordAdapter = HistoryRecordAdapter(this,viewModel)
        popularSceneAdapter = PopularSceneAdapter(this, viewModel = viewModel)

        // Adding in this order places the history section above the popular scenes in the list.
        historyRecordAdapter?.let { mAdapter?.addAdapter(it) }
        popularSceneAdapter?.let { mAdapter?.addAdapter(it) }

        binding.territory.setOnClickListener {
            territory()
        }
        binding.abroad.setOnClickListener {
            abroad()
        }
        // Loads the bundled map data; when it arrives, the mapBean observer calls update() to fill
        // the sections.
        viewModel.loadMapBean()
    }

    private fun update(){
        // History gets the current index, and a null index counts as 0.
        historyRecordAdapter?.apply { setType(viewModel.index.value?:0) }
        // Index 0 shows innerPlaces and any other index shows outerPlaces; a map that has not
        // loaded yet passes null.
        popularSceneAdapter?.setData(if (viewModel.index.value?:0 == 0) {
            viewModel.mapBean.value?.innerPlaces?.places
        } else {
            viewModel.mapBean.value?.outerPlaces?.places
        })
    }

    override fun initViewObservable() {
        viewModel.mapBean.observe(this){
            if(it != null){
                update()
            }
        }
        viewModel.searchName.observe(this,{
            // Entries with an empty name are not added to the history.
            if (TextUtils.isEmpty(it.name)) {
                return@observe
            }
            historyRecordAdapter?.addHistoryData(it)
        })
        viewModel.positiondata.observe(this,{
            if (it != null) {
                onGetSuggestionResult(it)
            }
        })
        // Fires after territory() or abroad() changes the mode, so the text already typed is
        // searched again in the new region; empty input sends nothing.
        viewModel.index.observe(this,{
            if (TextUtils.isEmpty(binding.et.text)) {
                return@observe
            }
            if (it == 0){
                viewModel.searchdomestic(binding.et.text.toString())
            }else{
                viewModel.searchabroad(binding.et.text.toString())
            }
        })
    }


    private fun territory(){
        // Already domestic (null counts as 0): returning here avoids setting index again, which
        // would fire the index observer and repeat the search.
        if(viewModel.index.value?:0 == 0) return
        viewModel.index.value = 0
        binding.run {
            territory.setTextColor(ResourceUtils.getColor(R.color.color_668BFF))
            abroad.setTextColor(ResourceUtils.getColor(R.color.white))
            territory.setSolid(ResourceUtils.getColor(R.color.white))
            abroad.setSolid(ResourceUtils.getColor(R.color.color_668BFF))
        }
        update()
    }
    private fun abroad(){
        // Same guard for abroad mode, index 1.
        if(viewModel.index.value?:0 == 1) return
         viewModel.index.value = 1
        binding.run {
            territory.setTextColor(ResourceUtils.getColor(R.color.white))
            abroad.setTextColor(ResourceUtils.getColor(R.color.color_668BFF))
            territory.setSolid(ResourceUtils.getColor(R.color.color_668BFF))
            abroad.setSolid(ResourceUtils.getColor(R.color.white))
        }
        update()
    }

    /**查询数据 */
    fun onGetSuggestionResult(
        positions: List<PositionBean>?
    ) {
        // A null list leaves the current rows untouched.
        if (positions == null) return
        // Rows are cleared before the text check, so results that arrive after the field was
        // emptied leave the list empty instead of showing stale suggestions.
        viewModel.searchAfterOneItems.clear()
        if (TextUtils.isEmpty(binding.et.text)) {
            return
        }
        for (info in positions) {
            viewModel.searchAfterOneItems.add(
                SearchAfterItem(
                    viewModel,
                    info.name,
                    info.address,
                    info.location
                )
            )
        }
    }

    companion object {
        const val REQUEST_CODE = 201

        const val HISTORY_NAME = "history_name"

        /**
         * Opens the screen for a result from a fragment, passing REQUEST_CODE minus one, 200, as
         * the request code.
         */
        fun startSearchMapActivity(fragment: Fragment){
            fragment.startActivityForResult(
                Intent(fragment.context, SearchMapActivity::class.java),REQUEST_CODE-1)
        }


    }
}
