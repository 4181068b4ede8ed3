// Stand-in for the JSON library's annotation giving a field's JSON name and alternates (Gson's
// SerializedName).
package com.google.gson.jpush.annotations;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
@java.lang.annotation.Target(java.lang.annotation.ElementType.FIELD)
public @interface c {
	String a();

	String[] b() default {};
}
