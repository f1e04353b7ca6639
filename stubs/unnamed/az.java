// Stand-in for the UI toolkit's resource file. It reads a theme resource written as properties:
// "themes" lists the theme names, and "<theme>.<key>=<value>" holds each theme's properties.
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

public class az {

    private final Properties entries = new Properties();

    public static az a(String path) throws IOException {
        InputStream in = az.class.getResourceAsStream(path);
        if (in == null) {
            throw new IOException("No resource " + path);
        }
        az file = new az();
        try {
            file.entries.load(in);
        } finally {
            in.close();
        }
        return file;
    }

    public String[] a_2() {
        return entries.getProperty("themes", "").split(",");
    }

    public Hashtable a_4(String theme) {
        Hashtable properties = new Hashtable();
        for (Enumeration keys = entries.propertyNames(); keys.hasMoreElements();) {
            String key = (String) keys.nextElement();
            if (key.startsWith(theme + ".")) {
                properties.put(key.substring(theme.length() + 1), entries.getProperty(key));
            }
        }
        return properties;
    }
}
