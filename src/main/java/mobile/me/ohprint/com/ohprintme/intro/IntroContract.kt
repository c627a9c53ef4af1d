/*
 * Defines the intro contract: the presenter drives the view's display and navigation methods,
 * while the activity forwards lifecycle and animation events to the presenter.
 */
package mobile.me.ohprint.com.ohprintme.intro

import android.content.Intent
import mobile.me.ohprint.com.ohprintme.customView.NoticePopup
import mobile.me.ohprint.com.ohprintme.customView.StorePopup

interface IntroContract {

    interface View {
        fun playLogoAnimation()
        fun showNeedUpdateAppDialog(callback: StorePopup.FinishCallBack)
        fun showNeedNoticeAppDialog(callback: NoticePopup.FinishCallBack, content: String?)
        fun gotoMain()
        fun gotoStore(storeIntent: Intent)
        fun activityFinish()

    }

    interface Presenter {
        fun onViewCreate()
        fun onLogoAnimationEnd()
        /**
         * Called from onDestroy to stop pending work.
         */
        fun detachView()
    }
}
