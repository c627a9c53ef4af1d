package mobile.me.ohprint.com.ohprintme.intro

import android.content.Context
import dagger.android.support.DaggerAppCompatActivity
import mobile.me.ohprint.com.ohprintme.util.LocaleWrapper

/**
 * Screens are injected by the app's graph and shown in the language the user picked.
 */
abstract class BaseActivity : DaggerAppCompatActivity() {
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleWrapper().wrap(newBase!!))
    }
}
