/*
 * Binds the os_push_setting_popup layout, a LinearLayout root with a single required FTextView,
 * btnOk. inflate builds the tree, and bind checks for btn_ok. It returns a holder or throws
 * NullPointerException with that id's resource name.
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

public final class OsPushSettingPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FTextView btnOk;

  private OsPushSettingPopupBinding(@NonNull LinearLayout rootView, @NonNull FTextView btnOk) {
    this.rootView = rootView;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OsPushSettingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OsPushSettingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root even when a parent is given.
    // addView below attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.os_push_setting_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OsPushSettingPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // With only one lookup, a break here always means btn_ok is missing from the tree.
      id = R.id.btn_ok;
      FTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new OsPushSettingPopupBinding((LinearLayout) rootView, btnOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
