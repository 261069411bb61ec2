/*
 * Observer for Retrofit responses: with showLoading and a non-null view model, a dialog opens on
 * subscribe and closes on next, error or complete. Subclasses get the body of each response cast
 * to T, while errors are only logged here.
 */
package com.seltalia.street.netwrok.base

import com.seltalia.street.bean.BaseResponse
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.utils.KLog
import retrofit2.Response

abstract class HttpSubscribeImpl<T : BaseResponse<*>>(
    private val viewModel: BaseViewModel?,
    private val showLoading: Boolean = false
) : Observer<Response<*>> {

    abstract fun onBusinessSuccess(response: T)

    override fun onSubscribe(d: Disposable) {
        if (showLoading) viewModel?.showDialog()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onNext(t: Response<*>) {
        dismiss()
        onBusinessSuccess(t.body() as T)
    }

    override fun onError(e: Throwable) {
        dismiss()
        KLog.e("HttpSubscribeImpl", e.message)
    }

    override fun onComplete() {
        dismiss()
    }

    private fun dismiss() {
        if (showLoading) viewModel?.dismissDialog()
    }
}
