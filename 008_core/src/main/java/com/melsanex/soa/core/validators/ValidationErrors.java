package com.melsanex.soa.core.validators;

import java.util.ArrayList;
import java.util.List;

/**
 * This class contains all of the validation errors associated with a request to the API.
 *    
 */
public final class ValidationErrors 
{
  private List<String> errorMessages = null;

  public ValidationErrors()
  {
    errorMessages = new ArrayList<String>();
  }

  public void addError(String pErrorMessage)
  {
    errorMessages.add(pErrorMessage);
  }

  public String toJSON()
  {
    return null;
  }
}
