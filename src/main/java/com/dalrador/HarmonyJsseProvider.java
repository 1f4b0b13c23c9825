/*
 * JCA provider named HarmonyJSSE, version 1.0, whose service entries are filled in by
 * ProviderRegistration inside a privileged block.
 */
package com.dalrador;

import java.security.AccessController;
import java.security.Provider;

public final class HarmonyJsseProvider extends Provider {
	public HarmonyJsseProvider() {
		super("HarmonyJSSE", 1.0, "Harmony JSSE Provider");
		AccessController.doPrivileged(new ProviderRegistration(this));
	}
}
