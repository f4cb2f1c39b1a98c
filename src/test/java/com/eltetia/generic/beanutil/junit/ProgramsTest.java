/*
 * Runs the main methods of the bean test programs with System.out redirected into a buffer, then
 * looks for expected fragments in what they printed. The run method is public and static so test
 * classes in other packages reuse it for their own programs, as the SQL and SHA1 tests do.
 */
package com.eltetia.generic.beanutil.junit;

import com.eltetia.generic.beanutil.test.ClassInfo;
import com.eltetia.generic.beanutil.test.TestBeanCopier;
import com.eltetia.generic.beanutil.test.TestBeanParser;
import com.eltetia.generic.beanutil.test.TestDynamicDTO;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import junit.framework.TestCase;
import junit.textui.TestRunner;

/**
 * Runs the programs of the test packages and reads what they print.
 */
public class ProgramsTest extends TestCase {

	public ProgramsTest(String name) {
		super(name);
	}

	public static void main(String[] args) {
		TestRunner.run(ProgramsTest.class);
	}

	/**
	 * Runs the program's main and returns what it printed.
	 */
	public static String run(Class program, String[] args) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			// The arguments array is wrapped in an Object[] so it reaches main as its one String[]
			// argument; an exception thrown by main arrives wrapped in InvocationTargetException
			// and fails the test, and finally still restores the real System.out.
			program.getMethod("main", new Class[] {String[].class}).invoke(null, new Object[] {args});
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}

	public void testClassInfo() throws Exception {
		String printed = run(ClassInfo.class, new String[] {"com.eltetia.generic.beanutil.test.BeanA"});
		assertTrue(printed, printed.indexOf("java.lang.String BTHKEY:") >= 0);
		assertTrue(printed, printed.indexOf("Write: void setBTHKEY(java.lang.String)") >= 0);
		assertTrue(printed, printed.indexOf("Events:") >= 0);
	}

	public void testBeanPrograms() throws Exception {
		// Splitting and subtracting one counts occurrences: text holding "=ORESTES" twice splits
		// into three pieces; split drops trailing empty pieces, so an occurrence at the very end
		// of the text would not be counted.
		assertEquals(2, run(TestBeanCopier.class, new String[0]).split("=ORESTES").length - 1);
		assertTrue(run(TestBeanParser.class, new String[0]).indexOf("BTHKEY(class java.lang.String) =1") >= 0);
		String printed = run(TestDynamicDTO.class, new String[0]);
		assertEquals(4, printed.split("BTHCCY=USD").length - 1);
		assertEquals(4, printed.split("BTHKEY=ORESTES").length - 1);
	}
}
