/*
 * Stand-in for net.tribe7.common.collect.Collections2 (seeds-collect 16.0.1, served by no
 * repository): the members the app calls, each handed on to Guava's
 * com.google.common.collect.Collections2. Guava is the build's 33.7.2-jre; seeds 16.0.1 is a
 * repackaging of Guava 16.0.1.
 */
package net.tribe7.common.collect;

import net.tribe7.common.base.Predicate;

import java.util.Collection;

public final class Collections2 {

    /**
     * A live view of the elements of the collection that satisfy the predicate.
     */
    public static <E> Collection<E> filter(Collection<E> unfiltered, Predicate<? super E> predicate) {
        return com.google.common.collect.Collections2.filter(unfiltered,
                GuavaAdapters.<E>predicate(predicate));
    }

    private Collections2() {
    }
}
