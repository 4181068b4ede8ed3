// Stand-in for the game SDK's logged-in user, made by the host's part.
package com.quicksdk.entity;

public class UserInfo {
	private final String uid;
	private final String age;

	public UserInfo(String uid, String age) {
		this.uid = uid;
		this.age = age;
	}

	public String getUID() {
		return uid;
	}

	public String getAge() {
		return age;
	}
}
