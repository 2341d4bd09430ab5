/*
 * Stand-in for net.tribe7.common.collect.Iterables (seeds-collect 16.0.1, served by no
 * repository): the members the app calls, each handed on to Guava's
 * com.google.common.collect.Iterables. Guava is the build's 33.7.2-jre; seeds 16.0.1 is a
 * repackaging of Guava 16.0.1.
 */
package net.tribe7.common.collect;

import net.tribe7.common.base.Predicate;

public final class Iterables {

    /**
     * A live view of the elements of the iterable that satisfy the predicate.
     */
    public static <T> Iterable<T> filter(Iterable<T> unfiltered, Predicate<? super T> predicate) {
        return com.google.common.collect.Iterables.filter(unfiltered,
                GuavaAdapters.<T>predicate(predicate));
    }

    private Iterables() {
    }
}
