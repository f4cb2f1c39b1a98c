/*
 * Abstract class with no members, so only a subclass can be instantiated.
 */
package com.eltetia.access;

public abstract class Key
{
}
