/*
 * Static one-line helpers that hand each argument straight to a platform, Material, ViewPager2 or
 * RxJava member, so callers reach those members through this class. They share no state and need
 * no call order. Same-named overloads of m are chosen by parameter types.
 */
package androidx.tracing;

import android.content.Context;
import android.content.res.TypedArray;
import android.media.ExifInterface;
import android.util.AttributeSet;
import android.view.PixelCopy;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.inputmethod.EditorInfo;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.rxjava3.internal.jdk8.FlowableFirstStageSubscriber;

import java.io.IOException;
import java.io.InputStream;

public final class Trace$$ExternalSyntheticApiModelOutline0 {
    /**
     * Any IOException from reading the stream propagates to the caller.
     */
    public static ExifInterface m(InputStream inputStream) throws IOException {
        return new ExifInterface(inputStream);
    }

    /**
     * A non-null object of another type throws ClassCastException, while null is returned as null.
     */
    public static PixelCopy.OnPixelCopyFinishedListener m(Object object) {
        return (PixelCopy.OnPixelCopyFinishedListener) object;
    }

    public static AutofillId m(TextInputLayout textInputLayout) {
        return textInputLayout.getAutofillId();
    }

    public static void m(EditorInfo editorInfo, String[] mimeTypes) {
        // Stores the array reference itself, so later edits to mimeTypes show through editorInfo.
        editorInfo.contentMimeTypes = mimeTypes;
    }

    public static void m(ViewPager2 viewPager2, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr, int defStyleRes) {
        // Arguments are forwarded unchanged and in the same order.
        viewPager2.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, defStyleAttr, defStyleRes);
    }

    public static void m(AppBarLayout appBarLayout, boolean isCluster) {
        appBarLayout.setKeyboardNavigationCluster(isCluster);
    }

    public static void m(TextInputLayout textInputLayout, ViewStructure viewStructure, int flags) {
        textInputLayout.onProvideAutofillStructure(viewStructure, flags);
    }

    public static boolean m(FlowableFirstStageSubscriber flowableFirstStageSubscriber) {
        return flowableFirstStageSubscriber.isDone();
    }

    /**
     * Needs its own name because its parameter list matches the m overload above.
     */
    public static void m$1(TextInputLayout textInputLayout, ViewStructure viewStructure, int flags) {
        textInputLayout.onProvideAutofillVirtualStructure(viewStructure, flags);
    }
}
