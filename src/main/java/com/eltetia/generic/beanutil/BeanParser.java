package com.eltetia.generic.beanutil;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * <p>Title: BeanParser</p>
 * <p>Description: The attributes of one bean, with their types and values,
 * read and set by name or as text.</p>
 */
public class BeanParser {

  private static final Logger log =
   Logger.getLogger (BeanParser.class);

  private BeanProxy proxy;
  /** Attribute name to type, in the order of the bean's descriptors. */
  private Map types = new LinkedHashMap();

  /**
   * Parses the attributes of a bean that have both a getter and a setter.
   * @param bean Object The bean to parse.
   */
  public BeanParser (Object bean) {
    this.proxy = new BeanProxy(bean);
    try {
      PropertyDescriptor[] properties =
       Introspector.getBeanInfo(bean.getClass()).getPropertyDescriptors();
      for (int i=0; i < properties.length; i++) {
        if (properties[i].getReadMethod() != null && properties[i].getWriteMethod() != null)
          types.put(properties[i].getName(), properties[i].getPropertyType());
      }
    } catch (Exception e) {
      log.error(e);
    }
  }

  public Object getBean() {
    return proxy.getBean();
  }

  /**
   * @return Map attribute name to attribute type.
   */
  public Map getTypes() {
    return types;
  }

  /**
   * @return HashMap attribute name to its current value.
   */
  public HashMap getValues() {
    HashMap values = new HashMap();
    Object[] names = types.keySet().toArray();
    for (int i=0; i < names.length; i++)
      values.put(names[i], get((String) names[i]));
    return values;
  }

  /**
   * @return Object the current value of the attribute.
   */
  public Object get(String name) {
    try {
      return proxy.get(name);
    } catch (Exception e) {
      throw new IllegalArgumentException(e.toString());
    }
  }

  /**
   * @return String the current value of the attribute as text, null for null.
   */
  public String getString(String name) {
    Object value = get(name);
    return (value == null ? null : value.toString());
  }

  /**
   * Sets the attribute from text converted to its type: String, BigDecimal,
   * the primitive types and their wrappers.
   * @throws IllegalArgumentException if the text does not convert.
   */
  public void setString(String name, String text) {
    Class type = (Class) types.get(name);
    try {
      Object value = text;
      if (type == char.class || type == Character.class)
        value = new Character(text.charAt(0));
      else if (type != String.class) {
        // A primitive attribute is read back boxed, so its value's class is the wrapper.
        Class cls = (type.isPrimitive() ? proxy.get(name).getClass() : type);
        value = cls.getConstructor(new Class[] {String.class}).newInstance(new Object[] {text});
      }
      proxy.set(name, value);
    } catch (Exception e) {
      throw new IllegalArgumentException("Can't set " + name + " from \"" + text + "\": " + e);
    }
  }
}
