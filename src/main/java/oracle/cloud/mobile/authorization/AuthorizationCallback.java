package oracle.cloud.mobile.authorization;

import oracle.cloud.mobile.exception.ServiceProxyException;

/** Completion of an authorization or logout: null on success, the failure otherwise. */
public interface AuthorizationCallback {
    void onCompletion(ServiceProxyException exception);
}
