package com.weather.weatherforecast.weathertimeline;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Starts the stand-in server (stubs/server/ApiStub.java) once per test JVM and points the app at
 * it through the "weather.api.base" property that BaseRequestQueue applies to every request.
 */
public final class ApiStubServer {
    private static final String RUNNING = "apistub.base";

    private ApiStubServer() {
    }

    /** Points the app at the running stand-in server, starting it on first use. */
    public static synchronized String use() throws IOException {
        String base = System.getProperty(RUNNING);
        if (base == null) {
            base = "http://127.0.0.1:" + start();
            System.setProperty(RUNNING, base);
        }
        System.setProperty("weather.api.base", base);
        return base;
    }

    /**
     * Every other HTTP(S) connection (Firebase's own clients, ad and tracking SDKs) goes to a closed
     * loopback port.
     */
    public static void keepTrafficLocal() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "9");
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", "9");
    }

    /** Points the app at a local port nobody listens on. */
    public static String useClosedPort() throws IOException {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        String base = "http://127.0.0.1:" + port;
        System.setProperty("weather.api.base", base);
        return base;
    }

    /** The stand-in server's own answer at a path and query, to compare the app's results with. */
    public static String text(String pathAndQuery) throws IOException {
        try (InputStream in = new URL(System.getProperty(RUNNING) + pathAndQuery).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Runs the main looper (where Volley and Rx deliver) until the condition holds, for at most 30 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    private static int start() throws IOException {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        Process process = new ProcessBuilder(java, "stubs/server/ApiStub.java", "0")
                .redirectErrorStream(true)
                .start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        // The single-file launcher compiles the server first, which takes about ten seconds.
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(60);
        String line;
        while ((line = out.readLine()) != null) {
            if (line.startsWith("PORT ")) {
                return Integer.parseInt(line.substring(5).trim());
            }
            if (System.nanoTime() > deadline) {
                break;
            }
        }
        process.destroy();
        throw new IOException("stand-in server did not start: " + line);
    }
}
