package mobile.me.ohprint.com.ohprintme.customView

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import mobile.me.ohprint.com.ohprintme.databinding.FirstPushAgreePopupBinding

/**
 * The first-run push consent: OK or No dismisses it and reports the choice.
 */
class FirstPushPopup(context: Context) : Dialog(context) {

    interface FinishCallBack {
        fun onFinish(confirm: Boolean)
    }

    private var finishCallBack: FinishCallBack? = null

    fun setFinishCallBack(callback: FinishCallBack) {
        finishCallBack = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FirstPushAgreePopupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnOk.setOnClickListener { finish(true) }
        binding.btnNo.setOnClickListener { finish(false) }
    }

    private fun finish(confirm: Boolean) {
        dismiss()
        finishCallBack?.onFinish(confirm)
    }
}
