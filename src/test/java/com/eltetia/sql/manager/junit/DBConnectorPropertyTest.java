/*
 * Checks the default DBConnectorProperty configuration, whose keys DBConnector reads when it
 * builds its connectors: one database, reached through the connection broker.
 */
package com.eltetia.sql.manager.junit;

import com.eltetia.sql.manager.DBConnectorProperty;

import junit.framework.TestCase;
import junit.textui.TestRunner;

public class DBConnectorPropertyTest extends TestCase {

	public DBConnectorPropertyTest(String name) {
		super(name);
	}

	public static void main(String[] args) {
		TestRunner.run(DBConnectorPropertyTest.class);
	}

	/*
	 * Test method for 'com.eltetia.sql.manager.DBConnectorProperty.DBConnectorProperty()'
	 */
	public void testDBConnectorProperty() {

	}

	/*
	 * Test method for 'com.eltetia.sql.manager.DBConnectorProperty.DBConnectorProperty(String)'
	 */
	public void testDBConnectorPropertyString() {

	}

	/*
	 * Test method for 'com.eltetia.sql.manager.DBConnectorProperty.DBConnectorProperty(String, String)'
	 */
	public void testDBConnectorPropertyStringString() {

	}

	/*
	 * Test method for 'com.eltetia.sql.manager.DBConnectorProperty.setSuffix(String)'
	 */
	public void testSetSuffix() {

	}

	/*
	 * Test method for 'com.eltetia.sql.manager.DBConnectorProperty.get(String)'
	 */
	public void testGet() throws Exception {
		DBConnectorProperty prop = new DBConnectorProperty();
		// dbNUMDB sets how many numbered key sets DBConnector reads, so here only the keys ending
		// in 1 exist.
		assertEquals("1", prop.get("dbNUMDB"));
		assertEquals("B", prop.get("dbCNXTYP1"));
		// With one database configured, keys ending in 2 are absent and get gives null.
		assertNull(prop.get("dbID2"));
	}

}
