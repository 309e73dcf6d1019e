/* STAND-IN (stubs/) for Liferay Screens' WebContentDisplayScreenlet, which is not served: a view that
 * fetches one journal article from the app's content server (the liferay_server, liferay_group_id
 * strings, signed with SessionContext's credentials) and shows its HTML in a WebView. */
package com.liferay.mobile.screens.webcontent.display;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.liferay.mobile.android.service.SessionImpl;
import com.liferay.mobile.android.v7.journalarticle.JournalArticleService;
import com.liferay.mobile.screens.context.SessionContext;
import com.liferay.mobile.screens.webcontent.WebContent;

import java.io.InputStream;
import java.util.Scanner;

public class WebContentDisplayScreenlet extends FrameLayout {

    public static final String LOAD_ACTION = "load";

    private final WebView webView;
    private String articleId;
    private int customCssFile;
    private WebContentDisplayListener listener;

    public WebContentDisplayScreenlet(Context context) {
        this(context, null);
    }

    @SuppressLint("ClickableViewAccessibility")
    public WebContentDisplayScreenlet(Context context, AttributeSet attributes) {
        // The layout attributes reach only FrameLayout here. Liferay Screens' screenlet also reads
        // its own settings, such as the article id, from these attributes, while this stub takes
        // them only through its setters.
        super(context, attributes);
        webView = new WebView(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return listener != null && listener.onUrlClicked(request.getUrl().toString());
            }
        });
        webView.setOnTouchListener((view, event) -> listener != null && listener.onWebContentTouched(view, event));
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setJavascriptEnabled(boolean enabled) {
        webView.getSettings().setJavaScriptEnabled(enabled);
    }

    public void setCustomCssFile(int rawResource) {
        customCssFile = rawResource;
    }

    public void setListener(WebContentDisplayListener listener) {
        this.listener = listener;
    }

    /** Fetches the article off the main thread, then shows it. */
    public void load() {
        Context context = getContext();
        String server = context.getString(stringId("liferay_server"));
        long groupId = Long.parseLong(context.getString(stringId("liferay_group_id")));
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                SessionImpl session = new SessionImpl(server, SessionContext.getAuthentication());
                WebContent content = new WebContent(new JournalArticleService(session).getArticle(groupId, articleId));
                WebContent shown = listener == null ? content : listener.onWebContentReceived(content);
                String css = customCssFile == 0 ? "" : "<style>" + readRaw(customCssFile) + "</style>";
                main.post(() -> webView.loadDataWithBaseURL(server, css + shown.getHtml(), "text/html", "UTF-8", null));
            } catch (Exception e) {
                if (listener != null) main.post(() -> listener.error(e, LOAD_ACTION));
            }
        }).start();
    }

    private int stringId(String name) {
        return getResources().getIdentifier(name, "string", getContext().getPackageName());
    }

    private String readRaw(int rawResource) throws Exception {
        try (InputStream in = getResources().openRawResource(rawResource); Scanner scanner = new Scanner(in, "UTF-8")) {
            return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
        }
    }
}
