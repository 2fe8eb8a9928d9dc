/*
 * Binds and starts in the constructor. A non-POST gets 405, each POST body is decoded as UTF-8 and
 * queued for nextPost, and stop waits for no exchange.
 */
package com.dallatia.net.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the SDK's statistics server behind upload_url: listens on this machine's loopback
 * address, prints the body of each POST it gets and keeps it for its caller.
 * By hand: java -cp target/classes com.dallatia.net.server.NodeServer 8866
 */
public class NodeServer {

	private final HttpServer server;
	private final BlockingQueue<String> posts = new LinkedBlockingQueue<String>();

	public NodeServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				if (!"POST".equals(exchange.getRequestMethod())) {
					exchange.sendResponseHeaders(405, -1);
					exchange.close();
					return;
				}
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				try (InputStream in = exchange.getRequestBody()) {
					in.transferTo(body);
				}
				String post = body.toString(StandardCharsets.UTF_8);
				System.out.println("[NodeServer] POST " + exchange.getRequestURI() + " " + post);
				posts.add(post);
				exchange.sendResponseHeaders(200, -1);
				exchange.close();
			}
		});
		server.start();
	}

	/**
	 * The next POST body received, or null when none comes within the timeout.
	 */
	public String nextPost(long timeoutSeconds) throws InterruptedException {
		return posts.poll(timeoutSeconds, TimeUnit.SECONDS);
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws IOException {
		new NodeServer(Integer.parseInt(args.length > 0 ? args[0] : "8866"));
	}
}
