package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Where a compiled coroutine block came from: its class, file, lines and method. */
@Retention(RetentionPolicy.RUNTIME)
public @interface CoroutineInfo {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}
