/*
 * Binds the activity_setting layout, a LinearLayout root with eleven required child views: several
 * FTextView elements, an ImageButton, and LinearLayout and RelativeLayout containers. inflate
 * produces the view tree, and bind maps each id to a final field, checking them one by one in
 * declaration order. A layout missing any one of the eleven ids cannot be bound; bind throws
 * rather than returning a partial holder. Callers keep the returned object and reach views through
 * its fields.
 */
package mobile.me.ohprint.com.ohprintme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobile.me.ohprint.com.ohprintme.R;
import mobile.me.ohprint.com.ohprintme.customView.FTextView;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnAddServer, btnSwitch and btnUpdate are typed as FTextView, and btnClose as a LinearLayout.
   * Code that sets listeners or text on them must use these types, not a Button type.
   */
  @NonNull
  public final FTextView btnAddServer;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final ImageButton btnPush;

  @NonNull
  public final FTextView btnSwitch;

  @NonNull
  public final FTextView btnUpdate;

  @NonNull
  public final LinearLayout linearLayoutSwitch;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final FTextView textViewServerDes;

  @NonNull
  public final FTextView textViewServerUrl;

  @NonNull
  public final FTextView textViewVersion;

  @NonNull
  public final FTextView textViewVersionDes;

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found in the tree.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull FTextView btnAddServer,
      @NonNull LinearLayout btnClose, @NonNull ImageButton btnPush, @NonNull FTextView btnSwitch,
      @NonNull FTextView btnUpdate, @NonNull LinearLayout linearLayoutSwitch,
      @NonNull RelativeLayout relativeLayout, @NonNull FTextView textViewServerDes,
      @NonNull FTextView textViewServerUrl, @NonNull FTextView textViewVersion,
      @NonNull FTextView textViewVersionDes) {
    this.rootView = rootView;
    this.btnAddServer = btnAddServer;
    this.btnClose = btnClose;
    this.btnPush = btnPush;
    this.btnSwitch = btnSwitch;
    this.btnUpdate = btnUpdate;
    this.linearLayoutSwitch = linearLayoutSwitch;
    this.relativeLayout = relativeLayout;
    this.textViewServerDes = textViewServerDes;
    this.textViewServerUrl = textViewServerUrl;
    this.textViewVersion = textViewVersion;
    this.textViewVersionDes = textViewVersionDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form has no parent, so the root is inflated without parent layout params
    // and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always receives the layout's own root rather than the
    // parent; the manual addView below provides the attach behaviour. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each step stores the id first, so on a break the message can name exactly that id. With
      // eleven lookups, the order here decides which missing view is reported when several are
      // absent.
      id = R.id.btn_add_server;
      FTextView btnAddServer = ViewBindings.findChildViewById(rootView, id);
      if (btnAddServer == null) {
        break missingId;
      }

      id = R.id.btn_close;
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_push;
      ImageButton btnPush = ViewBindings.findChildViewById(rootView, id);
      if (btnPush == null) {
        break missingId;
      }

      id = R.id.btn_switch;
      FTextView btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.btn_update;
      FTextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.linearLayout_switch;
      LinearLayout linearLayoutSwitch = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSwitch == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.text_view_server_des;
      FTextView textViewServerDes = ViewBindings.findChildViewById(rootView, id);
      if (textViewServerDes == null) {
        break missingId;
      }

      id = R.id.text_view_server_url;
      FTextView textViewServerUrl = ViewBindings.findChildViewById(rootView, id);
      if (textViewServerUrl == null) {
        break missingId;
      }

      id = R.id.text_view_version;
      FTextView textViewVersion = ViewBindings.findChildViewById(rootView, id);
      if (textViewVersion == null) {
        break missingId;
      }

      id = R.id.text_view_version_des;
      FTextView textViewVersionDes = ViewBindings.findChildViewById(rootView, id);
      if (textViewVersionDes == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, btnAddServer, btnClose, btnPush,
          btnSwitch, btnUpdate, linearLayoutSwitch, relativeLayout, textViewServerDes,
          textViewServerUrl, textViewVersion, textViewVersionDes);
    }
    // Runs only after a break. getResourceName turns the int id into a readable name for the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
