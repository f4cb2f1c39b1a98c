package com.eltetia.sockets;

import java.util.Hashtable;

/**
 * A message made of named fields.
 */
public class MessageRecord
{
    private Hashtable fields = new Hashtable();

    /**
     * Declares a field of the record, with no value.
     *
     * @param name String
     */
    public void addField(String name)
    {
	fields.put(name, new MessageField());
    }

    /**
     * @exception IllegalArgumentException Thrown if the record has no field of that name.
     */
    public MessageField getField(String name)
    {
	MessageField field = (MessageField) fields.get(name);
	if (field == null)
	    throw new IllegalArgumentException("No field " + name + " in the record");
	return field;
    }

    /**
     * @return the field's text.
     * @exception IllegalArgumentException Thrown if the record has no field of that name.
     */
    public String getFieldString(String name)
    {
	return getField(name).getString();
    }
}
