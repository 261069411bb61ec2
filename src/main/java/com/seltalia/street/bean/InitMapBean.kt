/*
 * Gathers map start-up parameters: center coordinates, map type, Int flags that default to 0 but
 * may be null, and optional scenic entries.
 */
package com.seltalia.street.bean

/**
 * 初始化地图参数bean
 */
class InitMapBean {
    var lng: Double = 0.0
    var lat: Double = 0.0
    var mapType: String? = null//地图类型
    var iconType: Int? = 0//默认icon类型
    var inner: Int? = 0//是否国内
    var vip: Int? = 0//是否vip

    var showScenics: Int? = 0//是否有景区
    var scenics: List<HotViewBean.Dataslist>? = null
    var showVrButton: Int? = 0//显示实景看世界入口
}
