/*
 * Marker annotation kept at runtime so reflection can find it. It can be placed only on methods
 * and is visible only within this package.
 */
package com.ralverix.app.data.rest;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
@interface Json {
}
