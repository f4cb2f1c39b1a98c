/*
 * Checks BeanParser, which reads a bean's properties into a map of types and a map of values, and
 * writes text back into the bean converted to each property's type.
 */
package com.eltetia.generic.beanutil.junit;

import com.eltetia.generic.beanutil.BeanParser;
import com.eltetia.generic.beanutil.test.Bean;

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
		TestRunner.run(BeanParserTest.class);
	}

	public void testBeanParser() throws Exception {
		BeanParser parser = new BeanParser(new Bean());
		assertEquals(2, parser.getTypes().size());
		assertEquals(String.class, parser.getTypes().get("BTHKEY"));
		// The class property that every object has through getClass is left out of the type map.
		assertFalse(parser.getTypes().containsKey("class"));
	}

	public void testParseResultSet() {
	}

	public void testGet() {
	}

	public void testSet() throws Exception {
		Person person = new Person();
		BeanParser parser = new BeanParser(person);
		parser.setString("age", "42");
		assertEquals(new Integer(42), parser.get("age"));
		assertEquals("42", parser.getString("age"));
		assertNull(parser.getString("name"));
		// An unset property keeps its key in the values map even though getString gives null for
		// it.
		assertTrue(parser.getValues().containsKey("name"));
		try {
			parser.setString("age", "old");
			fail("text that does not convert to int");
		} catch (IllegalArgumentException e) {
			assertEquals(42, person.getAge());
		}
	}
}
