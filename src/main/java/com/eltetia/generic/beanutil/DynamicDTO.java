package com.eltetia.generic.beanutil;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * <p>Title: DynamicDTO</p>
 * <p>Description: A transfer object that holds attribute values by name,
 * gathered from one or more beans and written into others.</p>
 */
public class DynamicDTO {

  private static final Logger log =
   Logger.getLogger (DynamicDTO.class);

  /** Attribute name to value. */
  private HashMap values = new HashMap();

  /** Constructor */
  public DynamicDTO () {
  }

  /**
   * Takes every readable attribute of the bean; a later load adds to and
   * overwrites the values of earlier ones.
   * @return boolean false when the bean can't be introspected.
   */
  public boolean load (Object bean) {
    PropertyDescriptor[] properties = getProperties(bean);
    if (properties == null) return false;
    BeanProxy proxy = new BeanProxy(bean);
    for (int i=0; i < properties.length; i++) {
      if (properties[i].getReadMethod() == null) continue;
      try {
        values.put(properties[i].getName(), proxy.get(properties[i].getName()));
      } catch (Exception e) {
        // skipped, as BeanCopier.populate skips what it can't copy
      }
    }
    return true;
  }

  /**
   * Writes each held value into the target's attribute of that name,
   * skipping those the target lacks.
   * @return boolean false when the target can't be introspected.
   */
  public boolean unload (Object target) {
    if (getProperties(target) == null) return false;
    BeanProxy proxy = new BeanProxy(target);
    Iterator iter = values.entrySet().iterator();
    while (iter.hasNext()) {
      Map.Entry entry = (Map.Entry) iter.next();
      try {
        proxy.set((String) entry.getKey(), entry.getValue());
      } catch (Exception e) {
        // skipped, as BeanCopier.populate skips what it can't copy
      }
    }
    return true;
  }

  /**
   * Fills each writable attribute of the target from the held value of that
   * name, where there is one.
   * @return boolean false when the target can't be introspected.
   */
  public boolean extract (Object target) {
    PropertyDescriptor[] properties = getProperties(target);
    if (properties == null) return false;
    BeanProxy proxy = new BeanProxy(target);
    for (int i=0; i < properties.length; i++) {
      String name = properties[i].getName();
      if (properties[i].getWriteMethod() == null || !values.containsKey(name)) continue;
      try {
        proxy.set(name, values.get(name));
      } catch (Exception e) {
        // skipped, as BeanCopier.populate skips what it can't copy
      }
    }
    return true;
  }

  private PropertyDescriptor[] getProperties (Object bean) {
    try {
      return Introspector.getBeanInfo(bean.getClass()).getPropertyDescriptors();
    } catch (Exception e) {
      log.error(e);
      return null;
    }
  }
}
