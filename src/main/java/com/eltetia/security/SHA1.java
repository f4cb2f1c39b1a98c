package com.eltetia.security;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-1 digest of text, through java.security.MessageDigest.
 */
public class SHA1 {

	/** The published SHA-1 test vectors and their digests. */
	private static final String[][] VECTORS = {
		{ "abc", "a9993e364706816aba3e25717850c26c9cd0d89d" },
		{ "", "da39a3ee5e6b4b0d3255bfef95601890afd80709" },
		{ "abcdbcdecdefdefgefghfghighijhijkijkljklmklmnlmnomnopnopq",
			"84983e441c3bd26ebaae4aa1f95129e5e54670f1" } };

	private MessageDigest md;
	private byte[] digest;

	public SHA1() {
		try {
			this.md = MessageDigest.getInstance("SHA-1");
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e.toString());
		}
	}

	/**
	 * Adds the text, as UTF-8, to the digest.
	 */
	public void update(String text) {
		try {
			md.update(text.getBytes("UTF-8"));
		} catch (java.io.UnsupportedEncodingException e) {
			throw new IllegalStateException(e.toString());
		}
	}

	/**
	 * Completes the digest.
	 */
	public void finalize() {
		this.digest = md.digest();
	}

	/**
	 * Starts over.
	 */
	public void clear() {
		md.reset();
		this.digest = null;
	}

	/**
	 * @return the completed digest as 40 lower-case hex digits, or "" before finalize.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; digest != null && i < digest.length; i++) {
			sb.append(Character.forDigit((digest[i] >> 4) & 0xf, 16))
				.append(Character.forDigit(digest[i] & 0xf, 16));
		}
		return sb.toString();
	}

	/**
	 * Checks the class against the published test vectors.
	 *
	 * @return true if every vector gave its digest.
	 */
	public boolean selfTest() {
		for (int i = 0; i < VECTORS.length; i++) {
			SHA1 s = new SHA1();
			s.update(VECTORS[i][0]);
			s.finalize();
			if (!s.toString().equals(VECTORS[i][1])) {
				return false;
			}
		}
		return true;
	}
}
