/*
 * Common base for search conditions; each subtype validates itself.
 */
package com.melsanex.soa.cndirectory.api.data;

import com.melsanex.soa.core.exceptions.ValidationException;

public abstract class CNDirectorySearchParameter {

	public abstract void validityCheck() throws ValidationException;
}
