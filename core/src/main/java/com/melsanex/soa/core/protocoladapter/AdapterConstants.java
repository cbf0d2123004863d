/*
 * Defines shared key names for client build and version, method name, client IP, site user,
 * request ID, MQ destination and request or reply persistence, using either a "cs." or an "epo_"
 * prefix.
 */
package com.melsanex.soa.core.protocoladapter;

public class AdapterConstants {

    public static final String EPOC_CS_CLIENT_BUILD_ID = "cs.buildId";
    public static final String EPOC_CS_CLIENT_VERSION_NUMBER = "cs.versionNumber";
    public static final String EPOC_CS_METHOD_NAME = "epo_method_name";
    public static final String EPOC_CS_CLIENT_IP = "epo_client_ip";

    public static final String EPOC_ENTERPRISE_SITE_USER_ID = "epo_enterprise_site_user_id";
    public static final String EPOC_CS_REQUEST_ID = "epo_request_id";
    public static final String EPOC_CS_MQ_DESTINATION = "epo_mq_destination";
    
    public static final String EPOC_CS_PERSIST_REQUEST = "cs.persistRequest";
    public static final String EPOC_CS_PERSIST_REPLY = "cs.persistReply";
    
}
