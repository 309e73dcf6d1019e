/*
 * Reads backend settings once, in the constructor, through the ConfigFileParser's typed getters,
 * plus one value from its analytics map. Only the socket timeout, the connection timeout and the
 * auth type can be changed afterwards, through setters. Helper methods split the comma-separated
 * test user and password strings into lists. As an IConfig it returns itself as the base config
 * and null as the analytics config.
 */
package oracle.cloud.mobile.config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BaseConfig implements IConfig {

    

    /**
     * XML ID: name
     */
    private String mBackendName;

    /**
     * XML ID: mbeVersion
     */
    private String mBackendVersion;

    /**
     * XML ID: baseUrl
     */
    private String mUrl;

    /**
     * XML ID: enableLogger
     */
    private boolean mLogEnabled;

    /**
     * Read from the "logHTTP" key.
     */
    private boolean mLogHTTP;
    
    /**
     * XML ID: logLevel
     */
    private String mLogLevel;

    /**
     * XML ID: enableAnalytics
     */
    private boolean mAnalyticsEnabled;
    
    /**
     * XML ID: enableAnalyticsLocation
     */
    private boolean mAnalyticsLocationEnabled;
    
    /**
     * XML ID: enableOfflineAnalytics
     */
    private boolean mOfflineAnalyticsEnabled;
    
    /**
     * XML ID: appKey
     */
    private String mAppKey;

    /**
     * XML ID: networkConnectionTimeout
     */
    private int mConnectionTimeout;

    /**
     * XML ID: networkSocketTimeOut
     */
    private int mSocketTimeOut;

    /**
     * XML ID: allowedRetries
     */
    private int mNumberOfRetries;


    /**
     * XML ID: batchSize
     */
    private int mBatchSize;

    /**
     * XML ID: testUserNameList
     */
    private String mTestUsers;

    /**
     * XML ID: testUserPasswordList
     */
    private String mTestPasswords;


    /**
     * XML ID: type
     */
    private String mAuthType;

    /**
     * Analytics map ID: appId
     */
    private String mAppID;
    
    private ConfigFileParser mParser;


    public BaseConfig(ConfigFileParser configFileParser) {
        mParser = configFileParser;

        mBackendName = configFileParser.getString(ConfigConstants.BACKEND_NAME);

        mBackendVersion = configFileParser.getString(ConfigConstants.BACKEND_VERSION);

        mUrl = configFileParser.getString(ConfigConstants.BASE_URL);

        mLogEnabled = configFileParser.getBoolean(ConfigConstants.ENABLE_LOGGER);

        mLogLevel = configFileParser.getString(ConfigConstants.LOG_LEVEL);

        mLogHTTP = configFileParser.getBoolean(ConfigConstants.LOG_HTTP);
        
        mAnalyticsEnabled = configFileParser.getBoolean(ConfigConstants.ENABLE_ANALYTICS);

        mAnalyticsLocationEnabled = configFileParser.getBoolean(ConfigConstants.ENABLE_ANALYTICS_LOCATION);

        mOfflineAnalyticsEnabled = configFileParser.getBoolean(ConfigConstants.ENABLE_OFFLINE_ANALYTICS);

        mAppKey = configFileParser.getString(ConfigConstants.APP_KEY);

        // Only the two timeouts have a fallback: if getInteger throws NumberFormatException, the
        // connection timeout becomes 60 and the socket timeout becomes 0.
        try {
            mConnectionTimeout = configFileParser.getInteger(ConfigConstants.CONNECTION_TIMEOUT);
        } catch (NumberFormatException e) {
            // setting default of 60
            mConnectionTimeout = 60;
        }

        try {
            mSocketTimeOut = configFileParser.getInteger(ConfigConstants.SOCKET_TIMEOUT);
        } catch (NumberFormatException e) {
            // setting default of 0
            mSocketTimeOut = 0;
        }

        // Unlike the timeouts, a NumberFormatException from retries or batch size is not caught
        // and escapes the constructor.
        mNumberOfRetries = configFileParser.getInteger(ConfigConstants.NUMBER_OF_RETRIES);

        mBatchSize = configFileParser.getInteger(ConfigConstants.BATCH_SIZE);

        mAuthType = configFileParser.getString(ConfigConstants.AUTH_TYPE);

        mTestUsers = configFileParser.getString(ConfigConstants.TEST_USERNAME_LIST);

        mTestPasswords = configFileParser.getString(ConfigConstants.TEST_USERNAME_PASSWORD_LIST);

        // Read from the analytics map under "appId", not through getString; no getter here returns
        // this field.
        mAppID = (String) configFileParser.getAnalyticsMap().get(ConfigConstants.APP_ID);
    }

    public String getTestUsers() {
        return mTestUsers;
    }

    public String getTestPasswords() {
        return mTestPasswords;
    }

    /**
     * An empty string gives a new empty ArrayList; otherwise it splits on commas without trimming,
     * so "a, b" gives ["a", " b"], as a fixed-size list that rejects add and remove. It needs
     * mTestUsers to be non-null.
     */
    public List getTestUserList() {
        List users = new ArrayList();

        if (getTestUsers().length() > 0) {
            return Arrays.asList(getTestUsers().split(","));
        }
        else {
            return users;
        }
    }

    public List getTestUserPasswordList() {
        List passwords = new ArrayList();

        // Gated on the user string, not the password string, so the two lists appear or stay empty
        // together; nothing here checks that they have equal length for index pairing.
        if (getTestUsers().length() > 0) {
            return Arrays.asList(getTestPasswords().split(","));
        }
        else {
            return passwords;
        }
    }

    public String getBackendName() {
        return mBackendName;
    }

    public String getBackendVersion() {
        return mBackendVersion;
    }

    public String getUrl() {
        return mUrl;
    }

    public boolean getLogEnabled() {
        return mLogEnabled;
    }

    public String getLogLevel() {
        return mLogLevel;
    }
    
    public boolean getLogHTTP() {
        return mLogHTTP;
    }

    public boolean getAnalyticsEnabled() {
        return mAnalyticsEnabled;
    }
    
    public boolean getAnalyticsLocationEnabled() {
        return mAnalyticsLocationEnabled;
    }

    public boolean getOfflineAnalyticsEnabled() {
        return mOfflineAnalyticsEnabled;
    }

    public String getAppKey() {
        return mAppKey;
    }

    @Deprecated
    public String getAppId() {
        return mAppKey;
    }

    public int getConnectionTimeout() {
        return mConnectionTimeout;
    }

    public int getSocketTimeOut() {
        return mSocketTimeOut;
    }

    /**
     * Overwrites the value parsed in the constructor, including the fallback defaults.
     */
    public void setSocketTimeOut(int mSocketTimeOut) {
        this.mSocketTimeOut = mSocketTimeOut;
    }

    public void setConnectionTimeout(int mConnectionTimeout) {
        this.mConnectionTimeout = mConnectionTimeout;
    }

    public int getNumberOfRetries() {
        return mNumberOfRetries;
    }

    public int getBatchSize() {
        return mBatchSize;
    }

    public String getAuthType() {
        return mAuthType;
    }

    public void setAuthType(String mAuthType) {
        this.mAuthType = mAuthType;
    }

    public ConfigFileParser getParser() {
        return mParser;
    }
    
    /**
     * Builds a new set on each call; the URL is joined to the suffix with no separator, so a base
     * URL without a trailing slash runs straight into "urn:...".
     */
    public Set<String> getIDCSScopes() {
        Set<String> mSet = new HashSet<String>();
        mSet.add(this.getUrl() + "urn:opc:resource:consumer::all");
        return mSet;
    }

    @Override
    public AnalyticsBaseConfig getAnalyticsBaseConfig() {
        // Always null for this type; see getBaseConfig.
        return null;
    }

    @Override
    public BaseConfig getBaseConfig() {
        return this;
    }
}
