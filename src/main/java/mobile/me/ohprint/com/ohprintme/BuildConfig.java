package mobile.me.ohprint.com.ohprintme;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "mobile.me.ohprint.com.ohprintme";
  public static final String BUILD_TYPE = "release";

  public static final String BASE_URL = "https://m.shop.example";
  public static final String BACKEND_UPDATE_BASE_URL = "https://cdn.shop.example";
  public static final boolean IS_DEVELOP = false;
  public static final String FLAVOR = "product";
  public static final int VERSION_CODE = 64;
  public static final String VERSION_NAME = "1.9.4";
}
