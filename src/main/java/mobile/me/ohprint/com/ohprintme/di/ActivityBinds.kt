/*
 * Maps each screen's activity and presenter classes to the View and Presenter interfaces of its
 * contract, so Dagger can inject those interface types. The activity instances come from the casts
 * in ActivityProvides, and each presenter class must itself be injectable for its binding to
 * resolve.
 */
package mobile.me.ohprint.com.ohprintme.di

import dagger.Binds
import dagger.Module
import mobile.me.ohprint.com.ohprintme.intro.IntroActivity
import mobile.me.ohprint.com.ohprintme.intro.IntroContract
import mobile.me.ohprint.com.ohprintme.intro.IntroPresenter
import mobile.me.ohprint.com.ohprintme.main.MainActivity
import mobile.me.ohprint.com.ohprintme.main.MainContract
import mobile.me.ohprint.com.ohprintme.main.MainPresenter
import mobile.me.ohprint.com.ohprintme.setting.SettingActivity
import mobile.me.ohprint.com.ohprintme.setting.SettingContract
import mobile.me.ohprint.com.ohprintme.setting.SettingPresenter

@Module
abstract class ActivityBinds {

    @Binds
    abstract fun bindsIntroView(activity: IntroActivity): IntroContract.View

    @Binds
    abstract fun bindsIntroPresenter(presenter: IntroPresenter): IntroContract.Presenter

    @Binds
    abstract fun bindsSettingView(activity: SettingActivity): SettingContract.View

    @Binds
    abstract fun bindsSettingPresenter(presenter: SettingPresenter): SettingContract.Presenter

    @Binds
    abstract fun bindsMainView(activity: MainActivity): MainContract.View

    @Binds
    abstract fun bindsMainPresenter(presenter: MainPresenter): MainContract.Presenter

}
