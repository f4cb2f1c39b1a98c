/*
 * Converts a bean to an XML string and back with JOX streams over in-memory byte buffers. toXML
 * names the root element after the bean's simple class name from beanName, and fromXML reads an
 * instance of the given class from the string's bytes. Both methods print the stack trace and
 * return null on an IOException, and close both streams in a finally block.
 */
package com.eltetia.generic.beanutil;

import com.wutka.jox.JOXBeanInputStream;
import com.wutka.jox.JOXBeanOutputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Description:
 * A Java Bean can be converted to XML using this class. 
 * This solution uses JOX.
 * An bean&bean attribute is converted to a XML tag.
 */
public class BeanXMLMapping {
    
    /**
     * @return A Bean
     */
    public static Object fromXML(String theMsg, Class theBeanClass) {
        ByteArrayInputStream aStream;
        JOXBeanInputStream aJox;

        // getBytes uses the platform default charset, as does aStream.toString in toXML. A null
        // theMsg throws NullPointerException here, before the try, rather than returning null.
        aStream = new ByteArrayInputStream(theMsg.getBytes());
        aJox = new JOXBeanInputStream(aStream);
        try {
            // An IOException while reading is caught below, so the caller sees null instead of an
            // exception.
            return aJox.readObject(theBeanClass);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                aStream.close();
                aJox.close();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * @return String 
     */
    public static String toXML(Object theBean) {
        ByteArrayOutputStream aStream;
        JOXBeanOutputStream aJox;

        aStream = new ByteArrayOutputStream();
        aJox = new JOXBeanOutputStream(aStream);
        try {
            // The root element name comes from beanName, so a bean of class a.b.Person is written
            // under a Person element.
            aJox.writeObject(beanName(theBean), theBean);
            // The buffer is read back only after writeObject returns, so the string holds the
            // whole document.
            return aStream.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                aStream.close();
                aJox.close();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }
    
    private static String beanName(Object theBean) {
        String className = theBean.getClass().getName();
        // For "a.b.Person", lastIndexOf gives 3 and the substring from 4 is "Person". A class in
        // the default package has no dot, so -1 + 1 = 0 keeps the whole name, and a nested class
        // keeps its "Outer$Inner" form.
        className = className.substring(className.lastIndexOf(".") + 1, className.length());
        return className;
    }
    
}
