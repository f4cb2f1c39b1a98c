/*
 * Runs two DynamicDTO cases. In the first, one source Bean with BTHCCY and BTHKEY set is loaded
 * and written into two fresh Beans, once with unload and once with extract. In the second, two
 * different source beans are loaded into one DTO and written into a combined BeanAB. Millisecond
 * timestamps bracket each transfer, and the target's two fields are printed whenever a call
 * returns true.
 */
package com.eltetia.generic.beanutil.test;

import com.eltetia.generic.beanutil.DynamicDTO;

public class TestDynamicDTO
{
  public static void main(String[] args) {
    System.out.println("First Test Case");  	
    Bean fromBean   =  new Bean();
     Bean toBean1     =  new Bean();
     Bean toBean2     =  new Bean();
    fromBean.setBTHCCY("USD");
    fromBean.setBTHKEY("ORESTES");
    DynamicDTO dto = new DynamicDTO();
    // Both transfers run only if load returns true; otherwise this case prints nothing after its
    // heading.
    if (dto.load(fromBean)) {
      System.out.println("Start (unload):"+System.currentTimeMillis());
      if (dto.unload(toBean1)) {
      	System.out.println("Target Bean: ");
      	System.out.println("BTHCCY="+toBean1.getBTHCCY());
      	System.out.println("BTHKEY="+toBean1.getBTHKEY());
      }
      System.out.println("End (unload):"+System.currentTimeMillis());
      System.out.println("Start (extract):"+System.currentTimeMillis());
      if (dto.extract(toBean2)) {
      	System.out.println("Target Bean: ");
      	System.out.println("BTHCCY="+toBean2.getBTHCCY());
      	System.out.println("BTHKEY="+toBean2.getBTHKEY());
      }
      System.out.println("End (extract):"+System.currentTimeMillis());      
    }

    System.out.println("Second Test Case");  	
    BeanA aBean   =  new BeanA();
     BeanB bBean = new BeanB();
     BeanAB abBean = new BeanAB();
     bBean.setBTHCCY("USD");
    aBean.setBTHKEY("ORESTES");
    DynamicDTO real = new DynamicDTO();
    // Because of the nested ifs, bBean is loaded only if aBean's load returns true. Nothing is
    // copied unless both loads succeed. As set here, aBean supplies only BTHKEY and bBean only
    // BTHCCY.
    if (real.load(aBean)) 
    	if (real.load(bBean)) {      
      	System.out.println("Start (unload):"+System.currentTimeMillis());
      	if (real.unload(abBean)) {
      	  System.out.println("Target Bean: ");
      	  System.out.println("BTHCCY="+abBean.getBTHCCY());
      	  System.out.println("BTHKEY="+abBean.getBTHKEY());
      	}
      	System.out.println("End (unload):"+System.currentTimeMillis());
      	System.out.println("Start (extract):"+System.currentTimeMillis());
      	// extract writes into the same abBean that unload already filled, so the printed values do
      	// not show which of the two calls supplied them.
      	if (real.extract(abBean)) {
      	  System.out.println("Target Bean: ");
      	  System.out.println("BTHCCY="+abBean.getBTHCCY());
      	  System.out.println("BTHKEY="+abBean.getBTHKEY());
      	}
        System.out.println("End (extract):"+System.currentTimeMillis());      
      }
  }

}
