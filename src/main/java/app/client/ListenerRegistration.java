package app.client;

/** Registers listeners with their host. */
public interface ListenerRegistration {
  void registerListeners();
}
