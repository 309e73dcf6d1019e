/*
 * Runs one GET to the given URL on a new named thread and reports the outcome to a
 * UserRegistrationCallback. The headers carry the module tracking value, an Authorization header
 * and, when one is given, the backend id. The Authorization header comes from the OAuth token if
 * there is one, or else from the user's basic credentials. An answer with a 2xx status and a JSON
 * object body becomes the reported user, merged with the caller's password. Any other answer is
 * logged and reported as a ServiceProxyException, together with the user that was passed in.
 */
package oracle.cloud.mobile.authorization;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import oracle.cloud.mobile.exception.ServiceProxyException;
import oracle.cloud.mobile.logger.Logger;
import oracle.cloud.mobile.rest.RestClient;
import oracle.cloud.mobile.rest.RestRequest;
import oracle.cloud.mobile.rest.RestResponse;
import oracle.cloud.mobile.utils.ModuleList;

/**
 * Fetches the signed-in user's details (GET url, normally /mobile/platform/users/~) on a worker
 * thread, then hands the user to the registration callback. OAuth sends the token; the others
 * send the user's basic credentials and the backend id.
 */
class PopulateUserDetails {
    private static final String TAG = PopulateUserDetails.class.getSimpleName();

    PopulateUserDetails(final User user, final String url, final String backendId,
                        final UserRegistrationCallback callback, final String authType, final MCSOAuthToken token) {
        // The constructor returns at once, and the callback later runs on this worker thread, not
        // on the caller's thread.
        new Thread(() -> {
            Map<String, String> headers = new HashMap<>();
            headers.put(ModuleList.getKey(), ModuleList.getTrackHeaderValue("PopulateUserDetails"));
            // A token takes precedence over credentials; with no token and no usable username and
            // password, the request goes out with no Authorization header.
            if (token != null) {
                headers.put("Authorization", token.getTokenType() + " " + token.getAccessToken());
            } else if (user != null && !TextUtils.isEmpty(user.getUsername()) && user.getPassword() != null) {
                String credential = user.getUsername() + ":" + user.getPassword();
                // The value is Base64 of the UTF-8 bytes of "username:password"; for example,
                // "a:b" becomes "Basic YTpi". NO_WRAP keeps the value on one line.
                headers.put("Authorization", "Basic "
                        + Base64.encodeToString(credential.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
            }
            if (backendId != null) {
                headers.put("Oracle-Mobile-Backend-Id", backendId);
            }
            RestRequest request = new RestRequest(url, RestClient.HttpMethod.GET);
            request.addHeaders(headers);
            RestResponse response = new RestClient().executeRequest(request);
            // The request is sent even when there is no callback; its result is then dropped.
            if (callback == null) {
                return;
            }
            // Dividing the status by 100 accepts only 200 to 299. A 204 passes the status check
            // but still fails here, because its empty body is not a JSON object.
            if (response == null || response.getHttpStatus() / 100 != 2 || !User.isJSONCompatible(response.getResponseString())) {
                // A missing response is reported with status -1.
                int status = response == null ? -1 : response.getHttpStatus();
                Logger.error(TAG, authType + " user details failed: " + status);
                callback.onComplete(new ServiceProxyException(status, "User details request failed", null), user);
                return;
            }
            User details = User.jsonToObject(response.getResponseString());
            if (user != null) {
                // The details answer carries no password, so a new User is built that keeps the
                // caller's password and falls back to the caller's username.
                String username = details.getUsername() == null ? user.getUsername() : details.getUsername();
                User withPassword = new User(username, user.getPassword(), details.getProperties());
                withPassword.setUserId(details.getUserId());
                withPassword.setFirstName(details.getFirstName());
                withPassword.setLastName(details.getLastName());
                withPassword.setEmail(details.getEmail());
                details = withPassword;
            }
            callback.onComplete(null, details);
        }, TAG).start();
    }
}
