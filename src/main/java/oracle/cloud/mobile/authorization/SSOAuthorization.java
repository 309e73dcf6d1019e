package oracle.cloud.mobile.authorization;

import oracle.cloud.mobile.mobilebackend.MobileBackend;

/** Authorization for the "sso" auth type: the OAuth flow of the backend's oauth settings. */
public class SSOAuthorization extends OAuthAuthorization {
    public SSOAuthorization(MobileBackend mobileBackend) {
        super(mobileBackend);
    }
}
