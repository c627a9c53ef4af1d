package mobile.me.ohprint.com.ohprintme.customView

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import mobile.me.ohprint.com.ohprintme.R

/**
 * A TextView that applies the font file named by its fontName attribute (assets/fonts/<name>).
 */
class FTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    init {
        applyFont(this, context, attrs, R.styleable.FTextView, R.styleable.FTextView_fontName)
    }

    companion object {
        private val typefaces = HashMap<String, Typeface>()

        fun applyFont(view: android.widget.TextView, context: Context, attrs: AttributeSet?, styleable: IntArray, index: Int) {
            val array = context.obtainStyledAttributes(attrs, styleable)
            val fontName = array.getString(index)
            array.recycle()
            if (fontName.isNullOrEmpty()) return
            view.typeface = typefaces.getOrPut(fontName) {
                Typeface.createFromAsset(context.assets, "fonts/$fontName")
            }
        }
    }
}
