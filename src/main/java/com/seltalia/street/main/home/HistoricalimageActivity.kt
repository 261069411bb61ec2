/*
 * Shows a horizontal RecyclerView that, after a touch-driven scroll, snaps the item nearest its
 * middle to the exact centre. A one-shot global layout listener records half the list width, works
 * out how many 100dp cells fit on each side, pads ten labels with that many null entries at both
 * ends and builds the adapter. A touch listener sets isTouch. When scrolling then goes idle, the
 * scroll listener measures the three items around the middle visible position, picks the closest
 * with getMinDifferItem and passes it to scrollToCenter. scrollToCenter clamps the position to the
 * real entries and smooth-scrolls by the remaining offset.
 */
package com.seltalia.street.main.home

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldanix.base.base.BaseActivity
import com.jaldanix.base.recycler_view.VHMAdapter
import com.jaldanix.base.utils.DensityUtils
import com.seltalia.street.R
import com.seltalia.street.databinding.ActivityHistoricalImageBinding
import kotlin.math.abs

class HistoricalimageActivity:BaseActivity<ActivityHistoricalImageBinding, HistoricalimageModel>() {


    var mAdapter: VHMAdapter<HistorytemVHM>? = null
    override fun initVariableId(): Int {
        return 4
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_historical_image
    }
    override fun initData() {
        super.initData()
    init()
    }
    /**
     * Labels shown by the list; null entries are padding so the first and last real labels can
     * reach the centre.
     */
    private var mDatas: MutableList<String?>? = ArrayList()

