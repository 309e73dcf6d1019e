/*
 * Reads the OAuth settings for one backend from its configuration parser and exposes them through
 * getters for the authorization services. Both constructors read the same keys: token endpoint,
 * client id and secret, redirect URI, username, password, identity domain and the offline flag.
 * The first reads them under AuthType.OAUTH and the second under a caller-chosen AuthType. Both
 * pass the username and password into the base class. The numeric grant type is kept as an int and
 * is turned into a GrantType value only when getGrantType is called.
 */
package oracle.cloud.mobile.authorization;

import oracle.cloud.mobile.authorization.basicauth.BasicAuthService.GrantType;
import oracle.cloud.mobile.config.BaseConfig;

/**
 * Internal class that represents the configurations required for OAuth authentication.
 */
class OAuthConfig extends BaseAuthConfig {

    public static final String TAG = "OAuthService";

    public static final String OAUTH_GRANT_TYPE = "oAuthGrantType";
    public static final String OAUTH_CLIENT_ID = "oAuthClientId";
    public static final String OAUTH_USERNAME = "oAuthUserName";
    public static final String OAUTH_PASSWORD = "oAuthPassword";
    public static final String OAUTH_REDIRECT_END_POINT = "oAuthRedirectUri";


    /**
     * Defaults to 3, which getGrantType maps to the resource owner password credentials grant, and
     * keeps that value unless the configuration has an oAuthGrantType entry.
     */
    private int grantType = 3;
    private String tokenEndPoint;
    private String clientId;
    private String clientSecret;
    private String authEndPoint;
    private String redirectEndPoint;
    private String identityDomain;
    private boolean offlineAuthEnabled;

    /**
     * Creates OAuth config based on the configuration details.
     * @param backendConfig backend configuration.
     */
    public OAuthConfig(BaseConfig backendConfig) {
        super(backendConfig.getParser());

        tokenEndPoint = backendConfig.getParser().getString("oAuthTokenEndPoint",
                                                            AuthType.OAUTH);
        clientId = backendConfig.getParser().getString("clientId",
                                                       AuthType.OAUTH);
        clientSecret = backendConfig.getParser().getString("clientSecret",
                                                           AuthType.OAUTH);
        // authEndPoint is read from the same oAuthTokenEndPoint key as tokenEndPoint, so
        // getAuthEndPoint and getTokenEndPoint return equal values.
        authEndPoint = backendConfig.getParser().getString("oAuthTokenEndPoint",
                                                           AuthType.OAUTH);

        redirectEndPoint = backendConfig.getParser().getString("oAuthRedirectUri",
                                                               AuthType.OAUTH);

        // Username and password are held by the base config through its setters, which lets the
        // grant service later clear them with setUsername(null) and setPassword(null).
        setUsername(backendConfig.getParser().getString("oAuthUserName",
                                                        AuthType.OAUTH));
        setPassword(backendConfig.getParser().getString("oAuthPassword",
                                                        AuthType.OAUTH));

        // Presence is checked on the raw property map first, so a missing entry leaves the default
        // of 3 rather than whatever getInteger would return for an absent key.
        if (backendConfig.getParser().getProperties().get("oAuthGrantType") != null) {
          grantType = backendConfig.getParser().getInteger("oAuthGrantType",
                                                           AuthType.OAUTH);
        }

        identityDomain =
                backendConfig.getParser().getString("identityDomain",
                                                    AuthType.OAUTH);

        offlineAuthEnabled = backendConfig.getParser().getBoolean("enableOffline",
                                                                  AuthType.OAUTH);
    }

    /**
     * Does the same lookups as the OAUTH constructor but under the given AuthType; the grant type
     * presence check still looks up oAuthGrantType in the property map without regard to type.
     */
    public OAuthConfig(BaseConfig config, AuthType type) {
        super(config.getParser());

        tokenEndPoint = config.getParser().getString("oAuthTokenEndPoint", type);
        clientId = config.getParser().getString("clientId", type);
        clientSecret = config.getParser().getString("clientSecret", type);
        authEndPoint = config.getParser().getString("oAuthTokenEndPoint",
                                                           type);
        redirectEndPoint = config.getParser().getString("oAuthRedirectUri",
                                                               type);
        setUsername(config.getParser().getString("oAuthUserName", type));
        setPassword(config.getParser().getString("oAuthPassword", type));

        if (config.getParser().getProperties().get("oAuthGrantType") != null) {
            grantType = config.getParser().getInteger("oAuthGrantType", type);
        }

        identityDomain = config.getParser().getString("identityDomain", type);

        offlineAuthEnabled = config.getParser().getBoolean("enableOffline", type);
    }

    private String getFormattedClientId(BaseConfig backendConfig) {
        String[] array = backendConfig.getParser().getString("oAuthClientId",
                                                             AuthType.OAUTH).split("/");
        return backendConfig.getBackendName()+"/"+backendConfig.getBackendVersion()+"/"+array[array.length-1];
    }

    public boolean getOfflineAuthEnabled() {
        return offlineAuthEnabled;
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

    public String getAuthEndPoint() {
        return authEndPoint;
    }

    public String getRedirectEndPoint() { return redirectEndPoint; }

    public String getIdentityDomain() { return identityDomain; }

    /**
     * Maps the stored int to the enum: 1 is authorization code, 2 implicit, 3 resource owner
     * password credentials and 4 client credentials. Any other value, such as 0 or 7, goes through
     * the default branch and keeps the initial resource owner value.
     */
    public GrantType getGrantType() {
        GrantType grantTypeEnum = GrantType.RESOURCE_OWNER_PASSWORD_CREDENTIALS_GRANT;
        switch(grantType) {
            case 1:
                grantTypeEnum = GrantType.AUTHERIZATION_CODE_GRANT;
                break;
            case 2:
                grantTypeEnum = GrantType.IMPLICIT_GRANT;
                break;
            case 3:
                grantTypeEnum = GrantType.RESOURCE_OWNER_PASSWORD_CREDENTIALS_GRANT;
                break;
            case 4:
                grantTypeEnum = GrantType.CLIENT_CREDENTIALS_GRANT;
                break;

            default:
                break;
        }
        return grantTypeEnum;
    }
}
