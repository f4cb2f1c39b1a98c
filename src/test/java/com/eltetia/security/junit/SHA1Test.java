/*
 * Checks SHA1 against known digests, first for "abc" fed in two update calls and then for empty
 * input after clear, and runs the TestSHA1 program to compare its whole printed output.
 */
package com.eltetia.security.junit;

import com.eltetia.generic.beanutil.junit.ProgramsTest;
import com.eltetia.security.SHA1;
import com.eltetia.security.test.TestSHA1;

import junit.framework.TestCase;
import junit.textui.TestRunner;

public class SHA1Test extends TestCase {

	public SHA1Test(String arg0) {
		super(arg0);
	}

	public static void main(String args[]) {
		TestRunner.run(SHA1Test.class);
	}

	public void testVectors() {
		SHA1 s = new SHA1();
		assertTrue(s.selfTest());
		s.update("ab");
		s.update("c");
		s.finalize();
		assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", s.toString());
		s.clear();
		s.finalize();
		assertEquals("da39a3ee5e6b4b0d3255bfef95601890afd80709", s.toString());
	}

	public void testProgram() throws Exception {
		String printed = ProgramsTest.run(TestSHA1.class, new String[] {"abc"});
		// Carriage returns are removed so the comparison also holds where println ends lines with
		// \r\n.
		assertEquals("running selftest..., done.\n\"abc\" : a9993e364706816aba3e25717850c26c9cd0d89d\n",
				printed.replaceAll("\r", ""));
	}
}
