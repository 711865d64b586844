/*
 * Creates a new Session on every get call, taking a cache and a page from the two sources at that
 * moment rather than when the factory is built.
 */
package app.pipeline;

public final class SessionFactory implements ValueFactory<Session> {
  public final ValueSource<app.common.Cache> cacheProvider;
  public final ValueSource<Page> pageProvider;

  public SessionFactory(ValueSource<app.common.Cache> cacheProvider, ValueSource<Page> pageProvider) {
    this.cacheProvider = cacheProvider;
    this.pageProvider = pageProvider;
  }

  @Override
  public final Session get() {
    // Java evaluates arguments left to right, so the cache is fetched before the page.
    return new Session(this.cacheProvider.get(), this.pageProvider.get());
  }
}
