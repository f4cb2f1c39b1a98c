/*
 * Wraps a new Bean in a BeanParser, then for each name in its type map sets the string "1" and
 * prints the name, its mapped type and the value read back.
 */
package com.eltetia.generic.beanutil.test;

import com.eltetia.generic.beanutil.BeanParser;

import java.util.Iterator;
import java.util.Set;

public class TestBeanParser
{
	

  public static void main(String[] args) {  	
   	  Bean bean = new Bean();  
   	  BeanParser bp = new BeanParser(bean);
   	  System.out.println("Target Bean: ");
   	  Set ks = bp.getTypes().keySet();
   	  Iterator iter=ks.iterator();
   	  while (iter.hasNext()) {
   	  	String name = (String)iter.next();
   	  	bp.setString(name, "1");
   	  	System.out.println(name + "("+bp.getTypes().get(name)+") =" + bp.get(name));
   	  }
 
  }

} // end class
