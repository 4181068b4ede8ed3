// Stand-in for the JSON library's writer: Gson's JsonWriter.
package com.google.gson.jpush.b;

import com.google.gson.stream.JsonWriter;

import java.io.Writer;

public class d extends JsonWriter {
	public d(Writer out) {
		super(out);
	}
}
