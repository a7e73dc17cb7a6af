// Stand-in for the Play services annotation androidx.annotation.RecentlyNonNull (not in the served androidx.annotation).
package androidx.annotation;

public @interface RecentlyNonNull {
}
