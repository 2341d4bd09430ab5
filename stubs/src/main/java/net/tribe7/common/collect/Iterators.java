/*
 * Stand-in for net.tribe7.common.collect.Iterators (seeds-collect 16.0.1, served by no
 * repository): the members the app calls, each handed on to Guava's
 * com.google.common.collect.Iterators. Guava is the build's 33.7.2-jre; seeds 16.0.1 is a
 * repackaging of Guava 16.0.1.
 */
package net.tribe7.common.collect;

import net.tribe7.common.base.Predicate;

import java.util.Iterator;

public final class Iterators {

    /**
     * The index of the first element that satisfies the predicate, or -1 when none does.
     */
    public static <T> int indexOf(Iterator<T> iterator, Predicate<? super T> predicate) {
        return com.google.common.collect.Iterators.indexOf(iterator,
                GuavaAdapters.<T>predicate(predicate));
    }

    private Iterators() {
    }
}
