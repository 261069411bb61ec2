/*
 * Declares a callback that receives one suggested PositionBean.
 */
package com.seltalia.street.main.home

import com.seltalia.street.bean.PositionBean

interface onGetSuggestionPositionsLister {
    fun onGetSuggestionResult(postionBean: PositionBean)
}
