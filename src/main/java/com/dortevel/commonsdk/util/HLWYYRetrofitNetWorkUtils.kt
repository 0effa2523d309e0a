/*
 * Runs an RxJava Observable on the io scheduler and delivers results on the Android main thread as
 * callbacks on an optional OnRetrofitNetWorkListener. Both request overloads use the same rule: an
 * HLWYYBaseBean whose code is 1 goes to onSuccess, any other code goes to onFailed with its
 * message, and onFinally runs when the stream ends. The overload that takes an IView also ties the
 * subscription to the view's lifecycle and can show a LoadingDialog while the call runs.
 */
package com.dortevel.commonsdk.util

import androidx.fragment.app.Fragment
import com.jess.arms.utils.RxLifecycleUtils
import com.dortevel.commonsdk.base.IView
import com.dortevel.commonsdk.entity.HLWYYBaseBean
import com.dortevel.commonsdk.view.LoadingDialog
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

object HLWYYRetrofitNetWorkUtils {

    fun <T> request(observer: Observable<T>, onRetrofitNetWorkListener: OnRetrofitNetWorkListener<T>? = null) {

        // doFinally runs after onComplete, onError or disposal, so onFinally always follows any
        // onSuccess or onFailed.
        observer.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally {
            onRetrofitNetWorkListener?.onFinally()
        }.subscribe(object : Observer<T> {

            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(data: T) {
                // Emissions of any other type trigger no callback, so a listener for such a type
                // hears only onFailed from errors and onFinally.
                if (data is HLWYYBaseBean<*>) {
                    if (data.code != 1 ) {
                        onRetrofitNetWorkListener?.onFailed(data.message)
                    } else {
                        onRetrofitNetWorkListener?.onSuccess(data.code, data.message, data)
                    }
                }
            }

            override fun onError(e: Throwable) {
                // An error whose message is null reaches no callback except onFinally.
                e.message?.let { onRetrofitNetWorkListener?.onFailed(it) }
            }

            override fun onComplete() {

            }

        })
    }

    fun <T> request(
        iView: IView,
        observer: Observable<T>,
        onRetrofitNetWorkListener: OnRetrofitNetWorkListener<T>? = null,
        isShowDialog: Boolean = false
    ) {

        //使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
        val transformer = if (iView is Fragment) {
            // A Fragment view binds to FragmentEvent.DESTROY and any other view binds to
            // ActivityEvent.DESTROY; in both cases iView must also implement the jess arms IView,
            // or the cast throws ClassCastException.
            RxLifecycleUtils.bindUntilEvent<T>(
                iView as com.jess.arms.mvp.IView,
                FragmentEvent.DESTROY
            )
        } else {
            RxLifecycleUtils.bindUntilEvent(
                iView as com.jess.arms.mvp.IView,
                ActivityEvent.DESTROY
            )
        }

        // The dialog is built whenever getBContext is non-null but is shown only when isShowDialog
        // is true; a null context means no dialog at all.
        val dialog = run { iView.getBContext()?.let { LoadingDialog(it) } }

        observer.subscribeOn(Schedulers.io())
            .compose(transformer)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                if (isShowDialog) {
                    dialog?.show()
                }
            }
            .doFinally {
                // hideLoading runs however the stream ends, including when the lifecycle binding
                // ends it, and whether or not a dialog was shown.
                iView.hideLoading()
                onRetrofitNetWorkListener?.onFinally()
                if (isShowDialog) {
                    dialog?.dismiss()
                }
            }
            .subscribe(object : Observer<T> {

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(data: T) {
                    if (data is HLWYYBaseBean<*>) {
                        if (data.code != 1 ) {
                            onRetrofitNetWorkListener?.onFailed(data.message)
                        } else {
                            onRetrofitNetWorkListener?.onSuccess(data.code, data.message, data)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    e.message?.let { onRetrofitNetWorkListener?.onFailed(it) }
                }

                override fun onComplete() {
                }
            })
    }

    interface OnRetrofitNetWorkListener<T> {
        fun onSuccess(code: Int, message: String, mData: T) //有数据请求成功成功回调

        fun onFailed(errorMsg: String)   //失败（包括请求异常 返回码不为1）回调

        /**
         * The empty default lets implementers leave this method out.
         */
        fun onFinally() {}  //最终回调，成功或失败后都会调用

    }

}
