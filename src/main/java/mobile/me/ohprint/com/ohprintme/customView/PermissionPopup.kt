package mobile.me.ohprint.com.ohprintme.customView

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import mobile.me.ohprint.com.ohprintme.databinding.PopupPermissionBinding

/**
 * Explains a declined permission; OK reports goToSetting = true, No reports false.
 */
class PermissionPopup(
    context: Context,
    private val listener: (dialog: Dialog, goToSetting: Boolean) -> Unit
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = PopupPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnOk.setOnClickListener { listener(this, true) }
        binding.btnNo.setOnClickListener { listener(this, false) }
    }
}
