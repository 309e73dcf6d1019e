/*
 * Turns XML config files into three maps: plain properties, analytics settings and per-auth-type
 * settings. Each parse walks the document recursively, passing down whether it is inside analytics
 * and which child of authentication it is under. Only leaf elements store values, keyed by tag
 * name, with their text trimmed. Parses add up, so a later file replaces earlier keys, and the
 * override map is applied again after each parse. Lookups with an AuthType check that type's
 * settings first, then the plain properties; the typed getters parse the string they find.
 */
package oracle.cloud.mobile.config;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.cloud.mobile.authorization.AuthType;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Reads the internal config, then the app's config (later values win; overrides win over both).
 * Every leaf element is a property named by its tag; leaves under {@code <analytics>} go to the
 * analytics map, and those under {@code <authentication><basic|oauth|...>} to that auth type's
 * settings, which fall back to the plain properties.
 */
public class ConfigFileParser {
    private final Map<String, String> mOverrides;
    private final HashMap<String, String> mProperties = new HashMap<>();
    private final HashMap<String, Object> mAnalytics = new HashMap<>();
    private final Map<String, Map<String, String>> mAuth = new HashMap<>();

    public ConfigFileParser(Map<String, String> overrides) {
        mOverrides = overrides;
    }

    /**
     * This does the same as parseXML, so which file wins is decided only by the order of the
     * calls.
     */
    public void parseInternalConfig(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        parseXML(in);
    }

    public void parseXML(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        read(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement(), null, null);
        // Applied after each parse, so an override beats any file value, including values from
        // files parsed later.
        if (mOverrides != null) mProperties.putAll(mOverrides);
    }

    private void read(Element e, String section, String authType) {
        NodeList children = e.getChildNodes();
        // An element counts as a leaf when it has no element children; text and comment nodes do
        // not count as children.
        boolean leaf = true;
        for (int i = 0; i < children.getLength(); i++) {
            Node n = children.item(i);
            if (n.getNodeType() != Node.ELEMENT_NODE) continue;
            leaf = false;
            // Once inside analytics, that section is passed to every descendant, whatever its
            // depth.
            String s = section == null && "analytics".equals(n.getNodeName()) ? "analytics" : section;
            // The auth type is the tag of a direct child of authentication:
            // <authentication><oauth><clientId>x</clientId></oauth></authentication> stores x as
            // clientId in the "oauth" settings.
            String a = authType == null && "authentication".equals(e.getNodeName()) ? n.getNodeName() : authType;
            read((Element) n, s, a);
        }
        if (!leaf) return;
        String key = e.getNodeName(), value = e.getTextContent().trim();
        if ("analytics".equals(section)) mAnalytics.put(key, value);
        else if (authType != null && !authType.equals(key)) mAuth.computeIfAbsent(authType, t -> new HashMap<>()).put(key, value);
        else mProperties.put(key, value);
    }

    public HashMap<String, String> getProperties() {
        return mProperties;
    }

    public HashMap<String, Object> getAnalyticsMap() {
        return mAnalytics;
    }

    public String getString(String key) {
        return mProperties.get(key);
    }

    public String getString(String key, AuthType type) {
        // The settings are found by type.toString(), so that string has to equal the XML tag name
        // exactly.
        Map<String, String> auth = mAuth.get(type.toString());
        return auth != null && auth.containsKey(key) ? auth.get(key) : getString(key);
    }

    public boolean getBoolean(String key) {
        // parseBoolean gives true only for "true" in any letter case; a missing key or any other
        // text gives false.
        return Boolean.parseBoolean(getString(key));
    }

    public boolean getBoolean(String key, AuthType type) {
        return Boolean.parseBoolean(getString(key, type));
    }

    /** Throws NumberFormatException when the value is missing or not a number. */
    public int getInteger(String key) {
        return Integer.parseInt(getString(key));
    }

    public int getInteger(String key, AuthType type) {
        // As with getInteger(key), a missing or non-numeric value throws NumberFormatException,
        // here after the auth-type fallback.
        return Integer.parseInt(getString(key, type));
    }
}
