package com.eltetia.sql.manager.junit;

import com.eltetia.sql.manager.DBConnector;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.spi.InitialContextFactory;

import org.h2.jdbcx.JdbcDataSource;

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
  public void testGetDataSourceConnection() throws Exception {
	DBConnector connector = connector("D", ContextFactory.class.getName());
	Connection conn = connector.getDBConnection();
	assertNotNull(conn);
	assertEquals("jdbc/test", ContextFactory.lookedUp);
	connector.close(conn);
	assertTrue(conn.isClosed());
  }

  /*
   * Test method for 'com.eltetia.sql.manager.DBConnector.getBrokerConnection(StringBuffer)'
   */
  public void testGetBrokerConnection() throws Exception {
	DBConnector connector = connector("B", null);
	StringBuffer key = new StringBuffer();
	Connection conn = connector.getDBConnection(key);
	assertEquals(17, key.length());
	connector.close(key);
	assertSame(conn, connector.getDBConnection());
	connector.close(conn);
	assertFalse("back in the pool", conn.isClosed());
	assertSame(conn, connector.getDBConnection());
  }

  /*
   * Test method for 'com.eltetia.sql.manager.DBConnector.getJDBCConnection()'
   */
  public void testGetJDBCConnection() throws Exception {
	DBConnector connector = connector("J", null);
	Connection conn = connector.getDBConnection();
	assertFalse(conn.isClosed());
	connector.close(conn);
	assertTrue(conn.isClosed());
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
  public void testInstance() throws Exception {
	DBConnector demo = DBConnector.instance("DEMO");
	assertTrue(demo.isBroker());
	assertNotNull(demo.getDBConnection());
	assertSame(demo, DBConnector.getConnector("DEMO"));
	assertEquals(1, DBConnector.getPropIndex("DEMO"));
	assertNull("not configured", DBConnector.instance("OTHER"));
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
  public void testGetUniqueID() throws Exception {
	assertTrue(DBConnector.getUniqueID().matches("[0-9]{17}"));
  }


  /** A connector of the type given on H2 in memory: min 1, max 2 broker connections. */
  private DBConnector connector(String type, String contextFactory) {
	DBConnector connector = new DBConnector();
	connector.init("TEST", type, "sa", "", "jdbc/test", contextFactory, "org.h2.Driver",
		"jdbc:h2:mem:connector;DB_CLOSE_DELAY=-1", "target/DBConnectorTest.log", "2", "1", "1");
	return connector;
  }

  /** The container's naming service: every lookup gives an H2 data source. */
  public static class ContextFactory implements InitialContextFactory, InvocationHandler {
	static String lookedUp;

	public Context getInitialContext(Hashtable environment) {
	  return (Context) Proxy.newProxyInstance(Context.class.getClassLoader(),
		  new Class[] {Context.class}, this);
	}

	public Object invoke(Object proxy, Method method, Object[] args) {
	  lookedUp = (String) args[0];
	  JdbcDataSource ds = new JdbcDataSource();
	  ds.setURL("jdbc:h2:mem:datasource");
	  return ds;
	}
  }
}
