package com.eltetia.generic.beanutil.junit;

import junit.framework.TestCase;
import junit.textui.TestRunner;

public class BeanParserTest extends TestCase {

	/**
	 * JUnit creates each test instance through this constructor, passing the method name.
	 */
	public BeanParserTest(String name) {
		super(name);
	}

	public static void main(String[] args) {
	    Class cls;

	    cls = cachedClass;
	    if (cls == null) {
	        try {
	            cls = Class.forName("com.eltetia.generic.beanutil.junit.BeanParserTest");
	        } catch (ClassNotFoundException e) {
	            throw new NoClassDefFoundError(e.getMessage());
	        }
	        cachedClass = cls;
	    }    
		TestRunner.run(cls);
	}

	public void testBeanParser() {
	}

	public void testParseResultSet() {
	}

	public void testGet() {
	}

	public void testSet() {
	}
	static Class cachedClass;
}
