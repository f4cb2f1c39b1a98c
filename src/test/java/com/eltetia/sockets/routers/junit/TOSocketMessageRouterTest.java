/*
 * Tests TOSocketMessageRouter against a local ServerSocket: each test starts an answering thread
 * for the needed number of replies, opens the router on that socket's port, and checks the
 * replies, the receive timeout, or the failure to connect. setUp binds a new socket before each
 * test and tearDown closes it.
 */
package com.eltetia.sockets.routers.junit;

import com.eltetia.sockets.routers.TOSocketMessageRouter;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;

import junit.framework.TestCase;
import junit.textui.TestRunner;

/**
 * The peer is a ServerSocket on 127.0.0.1 standing for the message host: it answers each
 * length-prefixed message with "re:" and the message, for as many messages as it is told.
 */
public class TOSocketMessageRouterTest extends TestCase {

	private ServerSocket host;

	public TOSocketMessageRouterTest(String name) {
		super(name);
	}

	public static void main(String[] args) {
		TestRunner.run(TOSocketMessageRouterTest.class);
	}

	protected void setUp() throws Exception {
		// Port 0 lets the system pick a free port, read back with getLocalPort; a backlog of 1
		// covers the single connection each test makes.
		host = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
	}

	protected void tearDown() throws Exception {
		host.close();
	}

	private void answer(final int replies) {
		new Thread() {
			public void run() {
				try {
					Socket s = host.accept();
					DataInputStream in = new DataInputStream(s.getInputStream());
					DataOutputStream out = new DataOutputStream(s.getOutputStream());
					for (int i = 0; i < replies; i++) {
						// Each frame is a 4-byte big-endian length followed by that many bytes,
						// the form DataInputStream.readInt and DataOutputStream.writeInt use.
						byte[] msg = new byte[in.readInt()];
						in.readFully(msg);
						byte[] reply = ("re:" + new String(msg, "UTF-8")).getBytes("UTF-8");
						out.writeInt(reply.length);
						out.write(reply);
						out.flush();
					}
					// After its last reply the thread blocks here until the router closes or sends
					// more, so with zero replies the connection stays open and receive has to time
					// out instead of seeing end of stream.
					in.read();
					s.close();
				} catch (IOException e) {
				}
			}
		}.start();
	}

	public void testSendReceive() throws Exception {
		answer(2);
		TOSocketMessageRouter router = new TOSocketMessageRouter("127.0.0.1", host.getLocalPort(), 5000);
		router.open();
		router.send("first".getBytes("UTF-8"));
		assertEquals("re:first", new String(router.receive(), "UTF-8"));
		router.send("second message".getBytes("UTF-8"));
		assertEquals("re:second message", new String(router.receive(), "UTF-8"));
		router.close();
	}

	public void testReceiveTimeout() throws Exception {
		answer(0);
		TOSocketMessageRouter router = new TOSocketMessageRouter("127.0.0.1", host.getLocalPort(), 300);
		router.open();
		long start = System.currentTimeMillis();
		try {
			router.receive();
			fail("the peer answers nothing");
		} catch (SocketTimeoutException e) {
			// The check allows 50 ms less than the 300 ms timeout given to the router.
			assertTrue(System.currentTimeMillis() - start >= 250);
		}
		router.close();
	}

	public void testOpenNoListener() throws Exception {
		int port = host.getLocalPort();
		// With the listener closed, connecting to its port is refused, so open must throw an
		// IOException.
		host.close();
		try {
			new TOSocketMessageRouter("127.0.0.1", port, 0).open();
			fail("nothing listens");
		} catch (IOException e) {
		}
	}
}
