/*
 * Adds no state or calls to BaseViewModel beyond passing the application through.
 */
package com.seltalia.street.main.home

import android.app.Application
import me.goldze.mvvmhabit.base.BaseViewModel

class HistoricalimageModel(application: Application) : BaseViewModel(application)
