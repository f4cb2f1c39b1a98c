package com.eltetia.sockets.routers;

import java.io.IOException;

/**
This class is used as the MRI (Message Router Interface) between a message source and
    a destination. The MRI just works at the message level and it does
    not interpret any of the individual messages.

<p>Clients can use a MessageRouter for sending a message and receiving a reply
    between separate entities (or machines).

<p>Implementations of MessageRouter handle their own wire-level message framing;
    the contents of the message are parsed elsewhere.

*/
public abstract class MessageRouter
{

/**
 * The class itself never reads this constant.
 */
static final String COPYRIGHT =
	    "Copyright (C) 2000 IBM Corp. All Rights Reserved";



    /**
     * Starts at 0 and stays 0 until setVersion is called. This class only stores the value and
     * never acts on it.
     */
    private int version = 0;

    /**
     * Version ID of the message router.
     *
     * @return int
     */
    public int getVersion()
    {
	// Returns 0 unless setVersion was called earlier.
	return version;
    }

    /**
     * An opportunity for the MessageRouter to do initialization processing.
     *
     * At this level this method does nothing, but it is up to sub-classes to
     * decide if they want to override the default implementation.
     *
     */
    public void initialize()
    {
    }

    /**
    Open the connection.

    @exception IOException
     */
public abstract void open() throws IOException;

    /**
     * Closes the message router.
     *
     * @exception IOException
     */
public abstract void close() throws IOException;

/**
Send a message through the MRI.
@param msg byte[]
@exception java.io.IOException Thrown if the message can't be sent.
*/
public abstract void send(byte[] msg)throws java.io.IOException;

/**
Receive a message.
@exception java.io.IOException thrown if an I/O Exception is encountered while receiving.
@return byte[]
*/
public abstract byte[] receive() throws java.io.IOException;

/**
 * Flush the output. Note that not all message router implementations support
 * this method.
 *
 * @exception IOException
 */
public abstract void flush()throws java.io.IOException;

   /**
    * Set the version being used.
    *
    * @param ver int
    */
    public void setVersion(int ver){
	// Any int is accepted and the value is not checked. It replaces whatever version was stored
	// before.
	version=ver;
  }
}
