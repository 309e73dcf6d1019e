package oracle.cloud.mobile.appconfig;

import oracle.cloud.mobile.utils.McsError;

/**
 * AppConfigCallback class is used to execute a callback method, which gets triggered when a
 * AppConfig Retrival status is done
 */
public abstract class AppConfigCallback {
    /**
     * When this method is executed, the status of AppConfig retrieval will be known.
     * If there is any error while retrieving this error object would be filled with the error information.
     * Otherwise it is null. <br>
     *
     * @param error If an error occured while retrieving the config data, this object will not be null
     * @param appConfig AppConfig class instance
     *
     */
    public void onResult(McsError error, AppConfig appConfig) { }
}
