/*
 * Stand-in for net.tribe7.common.collect.ImmutableBiMap (seeds-collect 16.0.1, served by no
 * repository): the members the app calls (builder, put, build; Map reads; inverse), handed on to
 * Guava's com.google.common.collect.ImmutableBiMap. Guava is the build's 33.7.2-jre; seeds 16.0.1
 * is a repackaging of Guava 16.0.1.
 */
package net.tribe7.common.collect;

import com.google.common.collect.ForwardingMap;

import java.util.Map;

public final class ImmutableBiMap<K, V> extends ForwardingMap<K, V> implements BiMap<K, V> {

    private final com.google.common.collect.ImmutableBiMap<K, V> mDelegate;
    private ImmutableBiMap<V, K> mInverse;

    public static <K, V> Builder<K, V> builder() {
        return new Builder<>();
    }

    private ImmutableBiMap(com.google.common.collect.ImmutableBiMap<K, V> delegate) {
        mDelegate = delegate;
    }

    @Override
    protected Map<K, V> delegate() {
        return mDelegate;
    }

    @Override
    public ImmutableBiMap<V, K> inverse() {
        if (mInverse == null) {
            mInverse = new ImmutableBiMap<>(mDelegate.inverse());
            mInverse.mInverse = this;
        }
        return mInverse;
    }

    /**
     * Collects entries; build() fails on a duplicate key or value, as Guava's does.
     */
    public static final class Builder<K, V> {

        private final com.google.common.collect.ImmutableBiMap.Builder<K, V> mBuilder =
                com.google.common.collect.ImmutableBiMap.builder();

        public Builder() {
        }

        public Builder<K, V> put(K key, V value) {
            mBuilder.put(key, value);
            return this;
        }

        public ImmutableBiMap<K, V> build() {
            return new ImmutableBiMap<>(mBuilder.build());
        }
    }
}
