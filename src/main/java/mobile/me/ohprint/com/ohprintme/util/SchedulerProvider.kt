/*
 * Exposes RxJava schedulers for I/O, computation and the UI thread.
 */
package mobile.me.ohprint.com.ohprintme.util

import io.reactivex.rxjava3.core.Scheduler

interface SchedulerProvider {
    fun io(): Scheduler

    fun computation(): Scheduler

    fun ui(): Scheduler
}
