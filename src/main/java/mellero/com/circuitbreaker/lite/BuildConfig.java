package mellero.com.circuitbreaker.lite;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "mellero.com.circuitbreaker.lite";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "8.03";
  public static final int VERSION_CODE = 703;
}
