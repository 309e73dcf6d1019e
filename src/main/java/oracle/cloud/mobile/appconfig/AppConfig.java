package oracle.cloud.mobile.appconfig;

import org.json.JSONObject;

/**
 * AppConfig is a class which is used to get a reference to
 * custom application configuration information stored in JSON format.
 */
public class AppConfig {
    /**
     * Backing JSON for all lookups; package-private and shared with whoever passed it in.
     */
    JSONObject mJAppConfig;

    public AppConfig(JSONObject jAppConfig) {
        this.mJAppConfig = jAppConfig;
    }

    /**
     * Get a String value of the config param specified.
     *
     * @param param       The parameter to retrive a config value for
     * @param defaultVal  The default value to return if param was not found
     * @return The String value of the param, or defaultVal if param was not found
     */
    public String getString(String param, String defaultVal) {
        return mJAppConfig.optString(param, defaultVal);
    }

    /**
     * Get an Integer value of the config param specified.
     *
     * @param param       The parameter to retrive a config value for
     * @param defaultVal  The default value to return if param was not found
     * @return The Integer value of the param, or defaultVal if param was not found
     */
    public Integer getInt(String param, Integer defaultVal) {
        // defaultVal is unboxed, so a null default throws NullPointerException.
        return mJAppConfig.optInt(param, defaultVal);
    }

    /**
     * Get a Double value of the config param specified.
     *
     * @param param       The parameter to retrive a config value for
     * @param defaultVal  The default value to return if param was not found
     * @return The Double value of the param, or defaultVal if param was not found
     */
    public Double getDouble(String param, Double defaultVal) {
        // defaultVal is unboxed, so a null default throws NullPointerException.
        return mJAppConfig.optDouble(param, defaultVal);
    }

    /**
     * Get a Number value of the config param specified.
     *
     * @param param       The parameter to retrive a config value for
     * @param defaultVal  The default value to return if param was not found
     * @return The Number value of the param, or defaultVal if param was not found
     */
    public Number getNumber(String param, Double defaultVal) {
        // defaultVal must not be null; it is dereferenced even when param exists. Tries Integer,
        // then Long, then Double: "42" gives Integer 42, "3000000000" gives Long, "1.5" gives
        // Double. A missing param with default 2.0 parses "2.0" to Double 2.0. Unparseable text
        // returns defaultVal.
        String val = mJAppConfig.optString(param, defaultVal.toString());
        try {
            Integer defaultInt = Integer.parseInt(val);
            return defaultInt;
        } catch (NumberFormatException e) {/*nothing to do*/}
        try {
            Long defaultLong = Long.parseLong(val);
            return defaultLong;
        } catch (NumberFormatException e) {/*nothing to do*/}
        try {
            Double defaultDouble = Double.parseDouble(val);
            return defaultDouble;
        } catch (NumberFormatException e) {/*nothing to do*/}
        return defaultVal;
    }

    /**
     * Get a boolean value of the config param specified.
     *
     * @param param       The parameter to retrive a config value for
     * @param defaultVal  The default value to return if param was not found
     * @return The Boolean value of the param, or defaultVal if param was not found
     */
    public boolean getBoolean(String param, boolean defaultVal) {
        return mJAppConfig.optBoolean(param, defaultVal);
    }
}
