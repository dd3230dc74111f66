/*
 * Because retention is RUNTIME, an annotation type carrying this marker can have applicableTo read
 * back by reflection while the program runs.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

// Meta-annotation naming the class an annotation applies to.
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface ClassTargetable {
    Class<?> applicableTo() default Object.class;
}
