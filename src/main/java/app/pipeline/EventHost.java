package app.pipeline;

import java.util.function.Consumer;

/** Holds listeners and hands each one to an action. */
public interface EventHost {
  void forEachListener(Consumer<HostListener> action);
}
