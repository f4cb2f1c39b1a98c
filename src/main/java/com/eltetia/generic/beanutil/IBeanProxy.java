package com.eltetia.generic.beanutil;

/**
 * Description:
 * A bean proxy is an object used to dynamically set/get bean attributes. 
 */
public interface IBeanProxy {

	/**
	 * @return the bean held by this IBeanProxy object.
	 */
    public abstract Object getBean();
    /**
     * @param theBean is set in an IBeanProxy object.
     */
    public abstract void setBean(Object theBean);
	/**
	 * @return Given an attribute name get this attribute value.
	 */
	public abstract Object get(String theDescAttribute) throws Exception;
	/**
	 * Given an attribute name set a new value.
	 */
	public abstract Object set(String theDescAttribute, Object theNewValue) throws Exception;
	/**
	 * It allows to call a bean methods.
	 */
	public abstract Object invoke(String theDescMethod, Class[] theFormalParameters, Object[] theActualParameters) throws Exception;
	
}
