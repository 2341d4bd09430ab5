/*
 * Stand-in for net.tribe7.common.collect.FluentIterable (seeds-collect 16.0.1, served by no
 * repository): the members the app calls (from, filter, transform, toList, iterator), handed on to
 * Guava's com.google.common.collect.FluentIterable. Guava is the build's 33.7.2-jre; seeds 16.0.1
 * is a repackaging of Guava 16.0.1.
 */
package net.tribe7.common.collect;

import net.tribe7.common.base.Function;
import net.tribe7.common.base.Predicate;

import java.util.Iterator;
import java.util.List;

public final class FluentIterable<E> implements Iterable<E> {

    private final com.google.common.collect.FluentIterable<E> mDelegate;

    public static <E> FluentIterable<E> from(Iterable<E> iterable) {
        return new FluentIterable<>(com.google.common.collect.FluentIterable.from(iterable));
    }

    private FluentIterable(com.google.common.collect.FluentIterable<E> delegate) {
        mDelegate = delegate;
    }

    /**
     * A live view of the elements that satisfy the predicate.
     */
    public FluentIterable<E> filter(Predicate<? super E> predicate) {
        return new FluentIterable<>(mDelegate.filter(GuavaAdapters.<E>predicate(predicate)));
    }

    /**
     * A live view with the function applied to each element as it is read.
     */
    public <T> FluentIterable<T> transform(Function<? super E, T> function) {
        return new FluentIterable<>(mDelegate.transform(GuavaAdapters.<E, T>function(function)));
    }

    /**
     * An immutable list of the elements, in order; fails on a null element, as Guava's does.
     */
    public List<E> toList() {
        return mDelegate.toList();
    }

    @Override
    public Iterator<E> iterator() {
        return mDelegate.iterator();
    }

    @Override
    public String toString() {
        return mDelegate.toString();
    }
}
