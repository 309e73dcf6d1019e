/*
 * Holds one authorization's settings on top of a single BaseConfig built from the parser. The URL,
 * timeouts and test-user lists are read through to that BaseConfig, while the auth type, username
 * and password are kept in this object. The auth type starts as the config's value and can be
 * replaced without touching BaseConfig; the timeout setters write into BaseConfig, so anyone
 * holding getBaseConfig() sees the new values.
 */
package oracle.cloud.mobile.authorization;

import oracle.cloud.mobile.config.BaseConfig;
import oracle.cloud.mobile.config.ConfigFileParser;

/** What every authorization config shares: the backend's config, its auth type and the credentials of the current sign-in. */
public class BaseAuthConfig {
    private final BaseConfig mBaseConfig;
    private String mAuthType;
    /**
     * Username and password stay null until their setters are called; the constructor does not
     * read them from the config.
     */
    private String mUsername;
    private String mPassword;

    public BaseAuthConfig(ConfigFileParser parser) {
        mBaseConfig = new BaseConfig(parser);
        // Copied once here, so a later setAuthType changes only this copy and not what BaseConfig
        // reports.
        mAuthType = mBaseConfig.getAuthType();
    }

    public BaseConfig getBaseConfig() {
        return mBaseConfig;
    }

    public String getUrl() {
        return mBaseConfig.getUrl();
    }

    public int getConnectionTimeout() {
        return mBaseConfig.getConnectionTimeout();
    }

    public int getSocketTimeOut() {
        return mBaseConfig.getSocketTimeOut();
    }

    public String getAuthType() {
        return mAuthType;
    }

    public void setAuthType(String authType) {
        mAuthType = authType;
    }

    public String getUsername() {
        return mUsername;
    }

    public void setUsername(String username) {
        mUsername = username;
    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String password) {
        mPassword = password;
    }

    public void setConnectionTimeout(int connectionTimeout) {
        mBaseConfig.setConnectionTimeout(connectionTimeout);
    }

    public void setSocketTimeOut(int socketTimeOut) {
        mBaseConfig.setSocketTimeOut(socketTimeOut);
    }

    public java.util.List getTestUserList() {
        return mBaseConfig.getTestUserList();
    }

    public java.util.List getTestUserPasswordList() {
        return mBaseConfig.getTestUserPasswordList();
    }
}
