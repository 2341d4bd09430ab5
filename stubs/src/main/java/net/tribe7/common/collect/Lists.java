/*
 * Stand-in for net.tribe7.common.collect.Lists (seeds-collect 16.0.1, served by no repository):
 * the members the app calls, each handed on to Guava's com.google.common.collect.Lists. Guava is
 * the build's 33.7.2-jre; seeds 16.0.1 is a repackaging of Guava 16.0.1.
 */
package net.tribe7.common.collect;

import net.tribe7.common.base.Function;

import java.util.ArrayList;
import java.util.List;

public final class Lists {

    public static <E> ArrayList<E> newArrayList() {
        return com.google.common.collect.Lists.newArrayList();
    }

    @SafeVarargs
    public static <E> ArrayList<E> newArrayList(E... elements) {
        return com.google.common.collect.Lists.newArrayList(elements);
    }

    public static <E> ArrayList<E> newArrayList(Iterable<? extends E> elements) {
        return com.google.common.collect.Lists.newArrayList(elements);
    }

    public static <E> ArrayList<E> newArrayListWithCapacity(int initialArraySize) {
        return com.google.common.collect.Lists.newArrayListWithCapacity(initialArraySize);
    }

    /**
     * A view of the list with the function applied to each element as it is read.
     */
    public static <F, T> List<T> transform(List<F> fromList, Function<? super F, ? extends T> function) {
        return com.google.common.collect.Lists.transform(fromList,
                GuavaAdapters.<F, T>function(function));
    }

    private Lists() {
    }
}
