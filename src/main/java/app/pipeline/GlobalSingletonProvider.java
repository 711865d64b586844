/*
 * Returns the static default shared service, passed through a not-null check, on every get call.
 */
package app.pipeline;

public final class GlobalSingletonProvider implements ValueFactory<SharedService> {
  public GlobalSingletonProvider() {}

  @Override
  public final SharedService get() {
    return app.util.Checks.checkNotNull(SharedServices.defaultService);
  }
}
