/*
 * Stand-in for net.tribe7.common.collect.Ordering (seeds-collect 16.0.1, served by no
 * repository): the app subclasses it as a comparator; it hands on to Guava 16.0.1's
 * com.google.common.collect.Ordering, which seeds repackages.
 */
package net.tribe7.common.collect;

public abstract class Ordering<T> extends com.google.common.collect.Ordering<T> {

    protected Ordering() {
    }
}
