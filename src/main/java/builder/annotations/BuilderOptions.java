/*
 * Annotation that carries the naming settings for generated builders: the name of the build method
 * and the prefix for setter-style methods. Its nested BuilderNames copies both values from an
 * annotation instance into plain fields.
 */
package builder.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.ANNOTATION_TYPE, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface BuilderOptions {

    class BuilderNames {

        public final String buildMethodName;
        public final String withPrefix;

        public BuilderNames(BuilderOptions builderOptions) {
            this.buildMethodName = builderOptions.buildMethodName();
            this.withPrefix = builderOptions.withPrefix();
        }
    }

    // These defaults apply when a type using BuilderOptions leaves the elements unset.
    String buildMethodName() default "build";

    String withPrefix() default "with";
}
