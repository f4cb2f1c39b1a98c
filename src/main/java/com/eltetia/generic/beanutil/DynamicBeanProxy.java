package com.eltetia.generic.beanutil;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Description:
 * To get a Dynamic IBeanProxy. 
 * 
 */
public class DynamicBeanProxy {

    /** 
     * Returns a IBeanProxy object created from a bean class using BeanProxy as a Dynamic Proxy.
     */
    public static IBeanProxy newProxyInstance(Class theBeanClass) throws Exception {
        ClassLoader classLoader;
        Class[] anInterfaces;
        InvocationHandler h;
        Object proxy;
        
        // The proxy is defined in the bean class's loader. That loader must see IBeanProxy, or
        // Proxy.newProxyInstance throws IllegalArgumentException.
        classLoader = theBeanClass.getClassLoader();                
        anInterfaces = new Class[] {IBeanProxy.class};
        // Each proxy gets its own BeanProxy, so proxies never share bean state. Any exception from
        // the BeanProxy constructor propagates to the caller.
        h = new BeanProxyInvocationHandler(theBeanClass);
        proxy = Proxy.newProxyInstance(classLoader, anInterfaces, h);        
        return (IBeanProxy)proxy;
    }
	
    /** 
     * Returns a IBeanProxy object created from a bean object using BeanProxy as a Dynamic Proxy.
     */
    public static IBeanProxy newProxyInstance(Object theBean) throws Exception {
        IBeanProxy aBeanProxy;
        
        aBeanProxy = newProxyInstance(theBean.getClass());
        // The bean is attached only after the proxy for its class exists. The proxy then works on
        // this instance.
        aBeanProxy.setBean(theBean);
        return aBeanProxy;
    }
    
    protected static class BeanProxyInvocationHandler implements InvocationHandler {
        private BeanProxy beanProxy;
        
        public BeanProxyInvocationHandler(Class theBeanClass) throws Exception {
            beanProxy = new BeanProxy(theBeanClass);
        }
        
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // Every IBeanProxy call, and also equals, hashCode and toString, is replayed on the
            // BeanProxy by reflection. This only works if BeanProxy is an IBeanProxy. A failure
            // reaches the caller as the exception that the BeanProxy threw.
            try {
                return method.invoke(beanProxy, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        }
    }
            
}
