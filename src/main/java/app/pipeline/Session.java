package app.pipeline;

/** A cache and a page, kept together. */
public final class Session {
  public final app.common.Cache cache;
  public final Page page;

  public Session(app.common.Cache cache, Page page) {
    this.cache = cache;
    this.page = page;
  }
}
