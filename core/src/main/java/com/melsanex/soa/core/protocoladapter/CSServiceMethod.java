package com.melsanex.soa.core.protocoladapter;

import java.util.List;

/**
 * The service method a request calls: it leads every request payload.
 */
public class CSServiceMethod {

	private String methodName;
	private List<String> parameterTypes;
	private String returnType;

	/**
	 * All fields stay null until set.
	 */
	public CSServiceMethod() {

	}

	/**
	 * @param methodName the method name
	 * @param parameterTypes the class names of its parameter types
	 * @param returnType the class name of its return type
	 */
	public CSServiceMethod(String methodName, List<String> parameterTypes, String returnType) {
		// Types are held as class names, not Class objects, so they travel as plain strings in a
		// payload.
		this.methodName = methodName;
		// The list is kept as given, not copied. Later changes to it show here.
		this.parameterTypes = parameterTypes;
		this.returnType = returnType;
	}

	public String getMethodName() {
		return methodName;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public List<String> getParameterTypes() {
		return parameterTypes;
	}

	public void setParameterTypes(List<String> parameterTypes) {
		this.parameterTypes = parameterTypes;
	}

	public String getReturnType() {
		return returnType;
	}

	public void setReturnType(String returnType) {
		this.returnType = returnType;
	}

	@Override
	public String toString() {
		return "CSServiceMethod [methodName=" + methodName + ", parameterTypes="
				+ parameterTypes + ", returnType=" + returnType + "]";
	}
}