    private val centerViewItems:MutableList<CenterViewItem> = ArrayList()
    /**
     * The x coordinate of the list's centre in px (half its width); zero until the first layout.
     */
    private var centerToLiftDistance = 0
    /**
     * Padding entries on each side, e.g. width 1080px with 100dp = 300px gives (1080/300 + 1) / 2
     * = 2.
     */
    private var childViewHalfCount = 0
    private val decelerateInterpolator = DecelerateInterpolator()
    private fun init() {
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))

        binding.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // Removing the listener keeps padding and adapter setup to one run; on API
                    // levels below 16 it stays registered.
                    binding.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                }
                centerToLiftDistance = binding.recyclerView.getWidth() / 2

                val childViewWidth = DensityUtils.dip2px(100f)
                childViewHalfCount = (binding.recyclerView.getWidth() / childViewWidth + 1) / 2
                initRcData()
                findView()
            }
        })
        // The delay gives layout and adapter setup time to run first; if the target view is not
        // laid out yet, scrollToCenter does nothing.
        binding.recyclerView.postDelayed(Runnable { scrollToCenter(childViewHalfCount) }, 100)
    }

    private fun initRcData() {
        if (mDatas == null) {
            mDatas = ArrayList()
        }
        for (i in 0..9) {
            mDatas?.add("条目" + i)
        }
        // With childViewHalfCount 2 the list becomes two nulls, the ten labels and two nulls, 14
        // entries.
        for (i in 0 until childViewHalfCount) {
            mDatas?.add(0, null)
        }
        for (i in 0 until childViewHalfCount) {
            mDatas?.add(null)
        }
    }

    private var isTouch = false
    private fun findView() {
        mAdapter = VHMAdapter<HistorytemVHM>()
        // 数据初始化
        mDatas?.forEach {
            mAdapter?.add(HistorytemVHM(it))
        }

        binding.recyclerView.setAdapter(mAdapter)
        binding.recyclerView.addOnScrollListener(object :RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //RecyclerView 滚动状态的改变
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    if (layoutManager == null)
                        throw NullPointerException()
                    val firstPosition = layoutManager.findFirstVisibleItemPosition()

                    val lastPosition = layoutManager.findLastVisibleItemPosition()
                    // Only scrolls started by a touch snap; the smooth scroll from scrollToCenter
                    // ends with isTouch already cleared, so it does not snap again.
                    if (isTouch) {
                        isTouch = false
                        // Middle visible position, e.g. first 3 and last 7 give 3 + (7 - 3) / 2 =
                        // 5.
                        val centerPositionDiffer = (lastPosition - firstPosition) / 2
                        var centerChildViewPosition = firstPosition + centerPositionDiffer
                        //这里是指向空的view的情况，应该找前或后的一个
                        centerViewItems.clear()
                        // At position 0 the neighbour i - 1 would be -1, so no measuring is done;
                        // all three neighbours must be attached or the exception is thrown.
                        if (centerChildViewPosition != 0) {
                            for (i in centerChildViewPosition - 1 until centerChildViewPosition + 2) {
                                val layoutManager = recyclerView.layoutManager
                                if (layoutManager == null) {
                                    throw NullPointerException()
                                }
                                val cView = layoutManager.findViewByPosition(i)

                                if (cView == null) {
                                    throw NullPointerException()
                                }

                                // Despite its name, this is the child's horizontal centre.
                                val viewLeft = cView.left + cView.width / 2
                                centerViewItems.add(CenterViewItem(i, abs(centerToLiftDistance - viewLeft)))
                            }
                            centerChildViewPosition = getMinDifferItem(centerViewItems)?.position ?: 0
                        }
                        scrollToCenter(centerChildViewPosition)
                    }
                }
            }

            // Every child is redrawn on each scroll frame, so drawing that depends on position
            // stays current.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val childCount = recyclerView.childCount
                for (i in 0 until childCount) {
                    recyclerView.getChildAt(i).invalidate()
                }
            }
        })
        binding.recyclerView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                // Returning false leaves the touch to the RecyclerView's own scrolling.
                isTouch = true
                return false
            }
        })
    }

    /**
     * Linear scan; because of <=, ties go to the later item, e.g. differs 40, 10, 10 pick the
     * third. An empty list throws on items[0].
     */
    fun getMinDifferItem(items: List<CenterViewItem>): CenterViewItem? {
        var minItem = items[0]
        for (i in items.indices) {
            if (items[i].differ <= minItem.differ) {
                minItem = items[i]
            }
        }
        return minItem
    }

    /**
     * 如果需要当前中心view，position = mRecyclerView.getChildViewHolder(centerView).getLayoutPosition()
     */
    private fun scrollToCenter(movePosition: Int) {
        var movePosition = movePosition
        // Upper clamp to the last real entry: size 14 with padding 2 turns 12 or more into 11.
        movePosition = if (movePosition >= mDatas!!.size - (childViewHalfCount)) mDatas!!.size - (childViewHalfCount) - 1 else movePosition

        // Lower clamp to the first real entry, so padding cells are never centred.
        movePosition = if (movePosition < childViewHalfCount) childViewHalfCount else movePosition
        movePosition = if (movePosition >= mAdapter?.itemCount?:0 - childViewHalfCount - 1) mAdapter?.itemCount?:0 - childViewHalfCount - 1 else movePosition
        val layoutManager = binding.recyclerView.getLayoutManager() as LinearLayoutManager
        val childView = layoutManager.findViewByPosition(movePosition)
        Log.i("ccb", "滑动后中间View的索引: $movePosition")
        // A target that has no attached view is skipped without scrolling.
        if (childView == null) {
            return
        }
        val childVhalf = childView.width / 2
        val childViewLeft = childView.left
        // E.g. left 400, width 300, centre 540: 400 - 540 + 150 = 10, so scrolling 10px moves the
        // child's centre from 550 to 540.
        val smoothDistance = childViewLeft - centerToLiftDistance + childVhalf
        Log.i("ccb", """
     
     居中位置距离左部距离: $centerToLiftDistance
     当前居中控件距离左部距离: $childViewLeft
     当前居中控件的一半高度: $childVhalf
     滑动后再次移动距离: $smoothDistance
     """.trimIndent())
        binding.recyclerView.smoothScrollBy(smoothDistance, 0, decelerateInterpolator)
    }
}
