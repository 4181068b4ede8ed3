/*
 * Tests adapters that the bundled library's k gives, made from q with f, Field::getName and s:
 * reading by primary or alternate names and skipping unknown members, writing under primary names,
 * refusing two fields under one name, and promoting a name to a value on readers a and h.
 */
package com.google.gson.jpush;

import static org.junit.Assert.*;

import com.google.gson.JsonParser;
import com.google.gson.jpush.annotations.c;
import com.google.gson.jpush.b.a;
import com.google.gson.jpush.b.d;
import com.google.gson.jpush.internal.a.h;
import com.google.gson.jpush.internal.a.q;
import com.google.gson.jpush.internal.f;
import com.google.gson.jpush.internal.s;
import com.google.gson.jpush.internal.u;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Field;

import org.junit.Test;

public class JsonLibraryTest {
	static class Item {
		int count;
		@c(a = "label", b = {"title"})
		String name;
		Part part;
	}

	static class Part {
		@c(a = "title")
		String name;
	}

	static class Clash {
		String label;
		@c(a = "label")
		String title;
	}

	@SuppressWarnings("unchecked")
	private static <T> al<T> adapter(Class<T> type) {
		return (al<T>) new k(new q(new f(), Field::getName, new s())).a(com.google.gson.jpush.a.a.a(type));
	}

	@Test
	public void readsAndWritesAnObjectFieldByField() throws IOException {
		al<Item> items = adapter(Item.class);
		// "title" is Item.name's alternate but Part.name's primary name; the unknown "x" with its
		// nested array is skipped.
		Item item = items.a(new a(new StringReader("{\"count\":3,\"title\":\"t\",\"x\":[{}],\"part\":{\"title\":\"p\"}}")));
		assertEquals(3, item.count);
		assertEquals("t", item.name);
		assertEquals("p", item.part.name);
		assertEquals("l", items.a(new a(new StringReader("{\"label\":\"l\"}"))).name);
		assertNull(items.a(new a(new StringReader("null"))));
		StringWriter out = new StringWriter();
		items.a(new d(out), item);
		// Output uses primary names only, so name goes out as "label".
		assertEquals("{\"count\":3,\"label\":\"t\",\"part\":{\"title\":\"p\"}}", out.toString());
	}

	@Test
	public void refusesTwoFieldsUnderOneName() {
		// label's own name and title's annotated name are both "label".
		assertThrows(IllegalArgumentException.class, () -> adapter(Clash.class));
	}

	@Test
	public void promotesANameToAValueOnTextAndTreeReaders() throws IOException {
		for (a reader : new a[] {new a(new StringReader("{\"12\":true}")), new h(JsonParser.parseString("{\"12\":true}"))}) {
			reader.beginObject();
			u.INSTANCE.a(reader);
			assertEquals(Integer.valueOf(12), adapter(Integer.class).a(reader));
			assertTrue(reader.nextBoolean());
			// Promotion needs a name next; at the object's end this throws IllegalStateException.
			assertThrows(IllegalStateException.class, () -> u.INSTANCE.a(reader));
		}
	}
}
