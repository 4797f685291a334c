/*
 * Marks a type, or another annotation, for builder generation and names the processor class to
 * use, which defaults to BuilderProcessor itself.
 */
package builder.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import builder.BuilderProcessor;

@Target({ElementType.ANNOTATION_TYPE, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface GenerateBuilder {
    Class<? extends BuilderProcessor> value() default BuilderProcessor.class;
}
