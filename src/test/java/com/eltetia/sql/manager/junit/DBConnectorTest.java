package com.eltetia.sql.manager.junit;

import junit.framework.TestCase;
import junit.textui.TestRunner;

/**
 * JUnit 3 test case; each public void method starting with test becomes its own test run.
 */
public class DBConnectorTest extends TestCase {

  /**
   * TestSuite calls this with the method name, so the String constructor is required.
   */
  public DBConnectorTest(String name) {
	super(name);
  }

  public static void main(String[] args) {
	// Runs this class on its own through the text runner, outside AllTests.
	TestRunner.run(DBConnectorTest.class);
  }

  
	/*
	 * Test method for 'com.eltetia.sql.manager.DBConnector.DBConnector()'
	 */
  public void testDBConnector() {

  }

  /*
   * Test method for 'com.eltetia.sql.manager.DBConnector.init(String, String, String, String, String, String, String, String, String, String, String, String)'
   */
  public void testInit() {

  }

  /*
   * Test method for 'com.eltetia.sql.manager.DBConnector.getDBID()'
   */
  public void testGetDBID() {

  }

  /*
   * Test method for 'com.eltetia.sql.manager.DBConnector.close(Connection)'
   */
  public void testClose() {

  }

  /*
   * Test method for 'com.eltetia.sql.manager.DBConnector.isDataSource()'
   */
  public void testIsDataSource() {

  }

  /*
   * Test method for 'com.eltetia.sql.manager.DBConnector.isJDBCDriver()'
   */
  public void testIsJDBCDriver() {

  }

  /*
   * Test method for 'com.eltetia.sql.manager.DBConnector.isBroker()'
   */
  public void testIsBroker() {

  }

  /*
   * Test method for 'com.eltetia.sql.manager.DBConnector.getDBConnection()'
   */
  public void testGetDBConnection() {

  }

  /*
   * Test method for 'com.eltetia.sql.manager.DBConnector.getDataSourceConnection()'
   */
  public void testGetDataSourceConnection() {

  }

  /*
   * Test method for 'com.eltetia.sql.manager.DBConnector.getBrokerConnection(StringBuffer)'
   */
  public void testGetBrokerConnection() {

  }

  /*
   * Test method for 'com.eltetia.sql.manager.DBConnector.getJDBCConnection()'
   */
  public void testGetJDBCConnection() {

  }

  public void testSetAutoCommit() {

  }

  public void testCommit() {

  }

  public void testRollback() {

  }

  /*
   * Test method for 'com.eltetia.sql.manager.DBConnector.instance(String)'
   */
  public void testInstance() {

  }

  /*
   * Test method for 'com.eltetia.sql.manager.DBConnector.getConnector(String)'
   */
  public void testGetConnector() {

  }

  /*
   * Test method for 'com.eltetia.sql.manager.DBConnector.getPropIndex(String)'
   */
  public void testGetPropIndex() {

  }

  public void testHasConnection() {

  }

  /*
   * Test method for 'com.eltetia.sql.manager.DBConnector.getUniqueID()'
   */
  public void testGetUniqueID() {

  }

}
