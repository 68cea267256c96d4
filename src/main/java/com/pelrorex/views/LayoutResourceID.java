/*
 * Marker annotation for methods, with no elements, kept at runtime so reflection can find it.
 */
package com.pelrorex.views;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(value=RetentionPolicy.RUNTIME)
@Target(value={ElementType.METHOD})
public @interface LayoutResourceID {
}
