/*
 * Rewrites the cached peek state of a reader of class a so that three specific codes become three
 * other codes. When the reader is an h, the work is handed to its o() method instead. A static
 * initializer fills the four-entry message table z, which is used only when the state is not one
 * of the accepted three.
 */
package com.google.gson.jpush.b;

import com.google.gson.jpush.internal.a.h;
import com.google.gson.jpush.internal.u;

final class b extends u {

	@Override
	public final void a(a reader) {
		if (reader instanceof h) {
			((h) reader).o();
		} else {
			// Reads the reader's cached peek code directly. Zero means nothing has been peeked
			// yet, so the code is computed first through access$22300.
			int p = reader.i;
			if (p == 0) {
				p = a.access$22300(reader);
			}
			// Exactly three codes are accepted and remapped: 13 to 9, 12 to 8 and 14 to 10. The
			// reader's next read then sees the new code.
			if (p == 13) {
				reader.i = 9;
			} else if (p == 12) {
				reader.i = 8;
			} else if (p == 14) {
				reader.i = 10;
			} else {
				// Any other code fails with a message that interleaves the four z entries with the
				// reader's own details.
				throw new IllegalStateException(z[2] + reader.f() + z[0] + a.access$22500(reader)
						+ z[1] + reader.u() + z[3] + reader.q());
			}
		}
	}

	private static final String[] z;

	// Unmasks the string table; each character is XORed with a five-byte key.
	static {
		String[] target = new String[4];
		String encoded = "";
		int stage = -1;
		String[] table = target;
		int slot = 0;
		// Each pass through this labelled loop produces one string, and stage decides which slot
		// receives it, in the order 0, 1, 2, 3. After the fourth string the table is published to
		// z.
		decode:
		while (true) {
			char[] chars = encoded.toCharArray();
			int length = chars.length;
			int j = 0;
			boolean done = length != 1;
			while (true) {
				if (!done) {
					int k = j;
					char[] buffer = chars;
					while (true) {
						char c = buffer[j];
						int key;
						switch (k % 5) {
						case 0:
							key = 27;
							break;
						case 1:
							key = 32;
							break;
						case 2:
							key = 76;
							break;
						case 3:
							key = 35;
							break;
						default:
							key = 44;
							break;
						}
						buffer[j] = (char) (key ^ c);
						j = k + 1;
						// Since length is nonzero whenever this runs, it stops after one
						// character, and the enclosing loop comes back for the next index.
						if (length != 0) {
							break;
						}
						buffer = chars;
						k = j;
						j = length;
					}
					done = true;
					continue;
				}
				if (length <= j) {
					String value = new String(chars).intern();
					switch (stage) {
					case 0:
						target[slot] = value;
						encoded = "";
						slot = 2;
						target = table;
						stage = 1;
						continue decode;
					case 1:
						target[slot] = value;
						slot = 3;
						target = table;
						encoded = "";
						stage = 2;
						continue decode;
					case 2:
						target[slot] = value;
						z = table;
						break decode;
					default:
						target[slot] = value;
						encoded = "";
						slot = 1;
						target = table;
						stage = 0;
						continue decode;
					}
				}
				done = false;
			}
		}
	}
}
