package mobile.me.ohprint.com.ohprintme.intro

import dagger.android.support.DaggerAppCompatActivity

/**
 * Screens are injected by the app's graph (DaggerAppComponent) through dagger-android.
 */
abstract class BaseActivity : DaggerAppCompatActivity()
