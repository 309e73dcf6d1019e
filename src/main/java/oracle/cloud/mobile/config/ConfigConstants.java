/*
 * Holds the file names and key strings that the config classes use when they look up values
 * through ConfigFileParser's getters or its analytics map.
 */
package oracle.cloud.mobile.config;

public class ConfigConstants {
    
    /**
     * File names of the internal and the external config XML.
     */
    public static final String INTERNAL_CONFIG = "oracle_mobile_cloud_internal_config.xml";    
    public static final String EXTERNAL_CONFIG = "oracle_mobile_cloud_config.xml";
    public static final String BACKEND_NAME = "name";
    public static final String BACKEND_ID = "mobileBackendId";
    public static final String BACKEND_VERSION = "mbeVersion";
    /**
     * Read by both config classes: by BaseConfig through getString and by AnalyticsBaseConfig from
     * the analytics map.
     */
    public static final String BASE_URL = "baseUrl";
    public static final String ENABLE_LOGGER = "enableLogger";
    public static final String LOG_LEVEL = "logLevel";
    public static final String LOG_HTTP = "logHTTP";
    /**
     * AnalyticsBaseConfig reads this key into its app ID field, while BaseConfig reads APP_ID from
     * the analytics map.
     */
    public static final String APP_KEY = "appKey";
    public static final String CONNECTION_TIMEOUT = "networkConnectionTimeout";
    public static final String SOCKET_TIMEOUT = "networkSocketTimeOut";
    public static final String NUMBER_OF_RETRIES = "allowedRetries";
    public static final String NOTIF_URL = "url";
    public static final String PROFILE_NAME = "profileName";
    public static final String TENANT_ID = "tenantId";
    public static final String CLIENT_ID = "clientId";
    public static final String CLIENT_SECRET = "clientSecret";
    public static final String APP_ID = "appId";
    public static final String ENABLE_ANALYTICS = "enableAnalytics";
    public static final String ENABLE_ANALYTICS_LOCATION = "enableAnalyticsLocation";
    public static final String ENABLE_OFFLINE_ANALYTICS = "enableOfflineAnalytics";
    public static final String BATCH_SIZE = "batchSize";
    public static final String OFFLINE_AUTH_ENABLED = "enableOffline";
    public static final String OAUTH_TOKEN_END_POINT = "oAuthTokenEndPoint";
    public static final String OAUTH_TOKEN_SCOPE = "scope";
    public static final String IDENTITY_DOMAIN = "identityDomain";
    /**
     * Same string as CLIENT_ID, and NOTIF_CLIENT_SECRET equals CLIENT_SECRET, so within one map
     * each pair addresses the same entry.
     */
    public static final String NOTIF_CLIENT_ID = "clientId";
    public static final String NOTIF_CLIENT_SECRET = "clientSecret";
    public static final String ANONYMOUS_KEY = "anonymousKey";
    public static final String AUTH_TYPE = "type";
    public static final String TEST_USERNAME_LIST = "testUserNameList";
    public static final String TEST_USERNAME_PASSWORD_LIST = "testUserPasswordList";
    public static final String SCOPES = "scopes";
    /**
     * Read by AnalyticsBaseConfig, which falls back to 10 when the value is absent, empty or not
     * positive.
     */
    public static final String THREAD_COUNT = "threadCount";
 
}
