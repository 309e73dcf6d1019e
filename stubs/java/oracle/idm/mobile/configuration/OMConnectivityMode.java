/* STAND-IN (stubs/) for the Oracle IDM mobile SDK, which is not served: a plain replacement with the members oracle.cloud.mobile calls, enough for its sign-in to run against the stand-in server. */
package oracle.idm.mobile.configuration;

public enum OMConnectivityMode { ONLINE, OFFLINE, AUTO }
