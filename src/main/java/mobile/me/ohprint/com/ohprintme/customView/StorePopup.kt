package mobile.me.ohprint.com.ohprintme.customView

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import mobile.me.ohprint.com.ohprintme.databinding.StorePopupBinding

/**
 * Asks for the forced update; OK runs the callback, which opens the store.
 */
class StorePopup(
    context: Context,
    private val callback: FinishCallBack
) : Dialog(context) {

    interface FinishCallBack {
        fun onFinish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = StorePopupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnOk.setOnClickListener { callback.onFinish() }
    }
}
