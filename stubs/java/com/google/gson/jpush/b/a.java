// Stand-in for the JSON library's reader: Gson's JsonReader, keeping the peeked state i that b reads
// and sets (13 a name is next, 8 to 10 a string value or a promoted name).
package com.google.gson.jpush.b;

import com.google.gson.JsonIOException;
import com.google.gson.internal.JsonReaderInternalAccess;
import com.google.gson.jpush.internal.u;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;

public class a extends JsonReader {
	static {
		u.INSTANCE = new b();
	}

	// The peeked state of each JsonToken, by its ordinal.
	private static final int[] STATES = {3, 4, 1, 2, 13, 9, 16, 5, 7, 17};

	/**
	 * Held apart from Gson's own peeked state, which every Gson read honours; here only peek and
	 * the string and number reads apply it.
	 */
	public int i;

	public a(Reader in) {
		super(in);
	}

	static int access$22300(a reader) {
		return reader.i = STATES[reader.f().ordinal()];
	}

	static int access$22500(a reader) {
		return reader.location(1);
	}

	int u() {
		return location(2);
	}

	String q() {
		return getPath();
	}

	JsonToken f() {
		try {
			return super.peek();
		} catch (IOException e) {
			throw new JsonIOException(e);
		}
	}

	private int location(int group) {
		return Integer.parseInt(toString().replaceFirst(".* at line (\\d+) column (\\d+) .*", "$" + group));
	}

	// Hands a name that b promoted on to Gson's reader as a string value.
	private void promoted() throws IOException {
		if (i != 0 && super.peek() == JsonToken.NAME) {
			JsonReaderInternalAccess.INSTANCE.promoteNameToValue(this);
		}
		i = 0;
	}

	@Override
	public JsonToken peek() throws IOException {
		promoted();
		return super.peek();
	}

	@Override
	public String nextString() throws IOException {
		promoted();
		return super.nextString();
	}

	@Override
	public int nextInt() throws IOException {
		promoted();
		return super.nextInt();
	}

	@Override
	public long nextLong() throws IOException {
		promoted();
		return super.nextLong();
	}

	@Override
	public double nextDouble() throws IOException {
		promoted();
		return super.nextDouble();
	}
}
