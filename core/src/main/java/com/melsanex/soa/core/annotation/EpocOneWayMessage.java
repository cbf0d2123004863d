package com.melsanex.soa.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A java method annotated with this annotation will be treated as a one way message
 *
 */
@Target({ ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
@EpocAnnotation
public @interface EpocOneWayMessage {
	
}
