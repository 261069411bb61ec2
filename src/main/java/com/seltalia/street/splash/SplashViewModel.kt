/*
 * Empty BaseViewModel subclass with no state or logic of its own.
 */
package com.seltalia.street.splash

import android.app.Application
import me.goldze.mvvmhabit.base.BaseViewModel

class SplashViewModel(application: Application) : BaseViewModel(application)
