/*
 * Registers listeners by handing HostListener::onEvent to the host's forEachListener, so the host
 * picks the listeners and their order.
 */
package app.pipeline;

public final class WidgetBinder implements app.client.ListenerRegistration {
  public final EventHost host;

  public WidgetBinder(EventHost host) {
    this.host = host;
  }

  @Override
  public final void registerListeners() {
    host.forEachListener(HostListener::onEvent);
  }
}
