// Stand-in for the shrunk name ph.e (kotlin.coroutines.jvm.internal.DebugMetadata, the annotation the Kotlin
// compiler puts on a suspend lambda's class, as the app's Java writes it): the same elements, kept at run time
// for debuggers; it has no effect on the coroutine.
package ph;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Unlike Kotlin's DebugMetadata, declares no v, s, n or i elements.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface e {
    /** The class name. */
    String c() default "";

    /** The source file. */
    String f() default "";

    /** The line numbers. */
    int[] l() default {};

    /** The method name. */
    String m() default "";
}
