package mobile.me.ohprint.com.ohprintme;

/**
 * ActivityC extends this, so PushActivity is injected from the activity component.
 */
public interface PushActivity_GeneratedInjector {
  void injectPushActivity(PushActivity pushActivity);
}
