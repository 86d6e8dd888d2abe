/*
 * Declares one injection method for PribeVanApp, which SingletonC implements.
 */
package com.pribevan;

public interface PribeVanApp_GeneratedInjector {
    void injectPribeVanApp(PribeVanApp pribeVanApp);
}
