/* STAND-IN (stubs/) for Liferay Screens' WebContentDisplayListener, which is not served. */
package com.liferay.mobile.screens.webcontent.display;

import android.view.MotionEvent;
import android.view.View;

import com.liferay.mobile.screens.webcontent.WebContent;

public interface WebContentDisplayListener {

    WebContent onWebContentReceived(WebContent webContent) throws Exception;

    boolean onUrlClicked(String url);

    boolean onWebContentTouched(View view, MotionEvent event);

    void error(Exception e, String userAction);
}
