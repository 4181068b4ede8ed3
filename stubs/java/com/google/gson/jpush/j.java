// Stand-in for the JSON library's field naming policy (Gson's FieldNamingStrategy).
package com.google.gson.jpush;

import java.lang.reflect.Field;

public interface j {
	String a(Field field);
}
