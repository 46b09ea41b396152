// Stand-in for Compose's LazyItemScope under the name app.ble.LazyItemScope (A.c_2 holds the real scope).
package app.ble;

public interface LazyItemScope {
}
