/*
 * Wraps a cast and four platform builder or constructor calls so that each is reached through one
 * static method. The methods share no state and can be called in any order.
 */
package androidx.core.util

import android.content.ClipData
import android.graphics.ImageDecoder
import android.graphics.Insets
import android.text.PrecomputedText
import android.text.TextPaint
import android.view.ContentInfo
import android.view.WindowInsetsAnimation

/** Static helpers that keep calls to newer platform APIs out of their callers. */
object HalfKtExternalSyntheticApiModelOutline0 {
  /**
   * The cast throws ClassCastException when listener does not implement the interface. A null
   * argument cannot reach it, because the parameter type is non-null Any.
   */
  @JvmStatic
  fun asOnHeaderDecodedListener(listener: Any): ImageDecoder.OnHeaderDecodedListener
      = listener as ImageDecoder.OnHeaderDecodedListener
  @JvmStatic
  fun newPrecomputedTextParamsBuilder(paint: TextPaint): PrecomputedText.Params.Builder =
      PrecomputedText.Params.Builder(paint)
  /**
   * Passes clip and source through unchanged, so ContentInfo.Builder alone decides which source
   * values it accepts.
   */
  @JvmStatic
  fun newContentInfoBuilder(clip: ClipData, source: Int): ContentInfo.Builder =
      ContentInfo.Builder(clip, source)
  /**
   * The returned builder starts from the field values already held by info.
   */
  @JvmStatic
  fun newContentInfoBuilderFrom(info: ContentInfo): ContentInfo.Builder =
      ContentInfo.Builder(info)
  // Intentionally empty.
  @JvmStatic
  fun noOpContentInfoBuilderSetLinkUri() {}
  // Intentionally empty.
  @JvmStatic
  fun noOpContentInfoBuilderSetExtras() {}
  /**
   * The argument order matters: the first Insets becomes the lower bound and the second the upper
   * bound.
   */
  @JvmStatic
  fun newWindowInsetsAnimationBounds(lowerBound: Insets, upperBound: Insets): WindowInsetsAnimation.Bounds
      = WindowInsetsAnimation.Bounds(lowerBound, upperBound)
}
