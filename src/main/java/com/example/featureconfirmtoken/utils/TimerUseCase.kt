/*
 * Base for RxJava timer tasks: subclasses build an Observable in createObservableTask, and execute
 * subscribes it on the io scheduler, delivers results and errors on the Android main thread, and
 * keeps each subscription in one CompositeDisposable.
 */
package com.example.featureconfirmtoken.utils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

abstract class TimerUseCase<I, R> protected constructor() {
    private val disposable: CompositeDisposable

    init {
        disposable = CompositeDisposable()
    }

    fun execute(onSuccess: (R) -> Unit, onError: (Throwable) -> Unit) {
        execute(null, onSuccess, onError)
    }

    fun execute(input: I?, onSuccess: (R) -> Unit, onError: (Throwable) -> Unit) {
        // 1. Create a task.
        val observable = createObservableTask(input)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // 2. Add a task to disposable list.
        disposable.add(
            observable.subscribe(
              {
                  onSuccess(it)
              },{
                  onError(it)
              }
            ))
    }

    // Stop all RxJava works.
    open fun dispose() {
        if (!disposable.isDisposed) {
            // clear disposes every running subscription but leaves the container open, so execute
            // can start new tasks after dispose.
            disposable.clear()
        }
    }

    protected abstract fun createObservableTask(input: I?): Observable<R>
}
