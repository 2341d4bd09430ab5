/*
 * Two no-argument hooks for subscribing and unsubscribing, returning nothing.
 */
package com.calnolin.danapoint.interfaces;

public interface Subscribable {

    void subscribe();

    void unsubscribe();
}
