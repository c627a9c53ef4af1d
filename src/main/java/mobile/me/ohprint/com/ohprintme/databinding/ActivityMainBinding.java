/*
 * Binds the activity_main layout: a RelativeLayout root holding a WebView, an ImageView
 * progressbar, an error page LinearLayout and a retry RelativeLayout. inflate hands the view to
 * bind, which resolves the four children in a fixed order and only builds the holder when every
 * one is found. Views are found once here and then read through final fields.
 */
package mobile.me.ohprint.com.ohprintme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobile.me.ohprint.com.ohprintme.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnReTry;

  @NonNull
  public final LinearLayout errorPage;

  @NonNull
  public final ImageView progressbar;

  @NonNull
  public final WebView webView;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout btnReTry,
      @NonNull LinearLayout errorPage, @NonNull ImageView progressbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnReTry = btnReTry;
    this.errorPage = errorPage;
    this.progressbar = progressbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater use the parent's layout
    // params. With the one-argument inflate, parent is null and the root gets no parent params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in field order. The first missing view breaks out with id still holding its
      // value, so later lookups are skipped and only that one is reported.
      id = R.id.btn_re_try;
      RelativeLayout btnReTry = ViewBindings.findChildViewById(rootView, id);
      if (btnReTry == null) {
        break missingId;
      }

      id = R.id.error_page;
      LinearLayout errorPage = ViewBindings.findChildViewById(rootView, id);
      if (errorPage == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ImageView progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, btnReTry, errorPage, progressbar,
          webView);
    }
    // Turns the numeric id into its resource name, such as one ending in id/webView, so the error
    // names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
