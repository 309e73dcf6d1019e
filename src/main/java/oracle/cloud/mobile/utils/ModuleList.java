/*
 * Builds the value for the client SDK info header from the OS name, a base version string and a
 * module label. The label is found by matching the request URL against a fixed table of lowercase
 * path keywords.
 */
package oracle.cloud.mobile.utils;

import java.util.HashMap;

import oracle.cloud.mobile.logger.Logger;

/**
 * The class maintains a list of supported modules.
 */
public class ModuleList {
    private static String CLIENT_SDK_INFO = "Oracle-Mobile-Client-SDK-Info";
    private static String TRACK_HEADER="";
    /**
     * Maps a lowercase keyword that may appear in a request URL to the module label placed in the
     * header.
     */
    private static HashMap<String, String> modules = new HashMap<String,String>();

    private static String BASE_VERSION = "v18.3.3.0";
    private static String OS_NAME = "Android";

    static {
        modules.put("authorization","Authorization");
        modules.put("analytics","MCSAnalytics");
        modules.put("cxa","Analytics");
        modules.put("location","Location");
        modules.put("notifications","Notifications");
        modules.put("customcode","Custom Code");
        modules.put("user","UserManagement");
        modules.put("appconfig","App Config");
        modules.put("storage","Storage");
        modules.put("sync","Sync");
    }

    /**
     * returns the header key
     * @return CLIENT_SDK_INFO
     */
    public static String getKey() {
        return CLIENT_SDK_INFO;
    }

    public static String getTrackHeaderValue(String url) {
        // For a URL containing "/storage/" this yields "Android", the base version, then
        // "[Storage]".
        String header = OS_NAME +" "+ BASE_VERSION+" ["+getModuleName(url)+"]";
        TRACK_HEADER = header;
        return header;
    }

    static String getModuleName(String url){
        Logger.debug("ModuleList",url);
        // The URL is lowercased before matching, and HashMap iteration order is unspecified, so a
        // URL containing two keywords may get either label.
        for(String moduleName: modules.keySet()){
            if(url.toLowerCase().contains(moduleName))
                return modules.get(moduleName);
        }
        // A URL that matches no keyword is labelled "Authorization".
        return "Authorization";
    }


}
