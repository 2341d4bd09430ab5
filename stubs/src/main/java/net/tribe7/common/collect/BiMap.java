/*
 * Stand-in for net.tribe7.common.collect.BiMap (seeds-collect 16.0.1, served by no repository): a
 * map whose values are unique too, so it can be read backwards. The members the app calls; the
 * implementation (ImmutableBiMap) hands on to Guava. Guava is the build's 33.7.2-jre; seeds 16.0.1
 * is a repackaging of Guava 16.0.1.
 */
package net.tribe7.common.collect;

import java.util.Map;

public interface BiMap<K, V> extends Map<K, V> {

    /**
     * The same mappings read from value to key.
     */
    BiMap<V, K> inverse();
}
