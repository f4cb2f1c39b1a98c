/*
 * Tests the pooled connection broker against an H2 in-memory database, each test building a new
 * broker through the helper with one to two connections and its own temporary log file. The tests
 * check the pool limit, reuse of a freed connection whether it is released by object or by key,
 * and that a connection older than the reset time is closed on release and replaced by a new one.
 */
package com.eltetia.sql.manager.junit;

import com.eltetia.sql.manager.DBConnectionBroker;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;

import junit.framework.TestCase;
import junit.textui.TestRunner;

public class DBConnectionBrokerTest extends TestCase {

	public DBConnectionBrokerTest (String name) {
		super(name);
	}

	public static void main(String[] args) {
		TestRunner.run(DBConnectionBrokerTest.class);
	}

	public void testDBConnectionBroker() {

	}

	/*
	 * Test method for 'com.eltetia.sql.manager.DBConnectionBroker.run()'
	 */
	public void testRun() {

	}

	/*
	 * Test method for 'com.eltetia.sql.manager.DBConnectionBroker.getConnection()'
	 */
	public void testGetConnection() throws Exception {
		// The helper allows at most 2 connections, so two takes succeed and the third must give
		// null.
		DBConnectionBroker broker = broker(1);
		Connection first = broker.getConnection();
		assertNotNull(broker.getConnection());
		assertNull("max is 2", broker.getConnection());
		broker.freeConnection(first);
		// Freeing puts the same object back in the pool, so the next take reuses it instead of
		// opening a new connection.
		assertSame(first, broker.getConnection());
	}

	/*
	 * Test method for 'com.eltetia.sql.manager.DBConnectionBroker.getConnection(StringBuffer)'
	 */
	public void testGetConnectionStringBuffer() throws Exception {
		DBConnectionBroker broker = broker(1);
		StringBuffer key = new StringBuffer();
		Connection conn = broker.getConnection(key);
		// The broker fills the caller's empty buffer with a 17-character key that names the
		// connection it handed out.
		assertEquals(17, key.length());
		// A new buffer with equal text frees the connection, so the broker matches keys by their
		// content, not by the buffer object.
		broker.freeConnection(new StringBuffer(key.toString()));
		assertSame(conn, broker.getConnection());
	}

	/*
	 * Test method for 'com.eltetia.sql.manager.DBConnectionBroker.idOfConnection(Connection)'
	 */
	public void testIdOfConnectionConnection() {

	}

	/*
	 * Test method for 'com.eltetia.sql.manager.DBConnectionBroker.idOfConnection(StringBuffer)'
	 */
	public void testIdOfConnectionStringBuffer() {

	}
	/*
	 * Test method for 'com.eltetia.sql.manager.DBConnectionBroker.freeConnection(Connection)'
	 */
	public void testFreeConnectionConnection() throws Exception {
		DBConnectionBroker broker = broker(0);
		Connection old = broker.getConnection();
		// With a reset time of 0 days, the 5 ms pause makes the connection older than the limit,
		// so freeing it closes it instead of pooling it.
		Thread.sleep(5);
		broker.freeConnection(old);
		assertTrue("older than the reset time", old.isClosed());
		Connection fresh = broker.getConnection();
		assertNotSame(old, fresh);
		assertFalse(fresh.isClosed());
		String logged = new String(Files.readAllBytes(log.toPath()));
		// Split pieces minus one counts each phrase: two opens, for the first connection and its
		// replacement, and one close, for the expired one.
		assertEquals(2, logged.split("opened connection").length - 1);
		assertEquals(1, logged.split("closed connection").length - 1);
	}

	/*
	 * Test method for 'com.eltetia.sql.manager.DBConnectionBroker.freeConnection(StringBuffer)'
	 */
	public void testFreeConnectionStringBuffer() {

	}

	/*
	 * Test method for 'com.eltetia.sql.manager.DBConnectionBroker.getAge()'
	 */
	public void testGetAge() {

	}

	/*
	 * Test method for 'com.eltetia.sql.manager.DBConnectionBroker.destroy(int)'
	 */
	public void testDestroyI() {

	}

	/*
	 * Test method for 'com.eltetia.sql.manager.DBConnectionBroker.destroy()'
	 */
	public void testDestroy() {

	}

	/*
	 * Test method for 'com.eltetia.sql.manager.DBConnectionBroker.getUseCount(int)'
	 */
	public void testGetUseCount() {

	}

	/*
	 * Test method for 'com.eltetia.sql.manager.DBConnectionBroker.getSize()'
	 */
	public void testGetSize() {

	}

	/*
	 * Test method for 'com.eltetia.sql.manager.DBConnectionBroker.getLast()'
	 */
	public void testGetLast() {

	}


	/**
	 * Log file of the broker the helper built last; the helper sets it and the tests read it back.
	 */
	private File log;

	/** min 1, max 2 connections on H2 in memory, reset time in days. */
	private DBConnectionBroker broker(float days) throws Exception {
		// A new temporary file for each broker keeps each test's log counts apart, and the file is
		// removed when the JVM exits.
		log = File.createTempFile("broker", ".log");
		log.deleteOnExit();
		return new DBConnectionBroker("org.h2.Driver", "jdbc:h2:mem:broker", "sa", "", 1, 2,
				log.getPath(), days);
	}
}
