/*
 * Tests the generated PayDeliver client against PayDeliverServer: port aims a QueryIF from
 * PayDeliver_Impl at /paydeliver on a local port, and items gives lines of 2 and 3 units, so the
 * expected message counts 2 items and 5 units.
 */
import com.sun.net.httpserver.HttpServer;

import java.net.ServerSocket;
import java.rmi.RemoteException;

import javax.xml.rpc.Stub;

import org.junit.Test;

import pandora.PayDeliver_Impl;
import pandora.QueryIF;

import paydeliver.PayDeliverServer;

import static org.junit.Assert.*;

/**
 * Calls the PayDeliver query through PayDeliver_Impl and QueryIF_Stub.
 */
public class PayDeliverTest {

	QueryIF port(int serverPort) {
		QueryIF port = new PayDeliver_Impl().getQueryIFPort();
		((Stub) port)._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, "http://localhost:" + serverPort + "/paydeliver");
		return port;
	}

	QueryIF.Item[] items() {
		QueryIF.Item pen = new QueryIF.Item();
		pen.id = 1;
		pen.qty = 2;
		QueryIF.Item stapler = new QueryIF.Item();
		stapler.id = 3;
		stapler.qty = 3;
		return new QueryIF.Item[] { pen, stapler };
	}

	@Test
	public void queryReturnsTheStatusComputedFromTheItems() throws Exception {
		HttpServer server = PayDeliverServer.start(0);
		try {
			// The ampersand has to survive escaping both ways: the server reads the name back as
			// text and escapes it again in its reply, so the message shows it as sent.
			QueryIF.Status status = port(server.getAddress().getPort()).query("order & co", items());
			assertEquals(1, status.code);
			assertEquals("query order & co: 2 items, 5 units, unpaid", status.message);
		} finally {
			server.stop(0);
		}
	}

	@Test(expected = RemoteException.class)
	public void noServerIsARemoteException() throws Exception {
		int closed;
		// Closing the socket frees the port, so the call finds nothing listening there and fails
		// with RemoteException.
		try (ServerSocket socket = new ServerSocket(0)) {
			closed = socket.getLocalPort();
		}
		port(closed).query("order", items());
	}
}
