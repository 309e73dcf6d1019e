package network;

import auth.AuthInterceptor;

import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

public final class NetworkClients {

    public static final AuthInterceptor helper = new AuthInterceptor();

    /** Logs the card calls' traffic (off unless a level is set). */
    public static final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();

    /**
     * Shared mutable static; it stays null until some caller assigns it.
     */
    public static Retrofit retrofit;

}
