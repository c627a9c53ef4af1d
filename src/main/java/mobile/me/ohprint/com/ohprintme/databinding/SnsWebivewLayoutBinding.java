/*
 * Binds the sns_webivew_layout layout: a RelativeLayout root holding a LinearLayout btnClose, an
 * inner RelativeLayout, an FTextView title and a WebView. inflate creates the tree, and bind looks
 * up the four ids in order. It returns a holder only when each is found, otherwise throwing with
 * the missing id's resource name. Callers reach the WebView and controls through the final fields
 * after one bind.
 */
package mobile.me.ohprint.com.ohprintme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobile.me.ohprint.com.ohprintme.R;
import mobile.me.ohprint.com.ohprintme.customView.FTextView;

public final class SnsWebivewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnClose;

  /**
   * This is distinct from rootView: it is a child found by R.id.relativeLayout, not the root of
   * the layout.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final FTextView title;

  @NonNull
  public final WebView webView;

  private SnsWebivewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnClose, @NonNull RelativeLayout relativeLayout,
      @NonNull FTextView title, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.relativeLayout = relativeLayout;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnsWebivewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the returned root has no parent layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnsWebivewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sns_webivew_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnsWebivewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it at the first view not found. For
      // example, it holds R.id.title when btn_close and relativeLayout exist but title does not.
      id = R.id.btn_close;
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.title;
      FTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new SnsWebivewLayoutBinding((RelativeLayout) rootView, btnClose, relativeLayout, title,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
