/*
 * Registers which Android classes Dagger may inject, generating a subcomponent for each method.
 * The intro, main and setting screens each add a view module that binds that screen's presenter
 * and the activity itself to its contract interfaces. Subcomponents marked ActivityScoped hold one
 * instance per injected activity of any binding with that scope.
 */
package mobile.me.ohprint.com.ohprintme.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import mobile.me.ohprint.com.ohprintme.PushActivity
import mobile.me.ohprint.com.ohprintme.customView.FirstPushPopup
import mobile.me.ohprint.com.ohprintme.fcm.OhprintFirebaseMessagingService
import mobile.me.ohprint.com.ohprintme.intro.IntroActivity
import mobile.me.ohprint.com.ohprintme.main.MainActivity
import mobile.me.ohprint.com.ohprintme.setting.SettingActivity

@Module
abstract class ActivityBindingModule {
    @ActivityScoped
    @ContributesAndroidInjector(modules = [IntroViewModule::class])
    internal abstract fun introActivity(): IntroActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [MainViewModule::class])
    internal abstract fun mainActivity(): MainActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [SettingViewModule::class])
    internal abstract fun settingActivity(): SettingActivity

    /**
     * Lists no modules and no scope, so it sees only the parent component's bindings.
     */
    @ContributesAndroidInjector
    internal abstract fun firstPushPopup(): FirstPushPopup

    @ContributesAndroidInjector
    internal abstract fun ohprintFirebaseMessagingService(): OhprintFirebaseMessagingService

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun pushActivity(): PushActivity
}
