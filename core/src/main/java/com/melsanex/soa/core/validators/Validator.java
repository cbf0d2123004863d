package com.melsanex.soa.core.validators;

import com.melsanex.soa.core.data.PageContext;
import com.melsanex.soa.core.data.SortByColumn;
import com.melsanex.soa.core.data.SortInfo;
import com.melsanex.soa.core.exceptions.ValidationError;
import com.melsanex.soa.core.utils.MessageUtils;

import java.sql.Date;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * <p>Validator is a handy utility class for custom validation methods.
 * 
 * 
 */
public abstract class Validator 
{
  private static final Logger LOGGER = Logger.getLogger(Validator.class);
  
  private static final Pattern PHONE = Pattern.compile("\\A\\d{7,}\\z");
  private static final Pattern SSN = Pattern.compile("\\A\\d{9}\\z");
  private static final List<String> STATES = Arrays.asList(new String[] {"AL","AK","AR","AZ","CA","CT","CO","DC","DE","FL","GA","HI","IA","ID","IL","IN","KS","KY","LA",
      "ME","MA","MD","MI","MN","MO","MS","MT","NC","ND","NE","NH","NJ","NM","NV","NY","OH","OK","OR","PA","RI","SC","SD","TN","TX","UT","VA","VT","WA","WI","WV","WY"});
  /**
   * 24 * 60 * 60 * 1000 = 86,400,000, which is computed in int arithmetic and still fits.
   */
  private static final long TWENTY_FOUR_HOURS_IN_MILLIS = 24 * 60 * 60 * 1000;

  private Validator()
  {
    //no constructor - static methods only
  }
  
  /**
   * Validate that a string is a date in JDBC format (yyyy-MM-dd) that lies more than 24 hours in the future.
   * This method uses the JDBC Date object to do the parsing.
   * @param pPossibleFutureDate possible future date string
   * @return true if a parsable date more than 24 hours in the future, false otherwise.
   */
  public static boolean isFutureDate( String pPossibleFutureDate )
  {
    if ( pPossibleFutureDate == null )
    {
      return false;
    }
    
    try
    {
      // The date is parsed to local midnight, so a date one calendar day ahead never passes,
      // because its midnight is under 24 hours away.
      Date parsedDate = Date.valueOf(pPossibleFutureDate);
      
      Date twentyFourHoursInTheFuture = new Date(System.currentTimeMillis() + TWENTY_FOUR_HOURS_IN_MILLIS);
      
      // A date exactly 24 hours ahead is not counted as future.
      return twentyFourHoursInTheFuture.before(parsedDate);
    }
    catch ( Exception e )
    {
      return false;
    }
  }
  
  /**
   * Is the passed date more than 24 hours in the future.
   * @param pPossibleFutureDate to be tested.
   * @return true if the date is more than 24 hours in the future, false otherwise.
   */
  public static boolean isFutureDate( java.util.Date pPossibleFutureDate )
  {
    if ( pPossibleFutureDate == null )
    {
      return false;
    }
    
    try
    {
      Date twentyFourHoursInTheFuture = new Date(System.currentTimeMillis() + TWENTY_FOUR_HOURS_IN_MILLIS);

      // This compares instants in milliseconds, so the time of day counts here, unlike in the
      // String overload.
      return twentyFourHoursInTheFuture.before(pPossibleFutureDate);
    }
    catch ( Exception e )
    {
      return false;
    }
  }
  
  /**
   * Is the specified string a valid date parsable by the JDBC Date.valueOf( String ) method?  The format required is 
   * yyyy-mm-dd.
   * @param pPossibleDate to be validated as a valid date
   * @return true if accepted by the parser, false otherwise.
   */
  public static boolean isJDBCDate( String pPossibleDate )
  {
    // Only a 10-character string can be fully zero-padded yyyy-MM-dd; shorter forms are refused
    // before parsing.
    if ( pPossibleDate == null || pPossibleDate.length() != 10 )
    {
      return false;
    }
    
    try
    {
      Date.valueOf(pPossibleDate);
      
      return true;
    }
    catch ( Exception e )
    {
      return false;
    }
  }
  
  /**
   * Is the specified string a valid phone number?  The length is at least 7 and all digits.
   * @param pPossiblePhoneNumber to be validated as a valid phone number
   * @return true if accepted by the parser, false otherwise.
   */
  public static boolean isPhoneNumber( String pPossiblePhoneNumber )
  {
    if ( pPossiblePhoneNumber == null || pPossiblePhoneNumber.length() < 7 )
    {
      return false;
    }
    
    try
    {
      Matcher matcher = PHONE.matcher(pPossiblePhoneNumber);
      
      // The \A and \z anchors make find() require the whole string to be digits, so "555-1234"
      // fails.
      return matcher.find();
    }
    catch ( Exception e )
    {
      LOGGER.error(e);
      return false;
    }
  }
  
