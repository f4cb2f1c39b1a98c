package com.eltetia.sql.manager.junit;

import junit.framework.TestCase;
import junit.textui.TestRunner;

/**
 * JUnit 3 test case. TestSuite makes one instance per public void method whose name starts with
 * test.
 */
public class DBConnectionBrokerTest extends TestCase {

	/**
	 * TestSuite passes the test method name here, so this String constructor must stay.
	 */
	public DBConnectionBrokerTest (String name) {
		super(name);
	}

	public static void main(String[] args) {
		// Runs this class alone through the text runner, outside AllTests.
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
	public void testGetConnection() {

	}

	/*
	 * Test method for 'com.eltetia.sql.manager.DBConnectionBroker.getConnection(StringBuffer)'
	 */
	public void testGetConnectionStringBuffer() {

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
	public void testFreeConnectionConnection() {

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

}
