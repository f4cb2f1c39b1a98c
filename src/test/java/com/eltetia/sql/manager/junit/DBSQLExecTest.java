package com.eltetia.sql.manager.junit;

import junit.framework.TestCase;
import junit.textui.TestRunner;

/**
 * JUnit 3 test case; TestSuite runs each public void method whose name starts with test.
 */
public class DBSQLExecTest extends TestCase {

	/**
	 * TestSuite passes the method name to this constructor when building each test.
	 */
	public DBSQLExecTest(String name) {
		super(name);
	}

	public static void main(String[] args) {
		// Runs this class alone through the text runner, outside AllTests.
		TestRunner.run(DBSQLExecTest.class);
	}

	/*
	 * Test method for 'com.eltetia.sql.manager.DBSQLExec.DBSQLExec()'
	 */
	public void testDBSQLExec() {

	}

	/*
	 * Test method for 'com.eltetia.sql.manager.DBSQLExec.setSQL(int)'
	 */
	public void testSetSQLI() {

	}

	public void testSetSQLStringC() {

	}

	/*
	 * Test method for 'com.eltetia.sql.manager.DBSQLExec.addParameter(int, String)'
	 */
	public void testAddParameterIString() {

	}

	/*
	 * Test method for 'com.eltetia.sql.manager.DBSQLExec.addParameter(int, InputStream, int)'
	 */
	public void testAddParameterIInputStreamI() {

	}

	/*
	 * Test method for 'com.eltetia.sql.manager.DBSQLExec.getNumberParams()'
	 */
	public void testGetNumberParams() {

	}

	/*
	 * Test method for 'com.eltetia.sql.manager.DBSQLExec.execute()'
	 */
	public void testExecute() {

	}

	/*
	 * Test method for 'com.eltetia.sql.manager.DBSQLExec.getResultSet()'
	 */
	public void testGetResultSet() {

	}

	/*
	 * Test method for 'com.eltetia.sql.manager.DBSQLExec.getResultSetMetaData()'
	 */
	public void testGetResultSetMetaData() {

	}

	/*
	 * Test method for 'com.eltetia.sql.manager.DBSQLExec.getSqlStatus()'
	 */
	public void testGetSqlStatus() {

	}

	/*
	 * Test method for 'com.eltetia.sql.manager.DBSQLExec.getDBPropIndex(String)'
	 */
	public void testGetDBPropIndex() {

	}

}
