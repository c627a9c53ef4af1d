// Stand-in for the FingerPush SDK (no registry serves it), with the members the app calls. It keeps
// the device's registration, identity and push-alive flag in this app's preferences instead of on
// FingerPush's server, and answers each call on the main thread as the SDK does: "200" on success,
// "504" for a device that is already registered, "404" for a call before registration.
package com.fingerpush.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import org.json.JSONException;
import org.json.JSONObject;

public final class FingerPushManager {
  private static final String PREFS = "fingerpush_stand_in";
  private final SharedPreferences prefs;
  private final Handler main = new Handler(Looper.getMainLooper());

  private FingerPushManager(Context context) {
    prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
  }

  public static FingerPushManager getInstance(Context context) {
    return new FingerPushManager(context);
  }

  public void setDevice(NetworkUtility.ObjectListener listener) {
    if (isRegistered()) {
      error(listener, "504", "already registered device");
      return;
    }
    prefs.edit().putBoolean("registered", true).putBoolean("push_alive", true).apply();
    complete(listener, "device registered");
  }

  public void setIdentity(String identity, NetworkUtility.ObjectListener listener) {
    if (update(listener)) {
      prefs.edit().putString("identity", identity).apply();
      complete(listener, "identity set");
    }
  }

  public void removeIdentity(NetworkUtility.ObjectListener listener) {
    if (update(listener)) {
      prefs.edit().remove("identity").apply();
      complete(listener, "identity removed");
    }
  }

  public void setPushAlive(boolean alive, NetworkUtility.ObjectListener listener) {
    if (update(listener)) {
      prefs.edit().putBoolean("push_alive", alive).apply();
      complete(listener, "push alive " + alive);
    }
  }

  /** Marks the received message (its data.msgTag) as opened. */
  public void checkPush(Bundle bundle, NetworkUtility.ObjectListener listener) {
    if (update(listener)) {
      prefs.edit().putString("last_checked", String.valueOf(bundle.getString("data.msgTag"))).apply();
      complete(listener, "checked");
    }
  }

  private boolean isRegistered() {
    return prefs.getBoolean("registered", false);
  }

  private boolean update(NetworkUtility.ObjectListener listener) {
    if (!isRegistered()) {
      error(listener, "404", "device not registered");
      return false;
    }
    return true;
  }

  private void complete(NetworkUtility.ObjectListener listener, String message) {
    main.post(() -> {
      JSONObject result = new JSONObject();
      try {
        result.put("result", message);
      } catch (JSONException ignored) {
        // a string value is always accepted
      }
      listener.onComplete("200", message, result);
    });
  }

  private void error(NetworkUtility.ObjectListener listener, String code, String message) {
    main.post(() -> listener.onError(code, message));
  }
}
