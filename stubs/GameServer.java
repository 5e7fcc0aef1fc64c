import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the game server behind ConnectManager: java stubs/GameServer.java
 * It listens on 127.0.0.1:9080, prints each login and payment record posted to it and answers 200.
 */
public class GameServer {
	public static void main(String[] args) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 9080), 0);
		server.createContext("/SleepCurse/login", GameServer::handle);
		server.createContext("/SleepCurse/buy", GameServer::handle);
		server.start();
		System.out.println("game server on 127.0.0.1:9080");
	}

	static void handle(HttpExchange exchange) throws java.io.IOException {
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		System.out.println(exchange.getRequestURI().getPath() + " " + body);
		byte[] answer = "ok".getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(200, answer.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(answer);
		}
	}
}
