/*
 * Pairs a resolved activity with a mutable weight and orders items by descending weight; equality
 * and hashing use the weight alone.
 */
package com.mivorio.dev162819.app236588;

import android.content.pm.ResolveInfo;

import java.math.BigDecimal;

public final class ResolveWeightItem implements Comparable {
    public final ResolveInfo resolveInfo;
    public float weight;

    final ShareIntentFactory owner;

    public ResolveWeightItem(ShareIntentFactory factory, ResolveInfo resolveInfo) {
        this.owner = factory;
        this.resolveInfo = resolveInfo;
    }

    @Override
    public final int compareTo(Object o) {
        final ResolveWeightItem that = (ResolveWeightItem) o;
        // Subtracts raw float bit patterns, which order like the values only for non-negative
        // weights. Example: this 1.0 (0x3F800000) against that 2.0 (0x40000000) gives a positive
        // result, so 1.0 sorts after 2.0.
        return Float.floatToIntBits(that.weight) - Float.floatToIntBits(weight);
    }

    @Override
    public final boolean equals(Object obj) {
        // Items with equal weight bits are equal whatever their resolveInfo, and 0.0 and -0.0
        // differ.
        boolean result = true;
        if (this == obj) {
            result = true;
        } else if (obj == null) {
            result = false;
        } else if (this.getClass() != obj.getClass()) {
            result = false;
        } else {
            final ResolveWeightItem that = (ResolveWeightItem) obj;
            if (Float.floatToIntBits(this.weight) != Float.floatToIntBits(that.weight)) {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return 31 + Float.floatToIntBits(this.weight);
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("[");
        builder.append("resolveInfo:").append(this.resolveInfo.toString());
        // BigDecimal shows the exact binary value, so 0.1 prints as 0.100000001490116119384765625.
        builder.append("; weight:").append(new BigDecimal(this.weight));
        builder.append("]");
        return builder.toString();
    }
}
