/*
 * Binds the notice_popup layout: a LinearLayout root with an FTextView btnOk and an FTextView
 * tvContent. inflate creates the tree from the layout, and bind resolves the two ids. It hands
 * back a holder whose fields give direct access to both views, or throws when either view is
 * absent.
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

public final class NoticePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView btnOk;

  @NonNull
  public final FTextView tvContent;

  private NoticePopupBinding(@NonNull LinearLayout rootView, @NonNull FTextView btnOk,
      @NonNull FTextView tvContent) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut that inflates with no parent and no attachment; the caller adds the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notice_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticePopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // btn_ok is looked up before tv_content, so when both are missing the error names btn_ok.
      id = R.id.btn_ok;
      FTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new NoticePopupBinding((LinearLayout) rootView, btnOk, tvContent);
    }
    // Reached only by a break; id holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
