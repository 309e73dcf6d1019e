package oracle.cloud.mobile.authorization;

/** The social identity providers a SocialMobileBackend can sign in with. */
public enum SocialAuthType {
    FACEBOOK
}
