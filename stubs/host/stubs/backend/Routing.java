// Stands in for the network path to the app's backend (the setting that points the app at this
// machine): installs once per JVM a URLStreamHandlerFactory that sends every https URL whose host
// ends in ".example" to the backend stand-in (system property "backend", else the in-process
// Backend) + the URL's path and query. Every other URL keeps the JDK's own handler.
package stubs.backend;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

public final class Routing {
    private static final String FLAG = "stubs.backend.routing";   // JVM-wide, as the factory is
    private static boolean installed;

    private Routing() {}

    public static synchronized void install() {
        if (installed) return;
        if (System.getProperty(FLAG) != null) {   // already installed through another class loader
            installed = true;
            return;
        }
        // A URL made before the factory is set keeps the JDK's https handler; a URL made against it
        // as context inherits that handler, so other hosts open exactly as without this factory.
        final URL jdkHttps;
        try {
            jdkHttps = new URL("https://localhost/");
        } catch (MalformedURLException e) {
            throw new IllegalStateException(e);
        }
        URLStreamHandler https = new URLStreamHandler() {
            @Override protected URLConnection openConnection(URL u) throws IOException {
                return target(u, jdkHttps).openConnection();
            }

            @Override protected URLConnection openConnection(URL u, Proxy p) throws IOException {
                return target(u, jdkHttps).openConnection(p);
            }

            @Override protected int getDefaultPort() {
                return 443;
            }
        };
        URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? https : null);
        System.setProperty(FLAG, "installed");
        installed = true;
    }

    private static URL target(URL u, URL jdkHttps) throws MalformedURLException {
        if (!u.getHost().endsWith(".example")) return new URL(jdkHttps, u.toExternalForm());
        String backend = System.getProperty("backend");
        return new URL((backend == null || backend.isEmpty() ? Backend.get().address() : backend) + u.getFile());
    }
}
