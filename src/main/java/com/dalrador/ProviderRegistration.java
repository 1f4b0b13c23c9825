/*
 * PrivilegedAction that fills the HarmonyJSSE provider with its services: a TLS SSLContext, TLSv1
 * as an alias of it, and X509 key and trust manager factories, each mapped to an implementation
 * class name.
 */
package com.dalrador;

import java.security.PrivilegedAction;

final class ProviderRegistration implements PrivilegedAction {
    final HarmonyJsseProvider provider;

    ProviderRegistration(HarmonyJsseProvider harmonyJsseProvider) {
        provider = harmonyJsseProvider;
    }

    public final Object run() {
        provider.put("SSLContext.TLS", "org.apache.harmony.xnet.provider.jsse.SSLContextImpl");
        provider.put("Alg.Alias.SSLContext.TLSv1", "TLS");
        provider.put("KeyManagerFactory.X509", "org.apache.harmony.xnet.provider.jsse.KeyManagerFactoryImpl");
        provider.put("TrustManagerFactory.X509", "org.apache.harmony.xnet.provider.jsse.TrustManagerFactoryImpl");
        // Returns null because there is no result to hand back to doPrivileged.
        return null;
    }
}
