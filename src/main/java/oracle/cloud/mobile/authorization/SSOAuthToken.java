package oracle.cloud.mobile.authorization;

import org.json.JSONException;
import org.json.JSONObject;

/** The token a token exchange returns: its type, value and expiry (epoch milliseconds). */
class SSOAuthToken {
    private final String mTokenType;
    private final String mToken;
    private final Long mExpireAt;

    /** From the exchange's answer: access_token, token_type (default Bearer), expires_in seconds. */
    SSOAuthToken(JSONObject response) throws JSONException {
        this(response.optString("token_type", "Bearer"), response.getString("access_token"),
                String.valueOf(System.currentTimeMillis() + response.optLong("expires_in", 3600) * 1000));
    }

    /** From the key store: expiresAt is the stored getExpireAt() text. */
    SSOAuthToken(String tokenType, String token, String expiresAt) {
        mTokenType = tokenType;
        mToken = token;
        mExpireAt = Long.parseLong(expiresAt);
    }

    String getToken() {
        return mToken;
    }

    Long getExpireAt() {
        return mExpireAt;
    }

    boolean isValid() {
        return System.currentTimeMillis() < mExpireAt;
    }

    String getAuthHeaderValue() {
        return mTokenType + " " + mToken;
    }
}
