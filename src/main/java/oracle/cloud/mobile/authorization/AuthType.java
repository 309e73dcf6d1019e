package oracle.cloud.mobile.authorization;

/**
 * The AuthType class is used to specify the type of authentication service that is being used
 */
public enum AuthType {

    /** Facebook authentication service */
    FACEBOOK("facebook"),
    /** Basic authentication service */
    BASIC_AUTH("basic"),
    /** OAuth based authentication service */
    OAUTH("oauth"),
    /** Single Sign-On based authentication service */
    SSO("sso"),
    /** Token exchange authentication service */
    TOKENEXCHANGE("tokenExchange");

    /**
     * Wire name, which toString returns instead of the constant name.
     */
    private final String name;

    private AuthType(String s) {
        name = s;
    }

    /**
     * Case-insensitive match on the wire name, and null gives false. BASIC_AUTH matches "Basic"
     * but not "BASIC_AUTH".
     */
    public boolean equalsName(String otherName) {
        return (otherName == null) ? false : this.name.equalsIgnoreCase(otherName);
    }

    public String toString() {
        return this.name;
    }
}
