package mobile.me.ohprint.com.ohprintme.customView

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import mobile.me.ohprint.com.ohprintme.R

/**
 * A Button that applies the font file named by its fontName attribute, as FTextView does.
 */
class FButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatButton(context, attrs) {
    init {
        FTextView.applyFont(this, context, attrs, R.styleable.FButton, R.styleable.FButton_fontName)
    }
}
