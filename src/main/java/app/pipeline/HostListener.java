package app.pipeline;

/** Hears a host's events. */
public interface HostListener {
  void onEvent();
}
