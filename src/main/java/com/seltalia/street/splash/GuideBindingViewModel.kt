/*
 * View model with no state or logic beyond BaseViewModel.
 */
package com.seltalia.street.splash

import android.app.Application
import me.goldze.mvvmhabit.base.BaseViewModel

class GuideBindingViewModel(application: Application) : BaseViewModel(application)
