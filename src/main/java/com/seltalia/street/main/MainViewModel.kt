/*
 * Supports the main screen. getMapBean reads map.json from the current activity's assets and
 * parses it with Gson. checkUpgrade sends the platform and app version name to the upgrade
 * endpoint and hands any returned Version to UpdateHelper. Both use whichever activity AppManager
 * reports as current at the time.
 */
package com.seltalia.street.main

import android.app.Activity
import android.app.Application
import android.content.res.AssetManager
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.seltalia.street.bean.BaseResponse
import com.seltalia.street.bean.MapBean
import com.seltalia.street.bean.Version
import com.seltalia.street.common.DeviceInfo
import com.seltalia.street.model.ApiModel
import com.seltalia.street.netwrok.base.HttpSubscribeImpl
import com.seltalia.street.utils.UpdateHelper
import me.goldze.mvvmhabit.base.AppManager
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.utils.KLog
import java.io.BufferedReader
import java.io.InputStreamReader

class MainViewModel(application: Application) : BaseViewModel(application) {

    /**
     * 加载assets中的json文件
     * Returns the parsed bean, or null when the file can't be read or parsed.
     */
    fun getMapBean(): MapBean? {
        // Needs a current activity, since its assets supply the file.
        val activity: Activity = AppManager.getAppManager().currentActivity
        //获取assets资源管理器
        val assetManager: AssetManager = activity.assets //通过管理器打开文件并读取
        val sb = StringBuilder()
        try {
            val bf = BufferedReader(
                InputStreamReader(
                    assetManager.open("map.json")
                )
            )
            var line: String?
            while (bf.readLine().also { line = it } != null) {
                sb.append(line)
            }
            bf.close()
            KLog.e("json", sb.toString())
            return Gson().fromJson(sb.toString(), MapBean::class.java)
        } catch (e: java.lang.Exception) {
            KLog.e("读取assets文件下的json出问题", e)
        }
        return null
    }


    fun checkUpgrade() {
        val params = HashMap<String, Any>().apply {
            put("platform", "android")
            put("version", DeviceInfo.getInstance().versionName)
        }
        ApiModel.checkUpgrade(lifecycleProvider, params)
            .safeSubscribe(object : HttpSubscribeImpl<BaseResponse<Version?>>(null, false) {
                override fun onBusinessSuccess(response: BaseResponse<Version?>) {
                    // A null result means there is nothing to update, and nothing happens.
                    response.result?.let {
                        // The activity that is current when the response arrives is used, which
                        // may not be the one that sent the request.
                        val activity = AppManager.getAppManager().currentActivity as AppCompatActivity
                        UpdateHelper.processUpdate(activity, it)
                    }
                }
            })
    }

}
