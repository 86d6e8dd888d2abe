/*
 * Declares an empty public final class with no fields, methods or constructors.
 */
package com.pribevan;

public final class PribeVanApp_ComponentTreeDeps {
}
