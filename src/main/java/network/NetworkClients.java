package network;

import auth.AuthInterceptor;

import retrofit2.Retrofit;

public final class NetworkClients {

    public static final AuthInterceptor helper = new AuthInterceptor();

    /**
     * Shared mutable static; it stays null until some caller assigns it.
     */
    public static Retrofit retrofit;

}
