package com.melsanex.soa.core.utils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.Date;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.log4j.Logger;

/**
 * <p>
 * <code>StringUtils</code> is a utility class for functions primarily associated
 * with the String class.
 */
public abstract class StringUtils {

  /**
   * Instance of LOGGER for this class.
   */
  private static final Logger LOGGER = Logger.getLogger(StringUtils.class);

  /**
   * Private constructor on an abstract class: nothing outside can instantiate or subclass this, so
   * every member is used statically.
   */
  private StringUtils() {
    ;
  }

  /**
   * Counts occurrences of c in s, e.g. count("a.b.c", '.') is 2; a null s throws
   * NullPointerException.
   */
  public static final int count(String s, char c) {
    char[] chars = s.toCharArray();

    int count = 0;
    for (char counted : chars) {
      if (counted == c) {
        count++;
      }
    }
    return count;
  }

  public static final String UTF_8 = "utf-8";

  /**
   * Cached short host name, filled on the first getHostName call. It stays null after an
   * UnknownHostException, so the next call tries the lookup again.
   */
  public static String hostName;

  /**
   * Returns the local host name without its domain, or null if the lookup failed.
   */
  public static final String getHostName() {
    if (hostName == null) {
      try {
        InetAddress inet = InetAddress.getLocalHost();
        hostName = noDomainName(inet.getHostName());
      } catch (UnknownHostException e) {
        LOGGER.error("UnknownHostException in StringUtils.getHostname(..):\n");
      }
    }
    return hostName;
  }

  private static String noDomainName(String hostname) {
    // Take the name up to the first '.' or dot.
    if (hostname == null) {
      return "unknown";
    }
    int dot = hostname.indexOf(".");
    // dot > 0 keeps a name that starts with a dot whole; "app1.example.com" becomes "app1".
    if (dot > 0) {
      hostname = hostname.substring(0, dot);
    }
    return hostname;
  }

  /**
   * Null in, null out; otherwise java.sql.Date prints as yyyy-mm-dd.
   */
  public static final String dateToString(Date date) {
    if (date == null) {
      return null;
    }

    return date.toString();
  }

  /**
   * Tests if a string is empty or not
   * 
   * @param s
   *          String to test
   * @return true if empty or null
   */
  public static final boolean isEmpty(String s) {
    return (s == null || s.length() == 0);
  }

  /**
   * Tests if a string is blank or not
   * 
   * @param s
   *          String to test
   * @return true if blank or null
   */
  public static final boolean isBlank(String s) {
    if (s == null) {
      return true;
    }
    // trim() also strips control characters, so a string of only tabs or newlines counts as blank.
    return isEmpty(s.trim());
  }

  /**
   * @param string
   *          string1
   * @param string2
   *          string2
   * @param ignoreCase
   *          <code>true</code> case insensitive compare
   * @return <code>true</code> if string1 equals string2
   */
  public static final boolean isEqual(String string, String string2, boolean ignoreCase) {
    boolean equal;

    // Make sure empty string and null are the same
    if (isEmpty(string) && isEmpty(string2)) {
      equal = true;
    }

    // Make sure neither string is empty
    else if (isEmpty(string) || isEmpty(string2)) {
      equal = false;
    }

    // Compare the strings
    else {
      // Both strings are non-empty here, so neither call can see a null.
      equal = ignoreCase ? string.equalsIgnoreCase(string2) : string.equals(string2);
    }

    return equal;
  }

  /**
   * @param string
   *          string1
   * @param string2
   *          string2
   * @return <code>true</code> if string1 equals string2
   */
  public static final boolean isEqual(String string, String string2) {
    return isEqual(string, string2, false);
  }

