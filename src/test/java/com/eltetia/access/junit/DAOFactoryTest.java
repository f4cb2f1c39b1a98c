/*
 * Tests DAOFactory against the DAOFactory.properties on the test class path. A known name must
 * give a new instance of the mapped class on each call. An unknown name, or a name mapped to a
 * class that cannot be loaded, must raise DAOException with the expected message.
 */
package com.eltetia.access.junit;

import com.eltetia.access.DAOFactory;
import com.eltetia.access.DataAccessObject;
import com.eltetia.exception.DAOException;

import junit.framework.TestCase;
import junit.textui.TestRunner;

/**
 * Reads the DAOFactory.properties of the tests' class path.
 */
public class DAOFactoryTest extends TestCase {

	/** The DAO that the bundle names "customer". */
	public static class CustomerDAO extends DataAccessObject {
	}

	public DAOFactoryTest(String name) {
		super(name);
	}

	public static void main(String[] args) {
		TestRunner.run(DAOFactoryTest.class);
	}

	public void testGetDAO() throws Exception {
		DataAccessObject dao = DAOFactory.getInstance().getDAO("customer");
		assertTrue(dao instanceof CustomerDAO);
		// assertNotSame checks that getDAO builds a new DAO on each call rather than returning a
		// shared one.
		assertNotSame(dao, DAOFactory.getInstance().getDAO("customer"));
	}

	public void testGetDAOUnknownName() {
		try {
			DAOFactory.getInstance().getDAO("supplier");
			fail("no such name in the bundle");
		} catch (DAOException e) {
			// The message is also the assertion text, so a failure shows what was actually thrown.
			assertTrue(e.getMessage(), e.getMessage().startsWith("Unable to locate the DAO requested"));
		}
	}

	public void testGetDAOMissingClass() {
		try {
			DAOFactory.getInstance().getDAO("missing");
			fail("the class does not exist");
		} catch (DAOException e) {
			// Only the name of the cause appears in the check, not its full wording.
			assertTrue(e.getMessage(), e.getMessage().indexOf("ClassNotFoundException") >= 0);
		}
	}
}
