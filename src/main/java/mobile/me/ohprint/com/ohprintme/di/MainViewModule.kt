/*
 * Maps MainContract's Presenter and View to MainPresenter and the MainActivity being injected, so
 * code asking for the contract types gets these classes.
 */
package mobile.me.ohprint.com.ohprintme.di

import dagger.Binds
import dagger.Module

import mobile.me.ohprint.com.ohprintme.main.MainActivity
import mobile.me.ohprint.com.ohprintme.main.MainContract
import mobile.me.ohprint.com.ohprintme.main.MainPresenter

@Module
abstract class MainViewModule {
    @Binds
    abstract fun presenter(presenter: MainPresenter): MainContract.Presenter

    @Binds
    abstract fun view(view: MainActivity): MainContract.View
}
