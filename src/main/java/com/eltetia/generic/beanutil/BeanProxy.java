package com.eltetia.generic.beanutil;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;

/**
 * <p>Title: BeanProxy</p>
 * <p>Description: Gets and sets the attributes of one bean by name.</p>
 */
public class BeanProxy implements IBeanProxy {

  private Object bean;

  /**
   * Works on the bean given.
   * @param bean Object The bean to use.
   */
  public BeanProxy (Object bean) {
    this.bean = bean;
  }

  /**
   * Works on a new instance of the class, which needs a public no-arg constructor.
   * @param cls Class Class of the bean.
   */
  public BeanProxy (Class cls) throws Exception {
    this.bean = cls.newInstance();
  }

  public Object getBean() {
    return bean;
  }

  public void setBean(Object theBean) {
    this.bean = theBean;
  }

  /**
   * Returns the value of the attribute, read through its getter.
   */
  public Object get(String theDescAttribute) throws Exception {
    Method getter = getDescriptor(theDescAttribute).getReadMethod();
    if (getter == null)
      throw new NoSuchMethodException("No getter for " + theDescAttribute);
    return getter.invoke(bean, (Object[]) null);
  }

  /**
   * Sets the attribute through its setter.
   * @return Object The previous value, or null when the attribute has no getter.
   */
  public Object set(String theDescAttribute, Object theNewValue) throws Exception {
    PropertyDescriptor desc = getDescriptor(theDescAttribute);
    Method setter = desc.getWriteMethod();
    if (setter == null)
      throw new NoSuchMethodException("No setter for " + theDescAttribute);
    Object old = (desc.getReadMethod() == null ? null : get(theDescAttribute));
    setter.invoke(bean, new Object[] {theNewValue});
    return old;
  }

  /**
   * Calls a public method of the bean and returns its result.
   */
  public Object invoke(String theDescMethod, Class[] theFormalParameters,
   Object[] theActualParameters) throws Exception {
    Method method = bean.getClass().getMethod(theDescMethod, theFormalParameters);
    return method.invoke(bean, theActualParameters);
  }

  private PropertyDescriptor getDescriptor(String name) throws Exception {
    PropertyDescriptor[] properties =
     Introspector.getBeanInfo(bean.getClass()).getPropertyDescriptors();
    for (int i=0; i < properties.length; i++) {
      if (properties[i].getName().equals(name))
        return properties[i];
    }
    throw new NoSuchFieldException("No attribute " + name + " in " + bean.getClass().getName());
  }
}
