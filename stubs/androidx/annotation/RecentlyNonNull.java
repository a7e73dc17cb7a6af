// Stand-in for the platform SDK's androidx.annotation.RecentlyNonNull, which no registry serves.
package androidx.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a value as not null, a nullness annotation added recently to an API. */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
