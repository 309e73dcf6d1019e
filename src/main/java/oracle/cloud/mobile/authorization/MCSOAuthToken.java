package oracle.cloud.mobile.authorization;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Set;

import oracle.idm.mobile.auth.OMAuthenticationContext;
import oracle.idm.mobile.auth.OMToken;
import oracle.idm.mobile.callback.OMAuthenticationContextCallback;

/**
 * The wrapper MCS OAuth token class. 
 * The methods available here is on top of 
 * the Oracle Mobile Auth SDK, "OAuthToken".
 *
 */
class MCSOAuthToken implements Serializable {
    private OMAuthenticationContext authContext = null;
    private Set<String> scopes = null;

    /**
     * The constructor.
     * @param authContext
     */
    MCSOAuthToken(OMAuthenticationContext authContext, Set<String> scopes)  {
        // authContext is required. scopes may be null and is passed unchanged to every isValid and
        // getTokens call.
        if(authContext != null) {
        	this.authContext = authContext;
        		this.scopes = scopes;
        } else {
        	throw new IllegalArgumentException("OMAuthenticationContext object can not be null");
        }
    } 
    
    /**
     * Refresh token
     * @return boolean
     */
    public boolean refreshToken() {
    	 // refreshToken and isValid make the same call and differ only in the second argument:
    	 // true here, false in isValid.
    	 return authContext.isValid(scopes, true);
    }
    
    /**
     * Refresh token asynchronously.
     */
    public void refreshTokenAsync(OMAuthenticationContextCallback callback) {
    	 // This makes the same call as refreshToken; the result and the callback are not used.
    	 authContext.isValid(scopes, true);
    }
    
    /**
     * Check if the token is valid.
     * @return boolean
     */
    public boolean isValid() {
        boolean valid = authContext.isValid(scopes, false);      
    	return valid;
    }
    
    /**
     * The session expiry from MCS.
     * @return date object
     */
    public Date getSessionExpiry() {
    	Date sessionExpiry = authContext.getSessionExpiry();
    	return sessionExpiry;
    }
    
    /**
     * Get the user name this token is issued to.
     * @return
     */
    public String getUserName() {
    	String userName  = authContext.getUserName();
    	return userName;
    }
    	
    	
    /**
     * Getter method for access token.
     *  
     * @return access token as String
     */
    public String getAccessToken() {
    	String accessToken = null;
    	List<OMToken> tokens =  authContext.getTokens(scopes);
    	
    	// Name matching ignores case and accepts either name. If several tokens match, the last
    	// one wins, and the result is null when none match.
    	for (OMToken omToken : tokens) {
    		String tokenName = omToken.getName();
    		if (tokenName.equalsIgnoreCase("access_token") || tokenName.equalsIgnoreCase("oauth_access_token")) {
    			 
    			accessToken = omToken.getValue();
    		}
		}
		return accessToken;
    }
    
    /**
     * Getter method for token type.
     *  
     * @return token type as String
     */
    public String getTokenType() {
        return "Bearer";
    }
}
