package com.eltetia.security.junit;

import junit.framework.TestCase;
import junit.textui.TestRunner;

public class LDAPTest extends TestCase {
    static Class ldapTestClass;
    
	public LDAPTest(String arg0) {
		super(arg0);
	}

	public static void main(String args[]) {
		TestRunner.run((ldapTestClass == null) ? (ldapTestClass = class$("com.eltetia.security.junit.LDAPTest")) : ldapTestClass);
	}

	public void testLDAPStringStringStringString() {
	}

	public void testLDAP() {
	}

	public void testConnect() {
	}

	public void testDisconnect() {
	}

	public void testCrtEnvironment() {
	}

	public void testDltEnvironment() {
	}

	public void testCrtUser() {
	}

	public void testDltUser() {
	}

	public void testDltUsers() {
	}

	public void testGetPsw() {
	}

	public void testGetTou() {
	}

	public void testGetUrl() {
	}

	public void testGetUsr() {
	}

	public void testSetPsw() {
	}

	public void testSetTou() {
	}

	public void testSetUrl() {
	}

	public void testSetUsr() {
	}

	/**
	 * Loads the named class, reporting a missing class as NoClassDefFoundError.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
