package mobile.me.ohprint.com.ohprintme.fcm;

/**
 * Generated entry point for dependency injection.
 */
public interface OhprintFirebaseMessagingService_GeneratedInjector {
  /**
   * Fills the service's injected fields, which must happen before the service uses them.
   */
  void injectOhprintFirebaseMessagingService(
      OhprintFirebaseMessagingService ohprintFirebaseMessagingService);
}
