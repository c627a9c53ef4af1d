/*
 * Binds the push_agree_popup layout: a LinearLayout root with three FTextView children, btnOk,
 * textViewAgree and textViewDate. Both inflate forms end in bind, which finds the three ids in
 * that order. It returns a holder with all of them set, or throws naming the first one absent. The
 * fields are final, so a holder keeps pointing at the same views for its whole life.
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

public final class PushAgreePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView btnOk;

  @NonNull
  public final FTextView textViewAgree;

  @NonNull
  public final FTextView textViewDate;

  private PushAgreePopupBinding(@NonNull LinearLayout rootView, @NonNull FTextView btnOk,
      @NonNull FTextView textViewAgree, @NonNull FTextView textViewDate) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.textViewAgree = textViewAgree;
    this.textViewDate = textViewDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushAgreePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushAgreePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.push_agree_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushAgreePopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Order matters only for the error: with btn_ok present and both text views missing, the
      // exception names text_view_agree.
      id = R.id.btn_ok;
      FTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.text_view_agree;
      FTextView textViewAgree = ViewBindings.findChildViewById(rootView, id);
      if (textViewAgree == null) {
        break missingId;
      }

      id = R.id.text_view_date;
      FTextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      return new PushAgreePopupBinding((LinearLayout) rootView, btnOk, textViewAgree, textViewDate);
    }
    // Converts the failed int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