  /**
   * Is the specified string a valid US social security number?
   * @param pPossibleSsn to be validated as a possible valid ssn number (digits only)
   * @return true if accepted by the parser, false otherwise.
   */
  public static boolean isSsn( String pPossibleSsn )
  {
    if ( pPossibleSsn == null || pPossibleSsn.length() != 9 )
    {
      return false;
    }
    
    try
    {
      Matcher matcher = SSN.matcher(pPossibleSsn);
      
      return matcher.find();
    }
    catch ( Exception e )
    {
      LOGGER.error(e);
      return false;
    }
  }
  
  /**
   * Is the specified string a valid US state code
   * 
   * @param pPossibleStateCode to be tested if it exists in the list of state codes
   * @return true if accepted by the parser, false otherwise.
   */
  public static boolean isStateCode( String pPossibleStateCode )
  {
    if ( pPossibleStateCode == null || pPossibleStateCode.length() != 2 )
    {
      return false;
    }
    
    // The match ignores case, so "ca" is accepted, and "DC" is in the list along with the states.
    return STATES.contains(pPossibleStateCode.toUpperCase());
  }

  
  /**
   * @param pPossibleFlexPhone
   * @return true if the passed possible phone number is a flex phone number, false otherwise.
   */
  public static boolean isFlexPhone( String pPossibleFlexPhone )
  {
    if ( pPossibleFlexPhone == null )
    {
      return false;
    }
    
    // Only 3, 7 or 10 or more digits pass, so an 8-digit string fails.
    return ( ( ( pPossibleFlexPhone.length() == 3 ) |
               ( pPossibleFlexPhone.length() == 7 ) | 
               ( pPossibleFlexPhone.length() >= 10 ) ) &&
             pPossibleFlexPhone.matches("\\d+") ); 
  }

  
  /**
   * <p>This method validates an array of SortInfos.
   * 
   * @param pSortInfos - sort infos to validate
   * @param pSortByColumnValidator - checks whether a sort column is valid
   * @param pValidationErrors - place to add validationErrors.
   */
  public static void validateSortInfos(final SortInfo[] pSortInfos, final SortByColumnValidator pSortByColumnValidator, List<ValidationError> pValidationErrors)
  {
    // pSortInfos, pSortByColumnValidator and pValidationErrors must not be null. Errors are
    // appended without clearing the list, and each one carries the array index.
    for ( int i=0; i < pSortInfos.length; i++ )
    {
      SortInfo sortInfo = pSortInfos[i];
      if ( sortInfo == null )
      {
        pValidationErrors.add(new ValidationError("SORT_INFO_AT_INDEX_NULL", MessageUtils.getMessage("SORT_INFO_AT_INDEX_NULL", new Object[] { i })));
      }
      else
      {
        if ( sortInfo.getSortByColumn() == null ) 
        {
          pValidationErrors.add(new ValidationError("SORT_INFO_SORT_COLUMN_AT_INDEX_NULL", MessageUtils.getMessage("SORT_INFO_SORT_COLUMN_AT_INDEX_NULL", new Object[] { i })));
        }
        
        // This still runs when the sort column is null, so implementations must accept a null
        // column, and one entry can add two errors.
        if ( pSortByColumnValidator.isValidSortColumn(sortInfo.getSortByColumn(), i) == false )
        {
          pValidationErrors.add(new ValidationError("SORT_INFO_SORT_COLUMN_NOT_VALID", MessageUtils.getMessage("SORT_INFO_SORT_COLUMN_NOT_VALID", new Object[] { i })));
        }
      }
    }
  }
  
  
  /**
   * <p>This method validates the {@link PageContext}.
   * 
   * @param pPageContext - page context to validate
   * @param pValidationErrors - service errors for any issues
   */
  public static void validatePageContext(PageContext pPageContext, List<ValidationError> pValidationErrors)
  {
    // Pages are numbered from 1, and both checks run, so one context can add two errors.
    if ( pPageContext.getPageSize() <= 0 )
    {
      pValidationErrors.add(new ValidationError("PAGE_SIZE_GREATER_THAN_0", MessageUtils.getMessage("PAGE_SIZE_GREATER_THAN_0", null)));
    }
    
    if ( pPageContext.getPageNumber() <= 0 )
    {
      pValidationErrors.add(new ValidationError("PAGE_NUMBER_GREATER_THAN_0", MessageUtils.getMessage("PAGE_NUMBER_GREATER_THAN_0", null)));
    }
    
  }
  
  /**
   * <p>This interface declares an isValidSortColumn method that will let implementing
   * classes use the validateSortInfos method on the Validator class.
   * 
   */
  public static interface SortByColumnValidator
  {
    /**
     * pIndex is the position in the array being validated, passed through for the implementation's
     * own use.
     */
    public boolean isValidSortColumn(final SortByColumn pSortByColumn, int pIndex);
  }

}
