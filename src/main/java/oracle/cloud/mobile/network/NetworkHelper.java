package oracle.cloud.mobile.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;

/** Tells whether the backend's host can be reached (a TCP connection within the connection timeout). */
public class NetworkHelper extends BroadcastReceiver {
    private static NetworkHelper sInstance;
    private final String mUrl;
    private final int mConnectionTimeout;

    private NetworkHelper(String url, int connectionTimeout) {
        mUrl = url;
        mConnectionTimeout = connectionTimeout;
    }

    public static synchronized void init(String url, int connectionTimeout, int socketTimeout) {
        sInstance = new NetworkHelper(url, connectionTimeout);
    }

    public static synchronized NetworkHelper getInstance() {
        return sInstance;
    }

    public boolean isHostReachable() {
        try (Socket socket = new Socket()) {
            URL url = new URL(mUrl);
            int port = url.getPort() != -1 ? url.getPort() : url.getDefaultPort();
            socket.connect(new InetSocketAddress(url.getHost(), port), Math.max(mConnectionTimeout, 1) * 1000);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** No connectivity service is consulted: the network counts as reachable when the backend is. */
    public boolean isNetworkReachable() {
        return isHostReachable();
    }

    /** Registered for connectivity changes; reachability is tested afresh on each isHostReachable(), so nothing is cached to clear. */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
