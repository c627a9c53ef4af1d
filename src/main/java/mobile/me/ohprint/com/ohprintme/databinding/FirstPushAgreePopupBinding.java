/*
 * Binds the first_push_agree_popup layout: a LinearLayout root with two FTextView children, btnNo
 * and btnOk. Both inflate overloads feed bind, which finds btnNo and then btnOk. It returns a
 * holder only if both exist; otherwise it throws with the missing id's name.
 */
package mobile.me.ohprint.com.ohprintme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobile.me.ohprint.com.ohprintme.R;
import mobile.me.ohprint.com.ohprintme.customView.FTextView;

public final class FirstPushAgreePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView btnNo;

  @NonNull
  public final FTextView btnOk;

  private FirstPushAgreePopupBinding(@NonNull LinearLayout rootView, @NonNull FTextView btnNo,
      @NonNull FTextView btnOk) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstPushAgreePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstPushAgreePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only lends layout params here. The view is attached below only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.first_push_agree_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstPushAgreePopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // If both buttons are missing, only btn_no is reported, since the first failed lookup ends
      // the block.
      id = R.id.btn_no;
      FTextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      FTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout.
      return new FirstPushAgreePopupBinding((LinearLayout) rootView, btnNo, btnOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
