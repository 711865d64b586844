package app.pipeline;

public final class GlobalSingletonProvider implements ValueFactory {
  public GlobalSingletonProvider() {}

  @Override
  public final Object get() {
    // Reads the shared default on each call, returning whatever SharedServices holds at that
    // moment.
    SharedService instance = SharedServices.defaultService;
    app.util.Checks.checkNotNull(instance);
    return instance;
  }
}
