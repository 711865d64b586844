/*
 * Routes process lifecycle events to AppOpenManager. Only ON_START is handled, and when a
 * MethodCallsLogger is passed, onStart runs at most once per event.
 */
package com.ValteRix.metaldetectorfindmetal.utils;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
  public final AppOpenManager appOpenManager;

  public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
    this.appOpenManager = appOpenManager;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // Calls made for any-event handlers are ignored, since only the ON_START handler is routed.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (hasLogger) {
        Integer mask = logger.mCalledMethods.get("onStart");
        int previous = mask != null ? mask : 0;
        logger.mCalledMethods.put("onStart", previous | 1);
        // skip when onStart was already called for this event
        if ((previous & 1) != 0) {
          return;
        }
      }
      appOpenManager.onStart();
      return;
    }
  }
}
