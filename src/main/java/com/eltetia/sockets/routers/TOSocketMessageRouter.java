package com.eltetia.sockets.routers;

import java.io.IOException;

/**
 * Socket message router that applies a read timeout to its socket and
 * flushes after every send.
 */
public class TOSocketMessageRouter
    extends SocketMessageRouter
{

    int timeout = 0;

    public TOSocketMessageRouter(String servername, int serverport, int socketTimeout)
    {
	super();
	server = servername;
	port = serverport;
	// A timeout of 0 means reads on the socket never time out, as defined by Socket.setSoTimeout.
	timeout = socketTimeout;
    }

    public void open() throws IOException
    {
	//create and open the socket
	super.open();
	//set timeout on socket
	if (s != null)
	{
	    // The timeout is applied only here, after super.open() has created the socket. Changing
	    // timeout later does not reach an open socket.
	    s.setSoTimeout(timeout);
	}
    }

    public void send(byte[] msg) throws IOException
    {
	super.send(msg);
	// Every send is flushed right away, so a message never waits in a buffer.
	flush();
    }

}
