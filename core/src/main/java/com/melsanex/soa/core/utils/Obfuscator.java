/*
 * Encodes a numeric client id into a six-field string of base-36 and hex tokens joined by "O", and
 * decodes the id back only while the creation time stored in the string is still inside a window
 * the caller gives. encode and decode hold the same class lock and share a running counter. encode
 * takes random padding from one lazily built SecureRandom and a host tag from getIp, which is
 * worked out once and cached. decode reads only the second and third fields and reports each
 * failure as a negative code.
 */
package com.melsanex.soa.core.utils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.SecureRandom;
import java.sql.Timestamp;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

public class Obfuscator {

  private static final Logger   LOGGER         = Logger.getLogger(Obfuscator.class);

  // NOTE:  For Base-36 numbers, the delimiter must be a character not in 
  // the following list:  0123456789abcdefghijklmnopqrstuvwxyz
  private static String         DELIMITER      = "O";
  /**
   * decode returns these negative codes in place of the id.
   */
  private static int            GENERIC_ERROR  = -1;
  private static int            BAD_TOKEN_COUNT = -2;
  private static int            TIME_EXPIRED   = -3;
  private static int            INVALID_TIMESTAMP = -4;

  /**
   * Volatile is needed for the double-checked creation in getRandom, so that no thread can see a
   * reference to a generator that is not fully built.
   */
  private static volatile SecureRandom mRandom = null;

  private static String         mIp            = null;

  private static long           mUniquer       = 0L;

  public static SecureRandom getRandom( )
  {
    if ( mRandom == null )
    {
      synchronized ( Obfuscator.class )
      {
        if ( mRandom == null )
        {
          SecureRandom r = new SecureRandom();
          r.setSeed(System.currentTimeMillis());
          
          mRandom = r;
        }
      }
    }
    return mRandom;
  }
  
  public static long getRandomLong( )
  {
    long l = getRandom().nextLong();
    if ( l < 0L )
    {
      // Negating makes the value non-negative, so its base-36 text has no leading minus sign for
      // encode to strip.
      l *= -1L;
    }
    return l;
  }
  
  public static long InetAddressToLong( InetAddress address, int maxBytesXfrom )
  {
    long longip = 0L;
    // getAddress yields 4 bytes for IPv4 and 16 for IPv6, so the start index decides how many
    // low-order bytes are packed.
    final byte[] ba = address.getAddress();
    final int max = ba.length;
    
    // use the address bytes from index maxBytesXfrom to the end
    for (int i = maxBytesXfrom; i < max; i++) {
      longip <<= 8;
      // The mask stops a signed byte such as 200 from sign-extending and setting every high bit of
      // the result.
      longip |= ba[i] & 0xFF;
    }
    return longip;
  }

  public static String getIp( )
  {
    if ( mIp == null )
    {
      try
      {
        mIp = Long.toString(InetAddressToLong(InetAddress.getLocalHost(), 2), 16);
      }
      catch (UnknownHostException e)
      {
        LOGGER.error("InetAddress.getLocalHost() is unknown!");
        
        // The "U" prefix is not a hex digit, so it marks this fallback tag, and because it is not
        // the delimiter the tag still counts as a single token.
        mIp = "U" + Long.toString(System.currentTimeMillis(), 36) + "U" + Long.toString(getRandomLong(), 36).substring(1);
      }
      // Log the IP address once, when it is first determined
      if ( LOGGER.isInfoEnabled() )
      {
        LOGGER.info("Partial Local IP: " + mIp); 
      }
    }
    
    // The IP address never changes.  No need to synchronize.
    return mIp;
  }
  
  /**
   * For example, client id 42 becomes "16" in the second field, since 42 = 1 * 36 + 6. Each call
   * also increments the shared counter, so two encodings made in the same millisecond still
   * differ.
   */
  public static synchronized String encode( long pClientId )
  {
    /**
     * Format of the encoded value (all parts separated by the delimiter):
     * [random] [clientId] [timestamp] [partial IP] [counter] [random]
     */
    
    return Long.toString(getRandomLong(), 36).substring(1) +
      DELIMITER + Long.toString(pClientId, 36) +
      DELIMITER + Long.toString(System.currentTimeMillis(), 36) + 
      DELIMITER + getIp() + 
      DELIMITER + Long.toString(++mUniquer, 36) + 
      DELIMITER + Long.toString(getRandomLong(), 36).substring(1);
  }
  
  public static synchronized long decode( String encodedData, long pTimeWindowInMillis )
  {
    long decodedData = GENERIC_ERROR;
    
    /**
     * Format of encoded data:
     * [random] [clientId] [timestamp] [partial IP] [counter] [random]
     */
    StringTokenizer strTok = new StringTokenizer(encodedData, DELIMITER);
    
    int countTokens = strTok.countTokens();
    
    // Any other field count, for example from a string with a missing delimiter, returns
    // BAD_TOKEN_COUNT.
    if ( countTokens == 6 )
    {
      // The leading random field is skipped, and the IP, counter and trailing random fields are
      // never read.
      strTok.nextToken();
      
      // Text that is not base 36 makes Long.parseLong throw NumberFormatException out of this
      // method instead of returning a code.
      long encodedTemp = Long.parseLong(strTok.nextToken(), 36);
      long timestamp = Long.parseLong(strTok.nextToken(), 36);
      long diffTime = System.currentTimeMillis() - timestamp;
      
      if ( LOGGER.isDebugEnabled() )
      {
        LOGGER.debug("Timestamp:  " + (new Timestamp(timestamp)).toString());
      }
      
      if ( diffTime < 0L )
      {
        LOGGER.error("Timestamp is from the future:  " + (new Timestamp(timestamp)).toString());
        
        decodedData = INVALID_TIMESTAMP;
      }
      else if ( diffTime > pTimeWindowInMillis )
      {
        // An age exactly equal to the window still passes.
        LOGGER.error("Time window exceeded:  " + diffTime + " > " + pTimeWindowInMillis);
        
        decodedData = TIME_EXPIRED;
      }
      else
      {
        if ( LOGGER.isInfoEnabled() )
        {
          LOGGER.info("Decoded data: " + encodedTemp);
        }
        
        decodedData = encodedTemp;
      }
    }
    else
    {
      LOGGER.error("Improper number of tokens: " + countTokens);
      
      decodedData = BAD_TOKEN_COUNT;
    }
    
    return decodedData;
  }

  
  /**
   * With the defaults, the 10000 ms wait is inside the 90000 ms window, so decode should log 42;
   * positional arguments replace the id, the window and the wait in that order.
   */
  public static void main( String[] args )
  {
    // Test the code
    long clientId = 42L;
    long window = 90000L;
    long wait = 10000L;
    
    // Allow the caller to test various code values
    int count = args.length;
    if ( count > 0 )
    {
      clientId = Long.parseLong(args[0]);
    }
    if ( count > 1 )
    {
      window = Long.parseLong(args[1]);
    }
    if ( count > 2 )
    {
      wait = Long.parseLong(args[2]);
    }
    
    LOGGER.info("Encoding clientId: " + clientId);
    String encodedClientId = encode(clientId);
    LOGGER.info("Encoded value: " + encodedClientId);
    LOGGER.info("Waiting (ms): " + wait);
    try
    {
      Thread.sleep(wait);
    }
    catch (InterruptedException e)
    {
      LOGGER.error("InterruptedException", e);
    }
    long decodedClientId = decode(encodedClientId, window);
    LOGGER.info("Decoded clientId: " + decodedClientId);
  }
}
