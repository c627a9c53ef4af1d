/*
 * Maps SettingContract's Presenter and View to SettingPresenter and the SettingActivity being
 * injected, so code asking for the contract types receives these classes.
 */
package mobile.me.ohprint.com.ohprintme.di

import dagger.Binds
import dagger.Module

import mobile.me.ohprint.com.ohprintme.setting.SettingActivity
import mobile.me.ohprint.com.ohprintme.setting.SettingContract
import mobile.me.ohprint.com.ohprintme.setting.SettingPresenter

@Module
abstract class SettingViewModule {
    @Binds
    abstract fun presenter(presenter: SettingPresenter): SettingContract.Presenter

    @Binds
    abstract fun view(view: SettingActivity): SettingContract.View
}
