/*
 * Runs the SHA1 self-test, then hashes the first argument, or a fixed string when none is given,
 * calling update and then finalize before printing the result.
 */
package com.eltetia.security.test;

import com.eltetia.security.SHA1;

public class TestSHA1
{
    public static void main(String[] args)
    {        
		SHA1 s = new SHA1();
		System.out.print("running selftest...");
		// A failed self-test ends the run before any hashing.
		if(!s.selfTest())
		{
			System.out.println(", FAILED");
			return;
		}
		System.out.println(", done.");
		if(args.length > 0)
		{
			s.update(args[0]);
			s.finalize();
			System.out.println("\"" + args[0] + "\" : " + s.toString());
		}
		else
		{
			s.clear();
			s.update("entopr");
			s.finalize();
			System.out.println("\"dominio\" : " + s.toString());			
		}
		s.clear();
	}
}
