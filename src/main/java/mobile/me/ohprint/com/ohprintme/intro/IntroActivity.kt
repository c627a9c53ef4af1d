/*
 * Runs the intro screen. It plays the logo animation and shows the dialogs or navigation the
 * presenter asks for. Control flows from onCreate to the presenter, which calls playLogoAnimation.
 * The end of the animation is reported back, and the presenter answers with exactly one of the
 * popups or gotoMain. Both popups are non-cancelable, so the user can only leave through their
 * callbacks.
 */
package mobile.me.ohprint.com.ohprintme.intro

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import com.airbnb.lottie.LottieAnimationView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import mobile.me.ohprint.com.ohprintme.R
import mobile.me.ohprint.com.ohprintme.customView.NoticePopup
import mobile.me.ohprint.com.ohprintme.customView.StorePopup
import mobile.me.ohprint.com.ohprintme.main.MainActivity

@AndroidEntryPoint
class IntroActivity : BaseActivity(), IntroContract.View {

    @Inject
    lateinit var mPresenter: IntroContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro)
        mPresenter.onViewCreate()
    }

    override fun playLogoAnimation() {
        val logoView = findViewById<LottieAnimationView>(R.id.logoView)
        // 0.75 plays the logo slower than its authored rate.
        logoView.speed = 0.75f
        logoView.postInvalidateDelayed(500)
        logoView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // Only the end event continues the flow, so a cancelled animation never triggers the
            // config request.
            override fun onAnimationEnd(animation: Animator) {
                mPresenter.onLogoAnimationEnd()
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        logoView.playAnimation()
    }

    override fun showNeedUpdateAppDialog(callback: StorePopup.FinishCallBack) {
        StorePopup(this@IntroActivity, callback).apply {
            // Back and outside taps cannot dismiss it, so the store callback is the only exit.
            setCancelable(false)
            show()
        }
    }

    override fun showNeedNoticeAppDialog(
        callback: NoticePopup.FinishCallBack,
        content: String?
    ) {
        NoticePopup(this@IntroActivity, callback, content).apply {
            setCancelable(false)
            show()
        }
    }

    override fun gotoMain() {
        // The no-argument Handler binds to the current thread's looper, so posting from the UI
        // thread ensures it runs on the main looper.
        runOnUiThread {
            Handler().postDelayed(
                {
                    startActivity(Intent(this@IntroActivity, MainActivity::class.java))
                    // Finishing removes the intro from the back stack, so Back from main does not
                    // return here.
                    finish()
                },
                500
            )
        }
    }

    override fun gotoStore(storeIntent: Intent) {
        // The intro is not finished, so it stays beneath the store screen.
        runOnUiThread {
            startActivity(
                storeIntent
            )
        }
    }

    override fun activityFinish() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears pending requests so a late response does not reach a destroyed activity.
        mPresenter.detachView()
    }
}
