package oracle.cloud.mobile.socialbackend;

import android.content.Context;
import android.text.TextUtils;

import oracle.cloud.mobile.exception.ServiceProxyException;
import oracle.cloud.mobile.logger.Logger;
import oracle.cloud.mobile.mobilebackend.MobileBackend;
import oracle.cloud.mobile.mobilebackend.MobileManager;

public final class SocialMobileBackendManager {
    private static final String TAG = "SocialMobileBackendManager";
    /**
     * Static and reassigned on every getManager() call, so the backend methods below use the
     * manager fetched by the latest call.
     */
    private static MobileManager mobileManager;

    private SocialMobileBackendManager() {
    }


    public static SocialMobileBackendManager getManager() {
        Logger.debug(TAG, " getManager");
        // Must run before either get*MobileBackend method is used on the instance.
        mobileManager = MobileManager.getManager();
        return SocialMobileBackendManager.SingletonHolder.INSTANCE;

    }



    private String defaultBackendName;
    MobileBackend mobileBackend = null;

    /**
     * Get the default mobile backend wrapped as a SocialMobileBackend.
     *
     * @param context activity context
     * @return mobile backend
     * @throws ServiceProxyException if the context is null
     */
    public SocialMobileBackend getDefaultMobileBackend(Context context) throws ServiceProxyException {
        if(context == null)
            throw new ServiceProxyException("Context is null.");

        // The default backend is fetched only while defaultBackendName is empty.
        if(TextUtils.isEmpty(defaultBackendName))
            mobileBackend = mobileManager.getDefaultMobileBackend(context);

        return new SocialMobileBackend(mobileBackend);
    }



    /**
     * Get a mobile backend from the mobile manager wrapped as a SocialMobileBackend.
     */
    public SocialMobileBackend getMobileBackend(Context context) throws ServiceProxyException {
        mobileBackend = mobileManager.getMobileBackend(context);
        return new SocialMobileBackend(mobileBackend);
    }

    /**
     * Holder idiom: INSTANCE is created when this class is first loaded, and the JVM does that
     * once.
     */
    private static class SingletonHolder {
        private static final SocialMobileBackendManager INSTANCE = new SocialMobileBackendManager();
    }
}
