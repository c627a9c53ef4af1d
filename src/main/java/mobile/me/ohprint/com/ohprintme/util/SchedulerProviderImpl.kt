/*
 * Returns RxJava's shared io and computation schedulers, and for ui, AndroidSchedulers.mainThread,
 * which runs work on the Android main thread.
 */
package mobile.me.ohprint.com.ohprintme.util

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class SchedulerProviderImpl @Inject constructor(): SchedulerProvider {
    override fun io(): Scheduler = Schedulers.io()

    override fun computation(): Scheduler = Schedulers.computation()

    override fun ui(): Scheduler = AndroidSchedulers.mainThread()
}
