/*
 * Builds a bottom sheet that presents one recommended place: its name, image, description and
 * straight-line distance from the given GPS position. init() builds the sheet once and returns
 * this so that show() can be chained. onDestroy drops the reference, so a later init() builds a
 * new sheet. The action text either asks homeViewModel to authorize the place for VIP users or
 * opens the VIP purchase screen from the current activity.
 */
package com.seltalia.street.widget.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.jaldanix.base.utils.ImageLoader
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.seltalia.street.R
import com.seltalia.street.bean.GPS
import com.seltalia.street.bean.ViewRecommedBean
import com.seltalia.street.main.home.HomeViewModel
import com.seltalia.street.main.my.OpenvipActivity
import com.seltalia.street.manager.UserManager
import com.seltalia.street.widget.XCRoundRectImageView
import java.text.DecimalFormat
import me.goldze.mvvmhabit.base.AppManager
import me.goldze.mvvmhabit.utils.RxUtils

class ViewRecommedDialog(private var context: Context?, private var bean: ViewRecommedBean?, private var gps: GPS?, private var homeViewModel: HomeViewModel) {

    private var mBottomSheetDialog: BottomSheetDialog? = null

    fun init(): ViewRecommedDialog {
        // Repeated calls reuse the sheet that is already built and do not rebind its views.
        if (mBottomSheetDialog != null) {
            return this
        }
        mBottomSheetDialog = BottomSheetDialog(context!!)
        val view = LayoutInflater.from(context).inflate(R.layout.layout_viewrecommed, null)
        mBottomSheetDialog?.setContentView(view)
        val window: Window? = mBottomSheetDialog?.window
        if (window != null) {
            val bottomSheet = window.findViewById<View>(R.id.design_bottom_sheet)
            // Clearing the container's default background lets the inflated layout's own
            // background show.
            bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
        }
        val viewname = view.findViewById<TextView>(R.id.viewname)
        val tvDistance = view.findViewById<TextView>(R.id.tv_distance)
        val image1 = view.findViewById<XCRoundRectImageView>(R.id.image1)
        val tvDescribe = view.findViewById<TextView>(R.id.tv_describe)
        val textView5 = view.findViewById<TextView>(R.id.textView5)
        viewname.text = bean?.name
        // A missing bean or gps coordinate falls back to 0.0, so the distance is then measured
        // from latitude and longitude 0,0.
        val distance = DistanceUtil.getDistance(
                LatLng(bean?.blat?.toDouble()
                        ?: 0.0, bean?.blng?.toDouble() ?: 0.0),
                LatLng(gps?.lat ?: 0.0, gps?.lng ?: 0.0))
        // The distance arrives in metres; dividing by 1000 and formatting with "0.00" turns 1534.6
        // into "距离1.53km".
        tvDistance.text = "距离" + DecimalFormat("0.00").format(distance / 1000) + "km"
        ImageLoader.ImageBuilder.with(context)
                .setUrl(bean?.img)
                .setTargetView(image1)
                .start()
        tvDescribe.text = bean?.desc
        RxUtils.onMultiClick(textView5, View.OnClickListener {
            // vipFlag is read at click time, so a user who becomes VIP while the sheet is open
            // gets the authorize path.
            if(UserManager.INSTANCE.vipFlag){
                homeViewModel?.authorized(bean?.bvid,bean?.name)
            }else{
                //1.获取当前的Activity
                val activity = AppManager.getAppManager().currentActivity
                // If no current activity is tracked, the click does nothing.
                if(activity != null) {
                    activity.startActivity(Intent(activity,OpenvipActivity::class.java))
                }
            }
        })
        return this
    }

    fun show() {
        mBottomSheetDialog?.show()
    }

    /**
     * The sheet is not dismissed here; only the reference is cleared.
     */
    fun onDestroy() {
        mBottomSheetDialog = null
    }

}
