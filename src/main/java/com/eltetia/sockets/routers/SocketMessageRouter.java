package com.eltetia.sockets.routers;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

/**
 * Message router over a TCP socket. Each message goes on the wire as a 4-byte
 * length followed by its bytes, so that receive returns one whole message.
 */
public class SocketMessageRouter
    extends MessageRouter
{

    String server = null;
    int port = 0;
    Socket s = null;
    private DataInputStream in = null;
    private DataOutputStream out = null;

    public SocketMessageRouter()
    {
	super();
    }

    /**
     * Connects to server:port.
     */
    public void open() throws IOException
    {
	s = new Socket(server, port);
	in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
	out = new DataOutputStream(new BufferedOutputStream(s.getOutputStream()));
    }

    public void close() throws IOException
    {
	if (s != null)
	{
	    s.close();
	}
    }

    /**
     * Writes the message into the buffered stream; flush sends it.
     */
    public void send(byte[] msg) throws IOException
    {
	out.writeInt(msg.length);
	out.write(msg);
    }

    public byte[] receive() throws IOException
    {
	byte[] msg = new byte[in.readInt()];
	in.readFully(msg);
	return msg;
    }

    public void flush() throws IOException
    {
	out.flush();
    }
}
