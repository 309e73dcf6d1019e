/*
 * Loads analytics settings once, in the constructor, from the parser's analytics map and exposes
 * them through getters. Each map value is cast to String. Boolean flags use Boolean.parseBoolean,
 * so a missing key or any text other than "true" (in any letter case) yields false. As an IConfig
 * it reports itself as the analytics config and null as the base config.
 */
package oracle.cloud.mobile.config;

public class AnalyticsBaseConfig implements IConfig {

    private String tokenEndPoint;

    private String clientId;

    private String clientSecret;

    private String mAppID;

    private String mUrl;

    private String profileName;

    private String tenantId;

    private String oauthScope;

    private boolean mLogEnabled;

    private String mLogLevel;

    private boolean mLogHTTP;

    private boolean mEnableAnalytics;

    private ConfigFileParser mParser;

    /**
     * Stays 10 unless the map holds a non-empty value that parses to a positive int.
     */
    private int threadCount = 10; // default thread count

    public AnalyticsBaseConfig(ConfigFileParser configFileParser) {
        mParser = configFileParser;

        tokenEndPoint = (String) configFileParser.getAnalyticsMap().get(ConfigConstants.OAUTH_TOKEN_END_POINT);

        clientId = (String) configFileParser.getAnalyticsMap().get(ConfigConstants.CLIENT_ID);

        clientSecret = (String) configFileParser.getAnalyticsMap().get(ConfigConstants.CLIENT_SECRET);

        // The APP_KEY ("appKey") entry is stored in the field exposed as getAppID.
        mAppID = (String) configFileParser.getAnalyticsMap().get(ConfigConstants.APP_KEY);

        mUrl = (String) configFileParser.getAnalyticsMap().get(ConfigConstants.BASE_URL);

        profileName = (String) configFileParser.getAnalyticsMap().get(ConfigConstants.PROFILE_NAME);

        tenantId = (String) configFileParser.getAnalyticsMap().get(ConfigConstants.TENANT_ID);

        mLogEnabled = Boolean.parseBoolean((String) configFileParser.getAnalyticsMap().get(ConfigConstants.ENABLE_LOGGER));

        mLogLevel = (String) configFileParser.getAnalyticsMap().get(ConfigConstants.LOG_LEVEL);

        mLogHTTP = Boolean.parseBoolean((String) configFileParser.getAnalyticsMap().get(ConfigConstants.LOG_HTTP));

        mEnableAnalytics = Boolean.parseBoolean((String) configFileParser.getAnalyticsMap().get(ConfigConstants.ENABLE_ANALYTICS));

        oauthScope = (String) configFileParser.getAnalyticsMap().get(ConfigConstants.OAUTH_TOKEN_SCOPE);

        String threadCountString = (String) configFileParser.getAnalyticsMap().get(ConfigConstants.THREAD_COUNT);

        // Guards against both a missing key and an empty string; for example "4" sets 4, while "0"
        // or "-3" leave the default of 10.
        if (threadCountString != null && threadCountString.length() != 0) {
            // Non-numeric text such as "ten" makes parseInt throw NumberFormatException, which
            // propagates out of the constructor.
            int threadCountInt = Integer.parseInt(threadCountString);
            if (threadCountInt > 0) {
                threadCount = threadCountInt;
            }
        }

    }

    public int getThreadCount() {
        return threadCount;
    }

    public String getOauthScope() {
        return oauthScope;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getTokenEndPoint() {
        return tokenEndPoint;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getAppID() {
        return mAppID;
    }

    public String getProfileName() {
        return profileName;
    }

    public String getTenantId() {
        return tenantId;
    }

    public ConfigFileParser getParser() {
        return mParser;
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

    public boolean getEnableAnalytics() {
        return mEnableAnalytics;
    }

    @Override
    public AnalyticsBaseConfig getAnalyticsBaseConfig() {
        return this;
    }

    @Override
    public BaseConfig getBaseConfig() {
        return null;
    }
}
