/* STAND-IN (stubs/) for the Oracle IDM mobile SDK, which is not served: a plain replacement with the members oracle.cloud.mobile calls, enough for its sign-in to run against the stand-in server. */
package oracle.idm.mobile.auth;

public class OMToken {
    private final String name, value;

    public OMToken(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
