package vcam.dk.LesJournauxenFrancais;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import vcam.dk.helper.All;

/**
 * Serves a config on loopback as the JVM's HTTP proxy, so the app's config link reaches it, and
 * starts MainActivity against it.
 */
public class LoopbackConfig {

	private final HttpServer server;
	// The config answered for the link ending in FR_7.php; null answers 404.
	public volatile String Config;
	public volatile int Requests;

	public LoopbackConfig() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			Requests++;
			String Body = exchange.getRequestURI().getPath().endsWith("/news/fr/FR_7.php") ? Config : null;
			if (Body == null) {
				exchange.sendResponseHeaders(404, -1);
			} else {
				byte[] Bytes = Body.getBytes(StandardCharsets.UTF_8);
				exchange.sendResponseHeaders(200, Bytes.length);
				exchange.getResponseBody().write(Bytes);
			}
			exchange.close();
		});
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	public void stop() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		server.stop(0);
	}

	public static SharedPreferences preferences() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	/** Serves config and starts MainActivity with a config check that is due. */
	public MainActivity fetch(String config) throws InterruptedException {
		Config = config;
		preferences().edit().putLong("LastCheck", 0).commit();
		return start();
	}

	/** Starts MainActivity and lets its config task end. */
	public static MainActivity start() throws InterruptedException {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		long End = System.currentTimeMillis() + 30000;
		while (All.ExitDialogRunning && System.currentTimeMillis() < End) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(5);
		}
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}
}
