package com.eltetia.generic.beanutil;

import com.eltetia.sockets.MessageRecord;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.Iterator;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * <p>Title: BeanCopier</p>
 * <p>Description: A class to populate beans from attribute values of an object.</p>
 */
public class BeanCopier {
 static private final Logger log = Logger.getLogger (BeanCopier.class);
  /**
   * Private constructor, can't be invoked from outside this class 
   */
  private BeanCopier() {
  }

  /**
   * Populate a bean from the attributes of any other object.
   * The bean you are copying into must have all fields declared in the object you are
   * obtaining values from.  The bean can also have additional fields, which will
   * be ignored.
   * @param sourceBean Object to copy data from.
   * @param targetBean Object to copy data to.
   * @return boolean Flag to indicate if the copy was fully successful.
   */
  public static boolean populate (Object sourceBean, Object targetBean) {
    boolean ok = true;
    Class sourceClass = null;
    BeanInfo beanInfo = null;
    PropertyDescriptor[] properties = null;
    PropertyDescriptor propInfo = null;
    BeanProxy sourceProxy = null;
    BeanProxy targetProxy = null;
    // Only a failure before the descriptors are read, such as a null sourceBean, makes this method
    // return false.
    try
    {
      sourceClass = sourceBean.getClass();
      sourceProxy = new BeanProxy (sourceBean);
      beanInfo = Introspector.getBeanInfo (sourceClass);

      properties = beanInfo.getPropertyDescriptors();
      targetProxy = new BeanProxy (targetBean);
    }
    catch (Exception e)
    {
      log.error(e);
    }

    if (properties!=null)
    {
      // The descriptors include "class" from Object.getClass; copying it to the target fails and
      // is skipped quietly.
      for (int i=0; i < properties.length; i++)
      {
        propInfo = properties[i];
        // The display name is the property name unless the BeanInfo sets a different one.
        String name = propInfo.getDisplayName();
        // Each property's failure is ignored, so true means only that introspection worked, not
        // that every field was copied.
        try
        {
          Object value = sourceProxy.get(name);
          targetProxy.set(name, value);
        }
        catch (Exception e)
        {
        }
     }
   }
   else ok=false;
   return ok;
 }

  /**
   * Populate a bean from the attributes of any MessageRecord object.
   * The bean can have additional fields, which will
   * be ignored.
   * @param sourceBean Object to copy data from.
   * @param targetBean Object to copy data to.
   */
  public static void copyMsgToBean (MessageRecord sourceBean, Object targetBean) {
   // Keys are the target bean's attributes, looked up in the message upper-cased, e.g. "custName"
   // reads field "CUSTNAME".
   BeanParser parser = new BeanParser (targetBean);
   Set keys = parser.getTypes().keySet();
   Iterator iter = keys.iterator();
   while (iter.hasNext()) {
     String name = (String) iter.next();
     String value = null;
     try {
       value = sourceBean.getFieldString(name.toUpperCase());
       // A null message value leaves the bean field as it was.
       if (value != null)
         parser.setString(name, value);
    } catch (Exception e) {
       // Fields missing from the message are expected and are logged only at debug level.
       if (log.isDebugEnabled())
         log.debug(e);
    }
 }
 }


  /**
   * Populate a MessageRecord from the attributes of any bean.
   * The MessageRecord must have all fields declared in the object you are
   * obtaining values from.  The bean can also have additional fields, which will
   * be ignored.
   * @param sourceBean Object to copy data from.
   * @param targetBean Object to copy data to.
   */  public static void copyBeanToMsg (Object sourceBean, MessageRecord targetBean) {
   // Keys are the source bean's attributes; null bean values leave the message field unchanged.
   BeanParser parser = new BeanParser (sourceBean);
   Set keys = parser.getTypes().keySet();
   Iterator iter = keys.iterator();
   while (iter.hasNext()) {
     String name = (String) iter.next();
     String value = null;
     try {
       value = parser.getString(name);
       if (value != null)
         targetBean.getField(name.toUpperCase()).setString(value);
    } catch (Exception e) {
       if (log.isDebugEnabled())
         log.debug(e);
    }
 }
 }

  /**
   * Populate a bean from the attributes of any object.<BR>
   * A source prefix at the beginning of an attribute name is replaced by the
   * target prefix when it is copied to the target bean.
   * The bean you are copying into must have all fields declared in the object you are
   * obtaining values from.  The bean can also have additional fields, which will
   * be ignored.
   * @param sourcePrefix String to be truncated if it appears at the beginning of attribute names.
   * @param sourceBean Object to copy data from.
   * @param targetPrefix String to be prepended to attribute names.
   * @param targetBean Object to copy data to.
   */
  public static boolean copyPrefixBeanToBean (String sourcePrefix, Object sourceBean,
   String targetPrefix, Object targetBean) {

    boolean ok = true;
    Class sourceClass = null;
    BeanInfo beanInfo = null;
    PropertyDescriptor[] properties = null;
    PropertyDescriptor propInfo = null;
    BeanProxy sourceProxy = null;
    BeanProxy targetProxy = null;
    try
    {
      sourceClass = sourceBean.getClass();
      sourceProxy = new BeanProxy (sourceBean);
      beanInfo = Introspector.getBeanInfo (sourceClass);

      properties = beanInfo.getPropertyDescriptors();
      targetProxy = new BeanProxy (targetBean);
    }
    catch (Exception e)
    {
      log.error(e);
    }

    if (properties!=null)
    {
      for (int i=0; i < properties.length; i++)
      {
        propInfo = properties[i];
        String name = propInfo.getDisplayName();
        try
        {
          Object value = sourceProxy.get(name);
          String targetName = null;
          // Only a leading match is replaced: with "old" to "new", "oldName" becomes "newName" but
          // "nameOld" is kept. An empty sourcePrefix matches every name, so targetPrefix is
          // prepended to all of them. A null sourcePrefix makes every property fail and be
          // skipped.
          if (name.indexOf(sourcePrefix) == 0)
              targetName = targetPrefix + name.substring(sourcePrefix.length());
          else
             targetName = name;
          targetProxy.set(targetName, value);
        }
        catch (Exception e)
        {
        }
     }
   }
   else ok=false;
   return ok;
 }


}
