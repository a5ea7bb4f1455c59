/*
 * JUnit rule that starts a JDK HttpServer on a free loopback port for each test and points
 * http.proxyHost and http.proxyPort at it, so plain-HTTP requests to any host arrive here. Tests
 * register replies with reply, then read urls or call asked to see what was requested. waitFor
 * drives the Robolectric main looper until the app's callbacks have run. after stops the server
 * and clears both properties.
 */
package com.pelsator.zeelsinternational;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;

/**
 * Test helper: a server on 127.0.0.1 that the app reaches, URLs unchanged, through the JVM's proxy
 * setting. It answers a web method (the last segment of the path) with the JSON a test gives, 404
 * for anything else, and remembers every URL asked for. A JUnit rule: it runs for each test.
 */
public class SchoolServer extends ExternalResource {
    /**
     * The handler runs on the server's thread and the test reads from its own thread, so both
     * collections are concurrent.
     */
    public final List<String> urls = new CopyOnWriteArrayList<>();
    private final Map<String, String> replies = new ConcurrentHashMap<>();
    private HttpServer server;

    @Override
    protected void before() throws IOException {
        // Port 0 lets the system pick a free port; the real port is read back from getAddress when
        // the proxy is set.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Through a proxy the request URI is the absolute URL, so the host and query are
            // recorded too, and asked matches against them.
            urls.add(exchange.getRequestURI().toString());
            String path = exchange.getRequestURI().getPath();
            // Only the text after the last slash picks the reply: "/x/GetAboutus" finds key
            // GetAboutus, while "Galaryimages/a.png" looks up "a.png", finds nothing and gets 404.
            String reply = replies.get(path.substring(path.lastIndexOf('/') + 1));
            byte[] body = (reply == null ? "" : reply).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            // A length of -1 tells HttpServer there is no body, while 0 would mean a chunked body.
            exchange.sendResponseHeaders(reply == null ? 404 : 200, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Set after start so the port is known; these properties affect only http URLs, not https.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    public void reply(String method, String json) {
        replies.put(method, json);
    }

    /** The first URL asked for that contains the given text, or null. */
    public String asked(String part) {
        for (String url : urls) {
            if (url.contains(part)) {
                return url;
            }
        }
        return null;
    }

    @Override
    protected void after() {
        server.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** Runs the main looper until the condition holds; fails after about ten seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 400 rounds with a 25 ms sleep make the roughly ten seconds. The looper is idled before
        // each check so that callbacks posted to it, such as Volley's deliveries, run on this
        // thread.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("timed out waiting for the app");
    }
}
