package oracle.cloud.mobile.authorization;

import oracle.cloud.mobile.exception.ServiceProxyException;

/** Completion of a user details request: the user, or the failure. */
public interface UserRegistrationCallback {
    void onComplete(ServiceProxyException exception, User user);
}
