package com.melsanex.soa.securemessaging.api.data;

/**
 * A message of a thread.
 */
public class Message {

}