  public static final List<String> getParameterTypesAsStringList( Class<?>[] pParamClasses )
  {
    // Null input yields null, not an empty list. Names come from Class.getName, so long.class
    // gives "long" and String.class gives "java.lang.String".
    List<String> parameterTypesAsStringList = null;
    if ( pParamClasses != null )
    {
      parameterTypesAsStringList = new LinkedList<String>();
      for ( Class<?> parameterType : pParamClasses )
      {
        parameterTypesAsStringList.add(parameterType.getName());
      }
    }
    return parameterTypesAsStringList;
  }

  
  /**
   * Convert a <code><T></code> collection to a comma delimited string
   * 
   * @param pColl
   *          - collection to convert
   * @return comma delimited string with each value SQL-escaped
   *         - if passed in collection is null or empty then an empty string is
   *         returned
   */
  public static <T> String collectionToCommaDelimitedString(Collection<T> pColl) {
    return collectionToDelimitedString(pColl, ",");
  }

  /**
   * Convert a <code><T></code> collection to a delimited string
   * 
   * @param pColl
   *          - collection to convert
   * @param pDelim
   *          - delimiter for collection delimited string
   * @return delimited string - if passed in collection is null or empty then an
   *         empty string is returned
   */
  public static <T> String collectionToDelimitedString(Collection<T> pColl, String pDelim) {

    // Escaping stays on for this and the shorter forms; only the five-argument form can turn it
    // off.
    return collectionToDelimitedString(pColl, pDelim, "", "");
  }

  /**
   * Convert a <code><T></code> collection to a delimited string
   * 
   * @param pColl
   *          - collection to convert
   * @param pDelim
   *          - delimiter for collection delimited string
   * @param pPrefix
   *          - prefix for collection delimited string
   * @param pSuffix
   *          - suffix for collection delimited string
   * @return delimited string - if passed in collection is null or empty then an
   *         empty string is returned
   */
  public static <T> String collectionToDelimitedString(Collection<T> pColl, String pDelim, String pPrefix, String pSuffix) {

    return collectionToDelimitedString(pColl, pDelim, pPrefix, pSuffix, true);
  }

  /**
   * Convert a <code><T></code> collection to a delimited string
   * 
   * @param pColl
   *          - collection to convert
   * @param pDelim
   *          - delimiter for collection delimited string
   * @param pPrefix
   *          - prefix for collection delimited string
   * @param pSuffix
   *          - suffix for collection delimited string
   * @param pEscapeSql
   *          - escape individual values for SQL injection
   * @return delimited string - if passed in collection is null or empty then an
   *         empty string is returned
   */
  public static <T> String collectionToDelimitedString(Collection<T> pColl, String pDelim, String pPrefix, String pSuffix, boolean pEscapeSql) {

    // Null or empty input gives "", never null.
    if (pColl != null && !pColl.isEmpty()) {
      StringBuffer sb = new StringBuffer();

      Iterator<T> it = pColl.iterator();
      while (it.hasNext()) 
      {
        // Prefix and suffix wrap each element, and the delimiter goes only between elements.
        // ("a'b", "c") with ",", "'", "'" gives "'a''b','c'", because escapeSql doubles the inner
        // quote.
        sb.append(pPrefix);

        if ( pEscapeSql )
        {
          // A null element is written as "null" on either branch.
          sb.append(StringEscapeUtils.escapeSql(String.valueOf((it.next()))));
        }
        else
        {
          sb.append(it.next());
        }
        
        sb.append(pSuffix);
        
        if (it.hasNext()) {
          sb.append(pDelim);
        }
      }

      return sb.toString();
    }

    return "";

  }

  public static boolean containsIgnoreCase( List<String> pList, String pNeedle )
  {
    boolean containsIgnoreCase = false;
    // A null or empty list yields false.
    if ( ( pList != null ) && !pList.isEmpty() )
    {
      Iterator<String> iterator = pList.iterator();
      while ( iterator.hasNext() )
      {
        String current = iterator.next();
        
        // A null needle never matches; a null element in the list throws NullPointerException.
        if ( current.equalsIgnoreCase(pNeedle) )
        {
          containsIgnoreCase = true;
          break;
        }
      }
    }
    
    return containsIgnoreCase;
  }

  public static String toCamelCase( String anyString )
  {
    // Only the first character is lowered: "LookupService" becomes "lookupService" and "URL"
    // becomes "uRL"; null throws.
    return anyString.length() == 0 ? anyString : anyString.substring(0,1).toLowerCase() + anyString.substring(1);
  }
}
