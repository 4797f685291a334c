/*
 * Abstract description of a typed, annotated member: subclasses supply the reflective element,
 * name, raw and resolved types and annotation lookup, and must define their own equality, hashing
 * and text form.
 */
package app.reflect;

import com.ralverix.app.types.ResolvedType;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;

public abstract class TypeDescriptor {

    public abstract AnnotatedElement getAnnotatedElement();

    public abstract String getName();

    public abstract Class<?> getRawType();

    public abstract ResolvedType getResolvedType();

    public abstract <A extends Annotation> A getAnnotation(Class<A> annotationType);

    @Override
    public abstract boolean equals(Object obj);

    @Override
    public abstract int hashCode();

    @Override
    public abstract String toString();

}
