/* STAND-IN (stubs/) for Liferay Screens' SessionContext, which is not served: it keeps the basic
 * credentials the screenlets sign their requests with. */
package com.liferay.mobile.screens.context;

import com.liferay.mobile.android.auth.basic.BasicAuthentication;

public final class SessionContext {

    private static BasicAuthentication authentication;

    private SessionContext() {
    }

    public static synchronized void createBasicSession(String user, String password) {
        authentication = new BasicAuthentication(user, password);
    }

    public static synchronized BasicAuthentication getAuthentication() {
        return authentication;
    }
}
