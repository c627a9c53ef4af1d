package mobile.me.ohprint.com.ohprintme.customView

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import mobile.me.ohprint.com.ohprintme.databinding.NoticePopupBinding

/**
 * Shows the server's notice (or an error message); OK dismisses it and runs the callback.
 */
class NoticePopup(
    context: Context,
    private val callback: FinishCallBack,
    private val content: String?
) : Dialog(context) {

    interface FinishCallBack {
        fun onFinish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = NoticePopupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        content?.let { binding.tvContent.text = it }
        binding.btnOk.setOnClickListener {
            dismiss()
            callback.onFinish()
        }
    }
}
