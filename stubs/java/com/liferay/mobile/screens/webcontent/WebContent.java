/* STAND-IN (stubs/) for Liferay Screens' WebContent, which is not served: one journal article as
 * the server gave it, with its HTML. */
package com.liferay.mobile.screens.webcontent;

import org.json.JSONObject;

public class WebContent {

    private final JSONObject values;

    public WebContent(JSONObject values) {
        this.values = values;
    }

    public String getArticleId() {
        return values.optString("articleId");
    }

    public String getTitle() {
        return values.optString("title");
    }

    public String getHtml() {
        return values.optString("content");
    }
}
