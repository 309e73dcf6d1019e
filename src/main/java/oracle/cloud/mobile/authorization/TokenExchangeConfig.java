/*
 * Configuration for token exchange: the basic-auth config bound to the TOKENEXCHANGE type.
 */
package oracle.cloud.mobile.authorization;

import oracle.cloud.mobile.config.BaseConfig;

public class TokenExchangeConfig extends BasicAuthConfig {
    public TokenExchangeConfig(BaseConfig baseConfig) {
        super(baseConfig, AuthType.TOKENEXCHANGE);
    }
}
