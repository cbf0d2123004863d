package com.melsanex.soa.core.validators;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;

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

  /**
   * Serializes the messages as a JSON array in the order added, e.g. ["first","second
   * \"quoted\""]. A serialization failure surfaces as IllegalStateException.
   */
  public String toJSON()
  {
    try
    {
      return new ObjectMapper().writeValueAsString(errorMessages);
    }
    catch ( IOException e )
    {
      throw new IllegalStateException(e);
    }
  }
}
