/*
 * Checks that BeanXMLMapping turns a Person into XML and back with its name and age unchanged, and
 * that fromXML returns null instead of throwing when the text it gets is not XML.
 */
package com.eltetia.generic.beanutil.junit;

import com.eltetia.generic.beanutil.BeanXMLMapping;

import junit.framework.TestCase;
import junit.textui.TestRunner;

public class BeanXMLMappingTest extends TestCase {

	public BeanXMLMappingTest(String name) {
		super(name);
	}

	public static void main(String[] args) {
		TestRunner.run(BeanXMLMappingTest.class);
	}

	public void testRoundTrip() {
		Person person = new Person();
		person.setName("Ann");
		person.setAge(30);
		Person back = (Person) BeanXMLMapping.fromXML(BeanXMLMapping.toXML(person), Person.class);
		assertEquals("Ann", back.getName());
		assertEquals(30, back.getAge());
	}

	public void testFromXMLNotXML() {
		assertNull(BeanXMLMapping.fromXML("not xml", Person.class));
	}
}
