/*
 * Empty abstract base type; DAOFactory.getDAO casts each class it instantiates to this type.
 */
package com.eltetia.access;

public abstract class DataAccessObject
{
}
