// Stand-in for the Google Play services object wrapper.
package com.google.android.gms.dynamic;

public class ObjectWrapper<T> {
    public final T a;

    public ObjectWrapper(T object) {
        this.a = object;
    }
}
