// Stand-in for the JSON library's tree reader: reads a Gson JsonElement's JSON.
package com.google.gson.jpush.internal.a;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.internal.JsonReaderInternalAccess;

import java.io.IOException;
import java.io.StringReader;

public final class h extends com.google.gson.jpush.b.a {
	public h(JsonElement element) {
		// Rereads the element's printed JSON, where Gson's JsonTreeReader walks the tree.
		super(new StringReader(element.toString()));
	}

	// Promotes the next name to a string value; anything else than a name throws.
	public void o() {
		try {
			JsonReaderInternalAccess.INSTANCE.promoteNameToValue(this);
		} catch (IOException e) {
			throw new JsonIOException(e);
		}
	}
}
