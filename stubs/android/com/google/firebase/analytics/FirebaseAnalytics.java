// Stand-in for Firebase Analytics, which no reachable registry serves: the members the app calls.
// It keeps the user id, user properties and logged events in memory (nothing is uploaded); the app
// instance id is a random id made once per process.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class FirebaseAnalytics {
  private static FirebaseAnalytics instance;
  private final String appInstanceId = UUID.randomUUID().toString().replace("-", "");
  public final Map<String, String> userProperties = new HashMap<>();
  public final List<Pair<String, Bundle>> events = new ArrayList<>();
  public String userId;

  public static synchronized FirebaseAnalytics getInstance(Context context) {
    if (instance == null) {
      instance = new FirebaseAnalytics();
    }
    return instance;
  }

  public Task<String> getAppInstanceId() {
    return Tasks.forResult(appInstanceId);
  }

  public void setUserProperty(String name, String value) {
    userProperties.put(name, value);
  }

  public void setUserId(String id) {
    userId = id;
  }

  public void logEvent(String name, Bundle params) {
    events.add(new Pair<>(name, params));
  }

  /** Item parameter names the app checks. */
  public static class Param {
    public static final String DISCOUNT = "discount";
    public static final String INDEX = "index";
    public static final String PRICE = "price";
    public static final String QUANTITY = "quantity";
  }
}
