/*
 * Builds and runs a JUnit 3 suite from four test classes loaded by name: BeanCopierTest,
 * DynamicDTOTest, BeanListTest and BeanParserTest. Each Class object is looked up with
 * Class.forName only while its static cache field is null, and it is stored there so later suite()
 * calls reuse it. A missing class surfaces as NoClassDefFoundError. main caches this class the
 * same way, then hands suite() to the text TestRunner.
 */
package com.eltetia.generic.beanutil.junit;

import junit.framework.Test;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class AllTests {

	public static void main(String[] args) {
	    Class cls;

	    cls = cachedAllTestsClass;
	    if (cls == null) {
	        try {
	            cls = Class.forName("com.eltetia.generic.beanutil.junit.AllTests");
	        } catch (ClassNotFoundException e) {
	            // Rethrowing as an Error stops the run without a checked exception in main's
	            // signature.
	            throw new NoClassDefFoundError(e.getMessage());
	        }
	        cachedAllTestsClass = cls;
	    }    
		// The text runner prints the results of all four test classes to the console.
		TestRunner.run(suite());
	}

	public static Test suite() {
		TestSuite suite;

		suite = new TestSuite("Test for com.eltetia.generic.beanutil.junit");

		// One variable is reused for each lookup, and the order of the addTest calls is the order
		// in which the classes are added to the suite.
		Class cls;
		
		cls = cachedBeanCopierTestClass;
		if (cls == null) {
			try {
				cls = Class.forName("com.eltetia.generic.beanutil.junit.BeanCopierTest");
			} catch (ClassNotFoundException e) {
			    throw new NoClassDefFoundError(e.getMessage());
			}
			cachedBeanCopierTestClass = cls;
		}
		// TestSuite(Class) collects that class's public test methods by reflection.
		suite.addTest(new TestSuite(cls));

		cls = cachedDynamicDTOTestClass;
		if (cls == null) {
			try {
				cls = Class.forName("com.eltetia.generic.beanutil.junit.DynamicDTOTest");
			} catch (ClassNotFoundException e) {
			    throw new NoClassDefFoundError(e.getMessage());
			}
			cachedDynamicDTOTestClass = cls;
		}
		suite.addTest(new TestSuite(cls));

		cls = cachedBeanListTestClass;
		if (cls == null) {
			try {
				cls = Class.forName("com.eltetia.generic.beanutil.junit.BeanListTest");
			} catch (ClassNotFoundException e) {
			    throw new NoClassDefFoundError(e.getMessage());
			}
			cachedBeanListTestClass = cls;
		}
		suite.addTest(new TestSuite(cls));
		
		cls = cachedBeanParserTestClass;
		if (cls == null) {
			try {
				cls = Class.forName("com.eltetia.generic.beanutil.junit.BeanParserTest");
			} catch (ClassNotFoundException e) {
			    throw new NoClassDefFoundError(e.getMessage());
			}
			cachedBeanParserTestClass = cls;
		}
		suite.addTest(new TestSuite(cls));
		
		return suite;
	}
	/**
	 * These fields start as null and are filled on first lookup, which is what the null checks
	 * above test.
	 */
	static Class cachedAllTestsClass;
	static Class cachedBeanCopierTestClass;
	static Class cachedDynamicDTOTestClass;
	static Class cachedBeanListTestClass;
	static Class cachedBeanParserTestClass;
}
