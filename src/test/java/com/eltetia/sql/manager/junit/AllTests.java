/*
 * Gathers the package's four JUnit test classes into one named suite, which main runs through the
 * text runner; wrapping each class in a TestSuite collects all of its public test methods.
 */
package com.eltetia.sql.manager.junit;

import junit.framework.Test;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class AllTests {

	public static void main(String[] args) {
		TestRunner.run(suite());
	}

	public static Test suite(	) {
		TestSuite suite= new TestSuite("Test for com.eltetia.sql.manager.junit");
		//$JUnit-BEGIN$
		suite.addTest(new TestSuite(DBConnectionBrokerTest.class));
		suite.addTest(new TestSuite(DBConnectorTest.class));
		suite.addTest(new TestSuite(DBConnectorPropertyTest.class));
		suite.addTest(new TestSuite(DBSQLExecTest.class));
		//$JUnit-END$
		return suite;
	}
}
