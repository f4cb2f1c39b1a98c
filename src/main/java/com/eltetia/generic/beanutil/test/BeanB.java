package com.eltetia.generic.beanutil.test;

/**
 * Plain example bean in BeanC's form with the attribute BTHCCY.
 */
public class BeanB {


public BeanB() {
		
}


protected String BTHCCY = "";

 public String getBTHCCY() {
   return BTHCCY.toUpperCase().trim();
 }

 public void setBTHCCY (String BTHCCY) {
   this.BTHCCY = BTHCCY;
 }

}
