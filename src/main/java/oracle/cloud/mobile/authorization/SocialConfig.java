/*
 * Reads the Facebook app id and its comma-delimited scopes once, at construction. It also keeps a
 * single read-or-publish login flag, which the two setters change from opposite sides.
 */
package oracle.cloud.mobile.authorization;

import oracle.cloud.mobile.config.BaseConfig;

/** The facebook section of the backend config (appId, scopes) and the login mode chosen at run time. */
class SocialConfig extends BasicAuthConfig {
    private final String mAppID;
    private String mScopes;
    private boolean mLoginWithReadPermission = true;

    SocialConfig(BaseConfig baseConfig) {
        super(baseConfig);
        // Both values are looked up in the facebook authentication settings first and then in the
        // plain properties, through ConfigFileParser.getString(key, type).
        mAppID = baseConfig.getParser().getString("appId", AuthType.FACEBOOK);
        mScopes = baseConfig.getParser().getString("scopes", AuthType.FACEBOOK);
    }

    String getAppID() {
        return mAppID;
    }

    /** Comma-delimited. */
    String getScopes() {
        return mScopes;
    }

    String[] getScopesArray() {
        // The text is trimmed, then split on commas together with any spaces around them: " email
        // , public_profile " gives ["email", "public_profile"].
        return mScopes.trim().split("\\s*,\\s*");
    }

    void setScopes(String commaDelimitedScopes) {
        mScopes = commaDelimitedScopes;
    }

    boolean isLoginWithReadPermission() {
        return mLoginWithReadPermission;
    }

    void setLoginWithReadPermission(boolean readPermission) {
        mLoginWithReadPermission = readPermission;
    }

    void setLoginWithPublishPermission(boolean publishPermission) {
        // Read and publish share this one flag, so setLoginWithPublishPermission(true) is the same
        // as setLoginWithReadPermission(false).
        mLoginWithReadPermission = !publishPermission;
    }
}
