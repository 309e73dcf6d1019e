/* STAND-IN (stubs/) for the Liferay 7.2 journal-article service, which the served Liferay SDK lacks:
 * the SDK's 7.0 service sends the same JSON-WS commands, so this one hands on to it. */
package com.liferay.mobile.android.v72.journalarticle;

import com.liferay.mobile.android.service.Session;

public class JournalArticleService extends com.liferay.mobile.android.v7.journalarticle.JournalArticleService {

    public JournalArticleService(Session session) {
        super(session);
    }
}
