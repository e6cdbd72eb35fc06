/*
 * Defers one of two static calls behind Runnable: the int given at construction picks the call in
 * run(), and the two stored objects are cast to the types that call takes.
 */
package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.inject.Provider;

import java.util.Map;

public final class a implements Runnable {
    public final int e;
    public final Object f;
    public final Object g;

    public a(int kind, Object first, Object second) {
        this.e = kind;
        this.f = first;
        this.g = second;
    }

    @Override
    public final void run() {
        switch (e) {
            case 0: {
                ComponentRuntime.b((OptionalProvider) this.f, (Provider) this.g);
                return;
            }
            // Every kind other than 0 lands here.
            default: {
                EventBus.a((Map.Entry) this.f, (Event) this.g);
                return;
            }
        }
    }
}
