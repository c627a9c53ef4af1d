// Stand-in for the FingerPush SDK (no registry serves it): the listener its calls answer through.
package com.fingerpush.android;

import org.json.JSONObject;

public final class NetworkUtility {
  private NetworkUtility() {}

  /** Answers one SDK call: a result code ("200" on success) and message. */
  public interface ObjectListener {
    void onComplete(String code, String message, JSONObject jsonObject);

    void onError(String code, String message);
  }
}
