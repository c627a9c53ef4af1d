/*
 * Narrows the generic Activity in the graph to one concrete screen class by casting it. These
 * methods feed the View bindings in ActivityBinds.
 */
package mobile.me.ohprint.com.ohprintme.di

import android.app.Activity
import dagger.Module
import dagger.Provides
import mobile.me.ohprint.com.ohprintme.intro.IntroActivity
import mobile.me.ohprint.com.ohprintme.main.MainActivity
import mobile.me.ohprint.com.ohprintme.setting.SettingActivity

@Module
object ActivityProvides {

    @Provides
    fun providesIntroActivity(activity: Activity): IntroActivity {
        // The cast throws ClassCastException if the current activity is another screen, so only
        // request IntroActivity where it is running.
        return activity as IntroActivity
    }

    @Provides
    fun providesSettingActivity(activity: Activity): SettingActivity {
        return activity as SettingActivity
    }

    @Provides
    fun providesMainActivity(activity: Activity): MainActivity {
        return activity as MainActivity
    }

}
