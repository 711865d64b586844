/*
 * Checks the pipeline wiring types: the order of a component set's parts, a provider that reads a
 * shared static default on each call, a factory that builds sessions from two suppliers, and a
 * binder that passes an action over a host's listeners. The static default is shared across tests,
 * so it is reset after each one.
 */
package com.ValteRix.metaldetectorfindmetal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import app.common.Cache;
import app.pipeline.Component;
import app.pipeline.ComponentSet;
import app.pipeline.GlobalSingletonProvider;
import app.pipeline.HostListener;
import app.pipeline.Page;
import app.pipeline.Session;
import app.pipeline.SessionFactory;
import app.pipeline.SharedService;
import app.pipeline.SharedServices;
import app.pipeline.WidgetBinder;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class PipelineTest {

    @After
    public void clearSharedService() {
        // Without this reset, a service set in one test would stay set and break the
        // NullPointerException check in any test that ran later.
        SharedServices.defaultService = null;
    }

    @Test
    public void componentSetHoldsItsOwnNewPrimaryAndSecondaryPart() {
        ComponentSet set = new ComponentSet(new app.pipeline.PrimaryPart(), new app.pipeline.PrimaryPart());
        // The array lists the primary part first and the secondary part second.
        assertArrayEquals(new Component[] {set.primaryPart, set.secondaryPart}, set.components);
        assertNotSame(set.primaryPart, new ComponentSet().primaryPart);
    }

    @Test
    public void globalSingletonProviderReturnsTheCurrentDefaultAndFailsOnNone() {
        // Built before any default is set, so the later assertSame shows get reads the default at
        // call time rather than at construction.
        GlobalSingletonProvider provider = new GlobalSingletonProvider();
        assertThrows(NullPointerException.class, provider::get);
        SharedService service = new SharedService();
        SharedServices.defaultService = service;
        assertSame(service, provider.get());
    }

    @Test
    public void sessionFactoryBuildsAFreshSessionFromCacheThenPage() {
        List<String> reads = new ArrayList<>();
        Cache cache = new Cache();
        Page page = new Page();
        SessionFactory factory = new SessionFactory(() -> {
            reads.add("cache");
            return cache;
        }, () -> {
            reads.add("page");
            return page;
        });
        Session first = factory.get();
        assertSame(cache, first.cache);
        assertSame(page, first.page);
        assertNotSame(first, factory.get());
        // Each get calls the cache supplier before the page supplier, once each, and returns a new
        // Session.
        assertEquals(List.of("cache", "page", "cache", "page"), reads);
    }

    @Test
    public void widgetBinderHandsOnEventToEachListenerOfItsHost() {
        List<String> heard = new ArrayList<>();
        List<HostListener> listeners = List.of(() -> heard.add("a"), () -> heard.add("b"));
        // The binder is given a function that applies an action to every listener, and both
        // listeners run in list order.
        new WidgetBinder(action -> listeners.forEach(action)).registerListeners();
        assertEquals(List.of("a", "b"), heard);
    }
}
