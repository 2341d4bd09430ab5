/*
 * Adds null-aware equality, extreme date bounds and chainable hash helpers on top of the parent
 * utility class. Each hash overload folds one value into a running hash as 31 * hash + valueHash,
 * so a hashCode can be built one field per call.
 */
package com.calnolin.android.messagessdk.utils;

import java.util.Arrays;
import java.util.Date;

public class ObjectUtils extends com.calnolin.utils.ObjectUtils {
    /**
     * These are the earliest and latest instants a Date can hold, useful as open range bounds.
     */
    public static final Date MIN_DATE = new Date(Long.MIN_VALUE);
    public static final Date MAX_DATE = new Date(Long.MAX_VALUE);

    /**
     * Two nulls are equal, and null never equals a non-null value; otherwise a.equals(b) decides.
     */
    public static boolean equals(Object a, Object b) {
        return a == null ? b==null : a.equals(b);
    }

    /**
     * Example: from 1, adding true gives 31*1+1 = 32, and then adding the int 5 gives 31*32+5 =
     * 997. Overflow wraps silently, as int arithmetic does.
     */
    public static int hash(int hash, boolean value) {
        return 31 * hash + (value ? 1 : 0);
    }

    public static int hash(int hash, char value) {
        return 31 * hash + value;
    }

    public static int hash(int hash, byte value) {
        return 31 * hash + value;
    }

    public static int hash(int hash, short value) {
        return 31 * hash + value;
    }

    public static int hash(int hash, int value) {
        return 31 * hash + value;
    }

    /**
     * XOR folds the high 32 bits into the low ones, so both halves affect the result.
     */
    public static int hash(int hash, long value) {
        return 31 * hash + (int) (value ^ (value >>> 32));
    }

    /**
     * This uses the raw bit pattern, so 0.0f and -0.0f hash differently.
     */
    public static int hash(int hash, float value) {
        return 31 * hash + Float.floatToIntBits(value);
    }

    public static int hash(int hash, double value) {
        final long temp = Double.doubleToLongBits(value);
        return 31 * hash + (int) (temp ^ (temp >>> 32));
    }

    /**
     * A null value contributes 0.
     */
    public static int hash(int hash, Object value) {
        return 31 * hash + (value != null ? value.hashCode() : 0);
    }

    /**
     * Arrays.hashCode hashes the contents, and a null array contributes 0.
     */
    public static int hash(int hash, boolean[] a) {
        return 31 * hash + Arrays.hashCode(a);
    }

    public static int hash(int hash, char[] a) {
        return 31 * hash + Arrays.hashCode(a);
    }

    public static int hash(int hash, byte[] a) {
        return 31 * hash + Arrays.hashCode(a);
    }

    public static int hash(int hash, short[] a) {
        return 31 * hash + Arrays.hashCode(a);
    }

    public static int hash(int hash, int[] a) {
        return 31 * hash + Arrays.hashCode(a);
    }

    public static int hash(int hash, long[] a) {
        return 31 * hash + Arrays.hashCode(a);
    }

    public static int hash(int hash, float[] a) {
        return 31 * hash + Arrays.hashCode(a);
    }

    public static int hash(int hash, double[] a) {
        return 31 * hash + Arrays.hashCode(a);
    }

    /**
     * Elements hash shallowly, so any nested arrays hash by identity.
     */
    public static int hash(int hash, Object[] a) {
        return 31 * hash + Arrays.hashCode(a);
    }

    protected ObjectUtils() {
    }
}
