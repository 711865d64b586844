package com.ValteRix.metaldetectorfindmetal.utils;

import e.o.d_2;
import e.o.e_2;
import e.o.i;
import e.o.n;

public class AppOpenManager_LifecycleAdapter implements d_2 {
  public final AppOpenManager appOpenManager;

  public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
    this.appOpenManager = appOpenManager;
  }

  @Override
  public void a(i owner, e_2.a event, boolean onAny,
      n logger) {
    boolean hasLogger = logger != null;
    // Calls with onAny set are ignored, and only ON_START reaches the manager.
    if (onAny) {
      return;
    }
    if (event == e_2.a.ON_START) {
      if (hasLogger) {
        // Bit 1 of the "onStart" entry records a delivery. If previous already has it set, onStart
        // is not called a second time for the same dispatch.
        Integer mask = logger.a.get("onStart");
        int previous = mask != null ? mask : 0;
        logger.a.put("onStart", previous | 1);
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
