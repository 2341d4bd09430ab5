/*
 * Stand-in for net.tribe7.common.collect.Ordering (seeds-collect 16.0.1, served by no repository):
 * the app subclasses it as a comparator; it hands on to Guava's
 * com.google.common.collect.Ordering. Guava is the build's 33.7.2-jre; seeds 16.0.1 is a
 * repackaging of Guava 16.0.1.
 */
package net.tribe7.common.collect;

public abstract class Ordering<T> extends com.google.common.collect.Ordering<T> {

    protected Ordering() {
    }
}
