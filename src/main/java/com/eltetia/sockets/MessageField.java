package com.eltetia.sockets;

/**
 * One field of a MessageRecord, holding its value as text.
 */
public class MessageField
{
    private String value;

    public String getString()
    {
	return value;
    }

    public void setString(String text)
    {
	value = text;
    }
}
