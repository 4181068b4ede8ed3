/*
 * Demonstrates the bundled JSON library: reads a Player from text (the system property json may
 * replace it), writes it back, then reads an object name as an Integer after promoting it.
 */
package com.google.gson.jpush;

import com.google.gson.jpush.annotations.c;
import com.google.gson.jpush.b.a;
import com.google.gson.jpush.b.d;
import com.google.gson.jpush.internal.a.q;
import com.google.gson.jpush.internal.f;
import com.google.gson.jpush.internal.s;
import com.google.gson.jpush.internal.u;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Field;

import org.junit.Test;

// The README's example.
public class JsonExample {
	static class Player {
		String name;
		/**
		 * Read from "lv" or "level" and written as "lv", so the default input gives level 12.
		 */
		@c(a = "lv", b = {"level"})
		int level;
	}

	@SuppressWarnings("unchecked")
	@Test
	public void run() throws IOException {
		k gson = new k(new q(new f(), Field::getName, new s()));
		al<Player> players = (al<Player>) gson.a(com.google.gson.jpush.a.a.a(Player.class));
		Player player = players.a(new a(new StringReader(System.getProperty("json", "{\"name\":\"Ann\",\"lv\":12}"))));
		StringWriter out = new StringWriter();
		players.a(new d(out), player);
		System.out.println("name: " + player.name + ", level: " + player.level + "\nwritten back: " + out);

		a reader = new a(new StringReader("{\"7\":\"seven\"}"));
		reader.beginObject();
		// Only valid right after beginObject, with a name next: "7" becomes a value that the
		// Integer adapter reads as 7.
		u.INSTANCE.a(reader);
		Object key = gson.a(com.google.gson.jpush.a.a.a(Integer.class)).a(reader);
		System.out.println("map key " + key + " -> " + reader.nextString());
	}
}
