/*
 * A view model that adds nothing to BaseViewModel's own behaviour.
 */
package com.seltalia.street.webview

import android.app.Application
import me.goldze.mvvmhabit.base.BaseViewModel

class MintsWebViewModel(application: Application) : BaseViewModel(application)
