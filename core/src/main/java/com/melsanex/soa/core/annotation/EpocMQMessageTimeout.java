/*
 * Declares a runtime-visible, method-level annotation holding one long value.
 */
package com.melsanex.soa.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
@EpocAnnotation
public @interface EpocMQMessageTimeout {

	// Defaults to 60 * 1000 = 60000, the same as DEFAULT_MQ_CONSUMER_RECEIVE_TIMEOUT.
	long clientReceiveTime() default 60 * 1000L;

}
