/*
 * Key built from up to three classes, for hash-based lookups. Equality and the hash use all three,
 * and the third may be null.
 */
package app.core;

import com.bumptech.glide.util.Util;

public class MultiClassKey {
    public Class<?> first;
    public Class<?> second;
    public Class<?> third;

    /**
     * Leaves every field null; first and second must be set before equals or hashCode, which call
     * methods on them.
     */
    public MultiClassKey() {
    }

    public MultiClassKey(Class<?> first, Class<?> second, Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MultiClassKey.class != obj.getClass()) {
            return false;
        }
        MultiClassKey multiClassKey = (MultiClassKey) obj;
        if (!this.first.equals(multiClassKey.first)) {
            return false;
        }
        if (!this.second.equals(multiClassKey.second)) {
            return false;
        }
        // Only the third class may be null on both sides and still match.
        if (!Util.bothNullOrEqual(this.third, multiClassKey.third)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, with first hash 7, second 5 and third null: (5 + 7*31)*31 + 0 = 222*31 =
        // 6882.
        int hashCode = (this.second.hashCode() + (this.first.hashCode() * 31)) * 31;
        Class<?> third = this.third;
        return hashCode + (third != null ? third.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringUtil.builderOf("MultiClassKey{first=");
        builder.append(this.first);
        builder.append(", second=");
        builder.append(this.second);
        builder.append('}');
        return builder.toString();
    }
}
