/*
 * Adds no state or calls to BaseViewModel beyond passing the application.
 */
package com.seltalia.street.main.my

import android.app.Application
import me.goldze.mvvmhabit.base.BaseViewModel

class PermissionsViewModel(application: Application) : BaseViewModel(application)
