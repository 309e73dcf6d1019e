package oracle.cloud.mobile.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

import oracle.cloud.mobile.logger.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JWTUtils is a utility class for retrieving information from JWT tokens.
 */
public class JWTUtils {

    private static final String TAG = "JWTUtils";

    /**
     * Returns the audience(aud) from the JWT Token.
     * @param jwtToken JSON Web Token
     * @return audience value.
     */
    public static String getAudience(String jwtToken) {
        // Returns null when the token is null, malformed, has no body, or has no "aud" claim.
        String audience=null;
        try{
            JSONObject jsonObject = getBody(jwtToken);
            audience = jsonObject.getString("aud");
        }catch (JSONException je) {
            Logger.debug(TAG, "Exception while retrieving audience value: "+je.getMessage());
            return null;
        }catch (Throwable t) { // Most probably the case of null pointer exception
            return null;
        }
        return audience;
    }

    /**
     * Returns the header json from JWT Token
     * @param jwtToken JSON Web Token
     * @return header of the JWT
     */
    public static JSONObject getHeader(String jwtToken) {
        try{
            // split takes a regex, so the dot is escaped. Index 0 is the header segment.
            String header = getJson(jwtToken.split("\\.")[0]);
            Logger.debug(TAG, "JWT_DECODED:Header: "+header);
            return new JSONObject(header);
        }catch(JSONException je) {
            Logger.debug(TAG, "Json Exception while parsing jwt token header: "+je.getMessage());
            return null;
        } catch (UnsupportedEncodingException e) {
            Logger.debug(TAG, "UnsupportedEncodingException while parsing jwt token header: "+ e.getMessage());
            return null;
        } catch (Throwable e) {
            return null;
        }
				
    }

    /**
     * Returns the body json from JWT Token
     * @param jwtToken JSON Web Token
     * @return body JSON
     */
    public static JSONObject getBody(String jwtToken) {
        try {
            // A token without a dot throws ArrayIndexOutOfBoundsException here, which the
            // Throwable catch turns into null.
            String body = getJson(jwtToken.split("\\.")[1]);
            Logger.debug(TAG, "JWT_DECODED:Body: " + body);
            return new JSONObject(body);
        } catch(JSONException je) {
            Logger.debug(TAG, "Exception while parsing jwt token body: "+je.getMessage());
            return null;
        } catch (UnsupportedEncodingException e) {
            Logger.debug(TAG, "Exception while parsing jwt token body: "+e.getMessage());
            return null;
        } catch (Throwable e) {
            return null;
        }
    }

    private static String getJson(String strEncoded) throws UnsupportedEncodingException{
        // JWT segments use URL-safe base64 ('-' and '_'). Invalid input throws
        // IllegalArgumentException to the caller.
        byte[] decodedBytes = Base64.decode(strEncoded, Base64.URL_SAFE);
        return new String(decodedBytes, "UTF-8");
    }
	
}
