package com.eltetia.generic.beanutil.test;

/**
 * Plain example bean in BeanC's form with the attribute BTHKEY.
 */
public class BeanA {


public BeanA() {
		
}


protected String BTHKEY = "";

 public String getBTHKEY() {
   return BTHKEY.toUpperCase().trim();
 }

 public void setBTHKEY (String BTHKEY) {
   this.BTHKEY = BTHKEY;
 }

}
