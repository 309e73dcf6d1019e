/*
 * Reads the basic-authentication settings for one AuthType from a BaseConfig's parser and keeps
 * them: login and logout URLs, anonymous key, mobile backend id, identity domain and the offline
 * flag. Each URL is the configured baseUrl with a fixed path appended, so a baseUrl of X gives
 * X/mobile/platform/users/login and X/mobile/platform/users/logout.
 */
package oracle.cloud.mobile.authorization;

import oracle.cloud.mobile.config.BaseConfig;

public class BasicAuthConfig extends BaseAuthConfig {
    static final String AUTH_LOGIN_URL = "/mobile/platform/users/login";
    static final String AUTH_LOGOUT_URL = "/mobile/platform/users/logout";

    private final String loginURL;
    private final String logoutURL;
    private final String anonToken;
    private final String mMobileBackendID;
    private final String identityDomain;

    /**
     * The only field not declared final, though nothing in this class changes it after
     * construction.
     */
    private boolean offlineAuthEnabled;

    /**
     * Uses AuthType.BASIC_AUTH for every lookup; the constructor below does the same reads for a
     * caller-chosen type.
     */
    public BasicAuthConfig(BaseConfig baseConfig){
        super(baseConfig.getParser());
        loginURL = baseConfig.getParser().getString("baseUrl", AuthType.BASIC_AUTH) + AUTH_LOGIN_URL;
        logoutURL = baseConfig.getParser().getString("baseUrl", AuthType.BASIC_AUTH) + AUTH_LOGOUT_URL;
        anonToken = baseConfig.getParser().getString("anonymousKey", AuthType.BASIC_AUTH);
        mMobileBackendID = baseConfig.getParser().getString("mobileBackendId", AuthType.BASIC_AUTH);
        offlineAuthEnabled = baseConfig.getParser().getBoolean("enableOffline", AuthType.BASIC_AUTH);
        identityDomain = baseConfig.getParser().getString("identityDomain", AuthType.BASIC_AUTH);
    }

    public BasicAuthConfig(BaseConfig baseConfig, AuthType authType){
        super(baseConfig.getParser());
        loginURL = baseConfig.getParser().getString("baseUrl", authType) + AUTH_LOGIN_URL;
        logoutURL = baseConfig.getParser().getString("baseUrl", authType) + AUTH_LOGOUT_URL;
        anonToken = baseConfig.getParser().getString("anonymousKey", authType);
        mMobileBackendID = baseConfig.getParser().getString("mobileBackendId", authType);
        offlineAuthEnabled = baseConfig.getParser().getBoolean("enableOffline", authType);
        identityDomain = baseConfig.getParser().getString("identityDomain", authType);
    }


    public String getAnonToken() {
        return anonToken;
    }
    public String getLogoutURL() {
        return logoutURL;
    }
    public String getLoginURL() {
        return loginURL;
    }
    public String getBackendId() {
        return mMobileBackendID;
    }
    public boolean getOfflineAuthEnabled() {
        return offlineAuthEnabled;
    }
    /**
     * Spelled getIdenityDomain; BaseAuthService calls it under this name to fill the iddomain_key
     * challenge field.
     */
    public String getIdenityDomain() {
        return identityDomain;
    }
}
