/*
 * Copies a two-row BeanList of Bean into BeanA rows and into DynamicDTO rows, then copies those
 * DTOs back into Bean rows. The test checks that the rows keep their order and values and that no
 * extra row appears.
 */
package com.eltetia.generic.beanutil.junit;

import com.eltetia.generic.beanutil.BeanList;
import com.eltetia.generic.beanutil.BeanListCopier;
import com.eltetia.generic.beanutil.DynamicDTO;
import com.eltetia.generic.beanutil.test.Bean;
import com.eltetia.generic.beanutil.test.BeanA;

import junit.framework.TestCase;
import junit.textui.TestRunner;

public class BeanListCopierTest extends TestCase {

	public BeanListCopierTest(String name) {
		super(name);
	}

	public static void main(String[] args) {
		TestRunner.run(BeanListCopierTest.class);
	}

	public void testPopulate() {
		BeanList beans = new BeanList();
		for (int i = 0; i < 2; i++) {
			Bean bean = new Bean();
			bean.setBTHKEY("K" + i);
			bean.setBTHCCY("USD");
			beans.addRow(bean);
		}
		BeanList keys = new BeanList();
		// BeanA has only BTHKEY, so this copy keeps the key and leaves BTHCCY behind.
		assertTrue(new BeanListCopier(beans, keys, BeanA.class).populate());
		BeanList dtos = new BeanList();
		assertTrue(new BeanListCopier(beans, dtos, DynamicDTO.class).populate());
		BeanList back = new BeanList();
		// The round trip through DynamicDTO must carry both BTHKEY and BTHCCY, which the loop
		// below checks.
		assertTrue(new BeanListCopier(dtos, back, Bean.class).populate());

		for (int i = 0; i < 2; i++) {
			// A new BeanList's cursor starts at -1, so the first getNextRow moves it to row 0.
			assertTrue(keys.getNextRow());
			assertEquals("K" + i, ((BeanA) keys.getRecord()).getBTHKEY());
			assertTrue(back.getNextRow());
			assertEquals("K" + i, ((Bean) back.getRecord()).getBTHKEY());
			assertEquals("USD", ((Bean) back.getRecord()).getBTHCCY());
		}
		// After two rows, currentRow + 1 equals the size of 2, so getNextRow returns false.
		assertFalse(keys.getNextRow());
		assertFalse(back.getNextRow());
	}
}
