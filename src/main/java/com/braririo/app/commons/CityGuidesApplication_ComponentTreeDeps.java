/*
 * An empty package-private class with every warning suppressed; it holds no members, state or
 * behavior.
 */
package com.braririo.app.commons;

@SuppressWarnings("ALL")
class CityGuidesApplication_ComponentTreeDeps {
}
