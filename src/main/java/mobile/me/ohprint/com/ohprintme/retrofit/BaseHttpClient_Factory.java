/*
 * Supplies BaseHttpClient objects, which need no dependencies, from one shared factory.
 */
package mobile.me.ohprint.com.ohprintme.retrofit;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseHttpClient_Factory implements Factory<BaseHttpClient> {
  @Override
  public BaseHttpClient get() {
    return newInstance();
  }

  // Every call returns the same factory, but each get on it still builds a new client.
  public static BaseHttpClient_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaseHttpClient newInstance() {
    return new BaseHttpClient();
  }

  // Loaded only on the first create call; JVM class initialisation builds INSTANCE once, even
  // across threads.
  private static final class InstanceHolder {
    private static final BaseHttpClient_Factory INSTANCE = new BaseHttpClient_Factory();
  }
}
