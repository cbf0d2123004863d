package com.melsanex.soa.core.utils;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base exception class.  Provides some nice error chaining functionality.
 *
 */
public class BaseException extends Exception {

	// ---------------------------------------------------------
	// -- Members
	// ---------------------------------------------------------
	private static final long serialVersionUID = 2197433140769957061L;
	
	protected Throwable rootCause = null;
	
	/**
	 * checkedList makes a raw add of any other type fail at once with ClassCastException, since
	 * getExceptions returns a raw List.
	 */
	private List<BaseException> exceptions = Collections.checkedList(new ArrayList<BaseException>(), BaseException.class);
	
	private String messageKey = null;
	
	private Object[] messageArgs = null;
	
	// -- Constructors
	// ------------------------------------------------------
	public BaseException() {
		super();
	}
	
	/**
	 * Constructor
	 * 
	 * @param message		message string
	 */
	public BaseException(String message) {
		super(message);
	}
	
	/**
	 * Constructor
	 * 
	 * @param rootCause		root exception
	 */
	public BaseException(Throwable rootCause) {
		// The cause is not passed to Exception, so getCause() stays null. It is reachable only
		// through getRootCause.
		this.rootCause = rootCause;
	}
	
	/**
	 * Constructor
	 * 
	 * @param message		message string
	 * @param rootCause		root exception
	 */
	public BaseException(String message, Throwable rootCause) {
		// Here too the cause is kept only in rootCause, not in getCause().
		this(message);
		this.rootCause = rootCause;
	}
	
	// -- Public operations
	// ------------------------------------------------------
	/**
	 * Returns a list of child exceptions
	 * 
	 * @return
	 */
	public List getExceptions() {
		return exceptions;
	}
	
	/**
	 * Adds a child exception
	 * 
	 * @param e
	 */
	public void addException(BaseException e) {
		exceptions.add(e);
	}
	
	/**
	 * Configures a messages key for this exception
	 * 
	 * @param messageKey
	 */
	public void setMessageKey(String messageKey) {
		this.messageKey = messageKey;
	}
	
	/**
	 * Returns this exceptions message key
	 * 
	 * @return
	 */
	public String getMessageKey() {
		return messageKey;
	}
	
	/**
	 * Configures message arguments
	 * 
	 * @param args
	 */
	public void setMessageArgs(Object[] args) {
		// The array is stored as given, not copied.
		this.messageArgs = args;
	}
	
	/**
	 * Returns a list of arguments for this message
	 * @return
	 */
	public Object[] getMessageArgs() {
		return messageArgs;
	}
	
	/**
	 * Configures a root cause for this exception
	 * 
	 * @param ex
	 */
	public void setRootCause(Throwable ex){
		this.rootCause = ex;
	}
	
	/**
	 * Returns a root cause for this exception
	 * 
	 * @return
	 */
	public Throwable getRootCause() {
		return rootCause;
	}
	
	/**
	 * Prints the stack trace;  including the root cause
	 */
	public void printStackTrace(){
		// Goes to standard error through the PrintWriter overload.
		printStackTrace(System.err);
	}
	
	/**
	 * Prints the stack trace;  including the root cause
	 * 
	 * @param outStream
	 */
	public void printStackTrace(PrintStream outStream){
		// Routes through the PrintWriter overload, whose flush pushes the output into the stream.
		printStackTrace(new PrintWriter(outStream));
	}

	/**
	 * Prints the stack trace;  including the root cause
	 * 
	 * @param writer
	 */
	public void printStackTrace(PrintWriter writer) {
		// This trace prints first, then the root cause's full trace after it.
		super.printStackTrace(writer);
		if(getRootCause() != null){
			getRootCause().printStackTrace(writer);
		}
		writer.flush();
	}	

}
