/*
 * Prints what java.beans introspection finds on a class named on the command line. It lists each
 * property with its type and its read and write methods, then each event set with its listener
 * type and methods, then all public methods. Each method is shown in one textual form produced by
 * getMethodInfo.
 */
package com.eltetia.generic.beanutil.test;

import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;

public class ClassInfo {

/**
 * The only argument is a fully qualified class name such as
 * com.eltetia.generic.beanutil.test.BeanC; further arguments are ignored.
 */
public static void main(String[] args) {
	if (args.length==0) {
		System.out.println("Usage: ClassInfo classname");
		System.exit(0);
	}
	try {
		// Loading a class by name can fail; ClassNotFoundException or IntrospectionException then
		// reach the catch below and are printed, not thrown.
		Class theClass = Class.forName(args[0]);

		System.out.println("Class: " + theClass.getName());
		System.out.println("");

		// With no stop class, introspection runs up to Object, so getClass() also shows up as a
		// read-only property named class.
		BeanInfo beanInfo = Introspector.getBeanInfo(theClass);

		System.out.println("Properties:");
		PropertyDescriptor[] properties = beanInfo.getPropertyDescriptors();
		if (properties!=null) { 
			for (int i=0; i<properties.length; i++) {
				// A blank line separates properties but is not printed before the first one.
				if (i>0) System.out.println("");
				PropertyDescriptor propInfo = properties[i];
				Method getter = propInfo.getReadMethod();
				Method setter = propInfo.getWriteMethod();
				System.out.println("   " + propInfo.getPropertyType().getName() + " " +
					propInfo.getDisplayName() + ": ");
				System.out.println("      Read: " + getMethodInfo(getter));
				System.out.println("      Write: " + getMethodInfo(setter));
			}
		} else
			System.out.println("null");
			
		System.out.println("\nEvents:");
		EventSetDescriptor[] events = beanInfo.getEventSetDescriptors();
		if (events!=null) {
			for (int i=0; i<events.length; i++) {
				EventSetDescriptor eventInfo = events[i];
				Class listenerClass = eventInfo.getListenerType();
				MethodDescriptor[] methods = eventInfo.getListenerMethodDescriptors();
				System.out.println("   " + eventInfo.getDisplayName() + ": ");
				System.out.println("      Listener: " + listenerClass.getName());
				System.out.println("      Methods: ");
				for (int j=0; j<methods.length; j++)
					System.out.println("         " + getMethodInfo(methods[j].getMethod()));
			}
		} else
			System.out.println("null");
		System.out.println("\nPublic Methods:");
		MethodDescriptor[] methods = beanInfo.getMethodDescriptors();
		if (methods!=null) {
			for (int i=0; i<methods.length; i++)
				System.out.println("   " + getMethodInfo(methods[i].getMethod()));
		} else
			System.out.println("");
	} catch (Exception ex) {
		System.out.println(ex);
	}
}
    
/**
 * Formats a method as return type, name and parameter types, e.g. "void
 * setAPPKEY(java.lang.String)". For a missing getter or setter it gives "null".
 */
private static String getMethodInfo(Method method) {
	StringBuffer sb = new StringBuffer();
	if (method!=null) {
		Class[] parameters = method.getParameterTypes();
		sb.append(method.getReturnType().getName() + " " + method.getName() + "(");
		for (int j=0; j<parameters.length; j++) {
			if (j>0) sb.append(", ");
			sb.append(parameters[j].getName());
		}
		sb.append(")");
	} else
		sb.append("null");
	return sb.toString();
}

} // end class ClassInfo
