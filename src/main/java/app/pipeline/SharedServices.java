package app.pipeline;

/** Holds the app's shared default service. */
public final class SharedServices {
  public static SharedService defaultService;

  private SharedServices() {}
}
