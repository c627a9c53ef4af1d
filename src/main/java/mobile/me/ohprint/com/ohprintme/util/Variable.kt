/*
 * Holds a value and republishes each assignment through a BehaviorSubject, so every new subscriber
 * first receives the latest value, starting with the default.
 */
package mobile.me.ohprint.com.ohprintme.util

import io.reactivex.rxjava3.subjects.BehaviorSubject

class Variable<T : Any>(private val defaultValue: T) {
    var value: T = defaultValue
        set(value) {
            field = value
            observable.onNext(value)
        }

    var observable: BehaviorSubject<T>

    init {
        this.observable = BehaviorSubject.createDefault(defaultValue)
    }
}
