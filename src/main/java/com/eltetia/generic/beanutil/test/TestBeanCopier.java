/*
 * Sets BTHKEY on a Bean, copies it into another Bean with populate and then into a BeanC with a
 * BTH-to-APP prefixed copy, and prints the target key after each call that returns true.
 */
package com.eltetia.generic.beanutil.test;

import com.eltetia.generic.beanutil.BeanCopier;

public class TestBeanCopier {
    public static void main(String[] args) {
    		Bean fromBean   =  new Bean();
    		Bean toBean     =  new Bean();
    		BeanC toBeanC     =  new BeanC();
    		
    		fromBean.setBTHKEY("ORESTES");
    		if (BeanCopier.populate(fromBean, toBean)) {
    			System.out.println("Target Bean: ");
    			System.out.println("APPKEY="+toBean.getBTHKEY());
    		}	
    		// The key is read back through getAPPKEY, so it prints upper-cased and trimmed.
    		if (BeanCopier.copyPrefixBeanToBean("BTH",fromBean, "APP",toBeanC)) {
    			System.out.println("Target Bean: ");
    			System.out.println("BTHKEY="+toBeanC.getAPPKEY());
    		}    		
    	
    		
			
    } // end

}
