/*
 * Tests DynamicDTO as a carrier of property values: load reads them from one or more beans, then
 * unload or extract writes them into another bean type.
 */
package com.eltetia.generic.beanutil.junit;

import com.eltetia.generic.beanutil.DynamicDTO;
import com.eltetia.generic.beanutil.test.BeanA;
import com.eltetia.generic.beanutil.test.BeanAB;
import com.eltetia.generic.beanutil.test.BeanB;

import junit.framework.TestCase;
import junit.textui.TestRunner;

public class DynamicDTOTest extends TestCase {

	/**
	 * JUnit creates each test instance through this constructor, passing the method name.
	 */
	public DynamicDTOTest(String name) {
		super(name);
	}

	public static void main(String[] args) {
		TestRunner.run(DynamicDTOTest.class);
	}

	public void testDynamicDTO() {

	}

	public void testLoad() throws Exception {
		// Each of the three calls reports a null bean by returning false.
		assertFalse(new DynamicDTO().load(null));
		assertFalse(new DynamicDTO().unload(null));
		assertFalse(new DynamicDTO().extract(null));
	}

	public void testExtract() throws Exception {
		BeanAB from = new BeanAB();
		from.setBTHKEY("ORESTES");
		from.setBTHCCY("USD");
		DynamicDTO dto = new DynamicDTO();
		assertTrue(dto.load(from));
		BeanB to = new BeanB();
		// Only the properties BeanB declares are filled from the values loaded out of the BeanAB.
		assertTrue(dto.extract(to));
		assertEquals("USD", to.getBTHCCY());
	}

	public void testUnload() throws Exception {
		BeanA a = new BeanA();
		a.setBTHKEY("ORESTES");
		BeanB b = new BeanB();
		b.setBTHCCY("USD");
		DynamicDTO dto = new DynamicDTO();
		assertTrue(dto.load(a));
		// A second load adds to the values from the first, so BTHKEY from a and BTHCCY from b both
		// reach ab.
		assertTrue(dto.load(b));
		BeanAB ab = new BeanAB();
		assertTrue(dto.unload(ab));
		assertEquals("ORESTES", ab.getBTHKEY());
		assertEquals("USD", ab.getBTHCCY());
		// BeanA lacks BTHCCY: it is skipped
		BeanA onlyKey = new BeanA();
		// Unloading into a bean with fewer properties than the loaded set still succeeds.
		assertTrue(dto.unload(onlyKey));
		assertEquals("ORESTES", onlyKey.getBTHKEY());
	}
}
