package oracle.cloud.mobile.authorization;

import oracle.cloud.mobile.exception.ServiceProxyException;

/** Completion of a token refresh: whether a valid token is held, and the failure if any. */
public interface RefreshTokenCallback {
    void onComplete(boolean refreshed, ServiceProxyException exception);
}
