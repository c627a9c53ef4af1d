/*
 * Maps IntroContract's Presenter and View to IntroPresenter and the IntroActivity being injected,
 * so code asking for the contract types gets these classes.
 */
package mobile.me.ohprint.com.ohprintme.di

import dagger.Binds
import dagger.Module

import mobile.me.ohprint.com.ohprintme.intro.IntroActivity
import mobile.me.ohprint.com.ohprintme.intro.IntroContract
import mobile.me.ohprint.com.ohprintme.intro.IntroPresenter

@Module
abstract class IntroViewModule {
    @Binds
    abstract fun presenter(presenter: IntroPresenter): IntroContract.Presenter

    @Binds
    abstract fun view(view: IntroActivity): IntroContract.View
}
