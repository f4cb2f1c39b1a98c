package com.eltetia.generic.beanutil.test;

/**
 * Plain example bean in BeanC's form with the attributes BTHKEY and BTHCCY.
 */
public class Bean {


public Bean() {
		
}


protected String BTHKEY = "";

 public String getBTHKEY() {
   return BTHKEY.toUpperCase().trim();
 }

 public void setBTHKEY (String BTHKEY) {
   this.BTHKEY = BTHKEY;
 }


protected String BTHCCY = "";

 public String getBTHCCY() {
   return BTHCCY.toUpperCase().trim();
 }

 public void setBTHCCY (String BTHCCY) {
   this.BTHCCY = BTHCCY;
 }

}
