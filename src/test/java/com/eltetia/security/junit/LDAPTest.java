/*
 * Exercises LDAP against an in-memory directory started in setUp and shut down in tearDown around
 * each test. Results are checked by reading entries straight from the directory. Tests build users
 * through the user helper and look them up through entry, which appends the base DN. Several test
 * methods have empty bodies and pass without checks.
 */
package com.eltetia.security.junit;

import com.eltetia.generic.beanutil.junit.ProgramsTest;
import com.eltetia.security.LDAP;
import com.eltetia.security.LDAPUser;
import com.eltetia.security.test.TestLDAP;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.sdk.Entry;

import junit.framework.TestCase;
import junit.textui.TestRunner;

public class LDAPTest extends TestCase {
    /** The password that TestLDAP sends. */
    private static final String PASSWORD = "PASSWORD_PLACEHOLDER";
    /** The directory, on 127.0.0.1:389 (the port that the four-argument constructor fixes). */
    private InMemoryDirectoryServer directory;
    private LDAP ldap;
    
	public LDAPTest(String arg0) {
		super(arg0);
	}

	public static void main(String args[]) {
		TestRunner.run(LDAPTest.class);
	}

	protected void setUp() throws Exception {
		// The directory must be listening before the LDAP constructor runs, since that constructor
		// connects at once.
		directory = ldapdirectory.EibsDirectory.start(389, PASSWORD);
		ldap = new LDAP("localhost", "ou=eibs users", "Administrator", PASSWORD);
	}

	protected void tearDown() throws Exception {
		// The connection is closed before the directory shuts down.
		ldap.disconnect();
		directory.shutDown(true);
	}

	/**
	 * Every user lives under ou=prod, so a test must call crtEnvironment("prod") before crtUser.
	 */
	private LDAPUser user(String uid) {
		LDAPUser user = new LDAPUser();
		user.setOu("prod");
		user.setUid(uid);
		user.setUserState("active");
		user.setCn("User " + uid);
		user.setSn(uid);
		user.setTarget("production");
		user.setUserPassword("pw");
		return user;
	}

	/**
	 * Example: uid=JSMITH,ou=prod is looked up as uid=JSMITH,ou=prod,ou=eibs users; the result is
	 * null when no such entry exists.
	 */
	private Entry entry(String rdns) throws Exception {
		return directory.getEntry(rdns + ",ou=eibs users");
	}

	/**
	 * A successful unit insert shows that the connection opened by the constructor works.
	 */
	public void testLDAPStringStringStringString() throws Exception {
		assertEquals("jdbc:ldap://localhost:389/ou=eibs users?SEARCH_SCOPE:=subTreeScope", ldap.getUrl());
		assertTrue(ldap.crtEnvironment("prod"));
	}

	public void testLDAP() {
	}

	public void testConnect() throws Exception {
		assertTrue(ldap.connect());
		ldap.setPsw("wrong");
		assertFalse(ldap.connect());
	}

	public void testDisconnect() {
	}

	public void testCrtEnvironment() throws Exception {
		assertTrue(ldap.crtEnvironment("prod"));
		assertTrue(entry("ou=prod").hasAttributeValue("objectClass", "organizationalunit"));
		// Creating the same unit twice fails, so the second call gives false.
		assertFalse(ldap.crtEnvironment("prod"));
	}

	public void testDltEnvironment() throws Exception {
		assertTrue(ldap.crtEnvironment("prod"));
		// DELETE FROM ou=<tou> under the URL's base DN: here the directory's root
		ldap.setUrl("jdbc:ldap://localhost:389/?SEARCH_SCOPE:=subTreeScope");
		ldap.setTou("eibs users");
		// setUrl alone changes nothing until connect() reopens with the new URL.
		assertTrue(ldap.connect());
		assertTrue(ldap.dltEnvironment("prod"));
		assertNull(entry("ou=prod"));
		// Only the child unit goes; its parent remains.
		assertNotNull(directory.getEntry("ou=eibs users"));
	}

	public void testCrtUser() throws Exception {
		assertTrue(ldap.crtEnvironment("prod"));
		assertTrue(ldap.crtUser(user("JSMITH")));
		Entry e = entry("uid=JSMITH,ou=prod");
		assertTrue(e.hasAttributeValue("objectClass", "eIBSUser"));
		assertEquals("active", e.getAttributeValue("userState"));
		assertEquals("User JSMITH", e.getAttributeValue("cn"));
		assertEquals("production", e.getAttributeValue("userEnvironment"));
		assertEquals("pw", e.getAttributeValue("userPassword"));
		LDAPUser elsewhere = user("OTHER");
		elsewhere.setOu("missing");
		// The parent unit does not exist, so the insert fails and crtUser returns false.
		assertFalse(ldap.crtUser(elsewhere));
	}

	public void testDltUser() throws Exception {
		assertTrue(ldap.crtEnvironment("prod"));
		assertTrue(ldap.crtUser(user("JSMITH")));
		assertTrue(ldap.crtUser(user("JDOE")));
		assertTrue(ldap.dltUser("prod", "JSMITH"));
		assertNull(entry("uid=JSMITH,ou=prod"));
		assertNotNull(entry("uid=JDOE,ou=prod"));
	}

	public void testDltUsers() throws Exception {
		assertTrue(ldap.crtEnvironment("prod"));
		assertTrue(ldap.crtUser(user("JSMITH")));
		assertTrue(ldap.crtUser(user("JDOE")));
		assertTrue(ldap.dltUsers("prod"));
		assertNull(entry("uid=JSMITH,ou=prod"));
		assertNull(entry("uid=JDOE,ou=prod"));
		// The unit entry survives because dltUsers removes only entries matching uid=*.
		assertNotNull(entry("ou=prod"));
	}

	/**
	 * A comma in the unit name must reach the DN as ou=Sales\, North (the Java literal holds one
	 * backslash) in crtEnvironment, crtUser, dltUser and dltUsers.
	 */
	public void testOuWithComma() throws Exception {
		assertTrue(ldap.crtEnvironment("Sales, North"));
		LDAPUser user = user("JSMITH");
		user.setOu("Sales, North");
		assertTrue(ldap.crtUser(user));
		assertNotNull(entry("uid=JSMITH,ou=Sales\\, North"));
		assertTrue(ldap.dltUser("Sales, North", "JSMITH"));
		assertNull(entry("uid=JSMITH,ou=Sales\\, North"));
		// The user is recreated so that dltUsers is checked on the escaped name as well.
		assertTrue(ldap.crtUser(user));
		assertTrue(ldap.dltUsers("Sales, North"));
		assertNull(entry("uid=JSMITH,ou=Sales\\, North"));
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
	 * ldap.url points at this directory before TestLDAP runs through ProgramsTest.run, whose
	 * returned text must contain the success line; the new entry is then read back.
	 */
	public void testTestLDAPProgram() throws Exception {
		System.setProperty("ldap.url", "jdbc:ldap://localhost:389/ou=eibs users?SEARCH_SCOPE:=subTreeScope");
		String printed = ProgramsTest.run(TestLDAP.class, new String[0]);
		assertTrue(printed, printed.indexOf("User Insert succeeded.") >= 0);
		assertEquals("Jane Smith", entry("uid=JSMITH,ou=production environment").getAttributeValue("cn"));
	}

}
