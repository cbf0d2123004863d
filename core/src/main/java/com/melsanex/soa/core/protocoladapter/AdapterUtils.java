package com.melsanex.soa.core.protocoladapter;

import com.melsanex.soa.core.annotation.EpocOneWayMessage;
import com.melsanex.soa.core.exceptions.ServiceException;

import java.lang.reflect.Method;

/**
 * Utility class for adapters
 */
public class AdapterUtils {

    /**
     * Checks whether an epoc service is one way or not
     * 
     * @param method Epoc method
     * @return true if the method is a oneway service
     * @throws ServiceException
     */
    public static boolean isOneWay(Method method) throws ServiceException {
        Class<?> returnClass = method.getReturnType();
        EpocOneWayMessage epocOneWayMessage = method.getAnnotation(EpocOneWayMessage.class);
        
        // The annotation on a non-void method is an error, not ignored.
        if (returnClass != Void.TYPE && epocOneWayMessage != null) {
        	throw new ServiceException(ServiceException.INVALID_EPOC_ONEWAY_MESSAGE_ANNOTATION, "INVALID_EPOC_ONEWAY_MESSAGE_ANNOTATION");
        }

        // Without the annotation, even a void method counts as two-way.
        return epocOneWayMessage != null;

    }
}
