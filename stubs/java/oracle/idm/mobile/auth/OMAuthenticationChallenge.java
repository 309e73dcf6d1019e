/* STAND-IN (stubs/) for the Oracle IDM mobile SDK, which is not served: a plain replacement with the members oracle.cloud.mobile calls, enough for its sign-in to run against the stand-in server. */
package oracle.idm.mobile.auth;

import java.util.Map;

public class OMAuthenticationChallenge {
    private final OMAuthenticationChallengeType type;
    private final Map<String, Object> fields;

    public OMAuthenticationChallenge(OMAuthenticationChallengeType type, Map<String, Object> fields) {
        this.type = type;
        this.fields = fields;
    }

    public OMAuthenticationChallengeType getChallengeType() {
        return type;
    }

    public Map<String, Object> getChallengeFields() {
        return fields;
    }

    @Override
    public String toString() {
        return "OMAuthenticationChallenge " + type;
    }
}
