// Stand-in for the game SDK's plug-in interface, which the SDK calls after login.
package com.quicksdk.plugin;

public interface IPlugin {
	void callPlugin(Object... args);
}
