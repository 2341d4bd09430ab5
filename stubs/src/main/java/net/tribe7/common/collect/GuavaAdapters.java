/*
 * Part of the stand-in for net.tribe7.common.collect (seeds-collect 16.0.1, served by no
 * repository): turns the net.tribe7.common.base Function and Predicate that callers pass into the
 * com.google.common.base ones Guava takes. Guava is the build's 33.7.2-jre; seeds 16.0.1 is a
 * repackaging of Guava 16.0.1.
 */
package net.tribe7.common.collect;

import net.tribe7.common.base.Function;
import net.tribe7.common.base.Predicate;

final class GuavaAdapters {

    static <F, T> com.google.common.base.Function<F, T> function(
            final Function<? super F, ? extends T> function) {
        if (function == null) {
            throw new NullPointerException();
        }
        return new com.google.common.base.Function<F, T>() {
            @Override
            public T apply(F input) {
                return function.apply(input);
            }
        };
    }

    static <T> com.google.common.base.Predicate<T> predicate(final Predicate<? super T> predicate) {
        if (predicate == null) {
            throw new NullPointerException();
        }
        return new com.google.common.base.Predicate<T>() {
            @Override
            public boolean apply(T input) {
                return predicate.apply(input);
            }
        };
    }

    private GuavaAdapters() {
    }
}
